/*
 * Username and password login screen that binds its view model to the layout and reacts to its
 * LiveData. The loading flag toggles a progress dialog, an edit to either field recomputes whether
 * login is enabled, and each error message opens an alert. On success it opens the main screen,
 * then closes this screen and also LoginActivity through the activity stack holder.
 */
package xyz.talvenor.magiccamera.ui.login

import android.os.Bundle
import android.text.InputFilter
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import lifecycle.ActivityStackHolder
import app.ui.LoadingDialog
import app.utils.ActivityNavigator
import mymkmp.lib.entity.EventObserver
import mymkmp.lib.ui.BaseBindingActivity
import xyz.talvenor.magiccamera.R
import xyz.talvenor.magiccamera.databinding.UsernameLoginActivityBinding

class UsernameLoginActivity : BaseBindingActivity<UsernameLoginViewModel, UsernameLoginActivityBinding>() {

    override fun getViewModelClass(): Class<UsernameLoginViewModel> = UsernameLoginViewModel::class.java

    override fun getLayoutId(): Int = R.layout.username_login_activity

    override fun useLightMode(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.viewModel = viewModel

        binding.backButton.setOnClickListener { onBackPressed() }
        // The phone-number field accepts at most 11 characters.
        binding.usernameInput.filters = arrayOf(InputFilter.LengthFilter(11))

        viewModel.loginSucceeded.observe(this, EventObserver {
            ActivityNavigator.openMain(this@UsernameLoginActivity)
            // LoginActivity is looked up by its class name, so a rename of that class changes only
            // this lookup key.
            ActivityStackHolder.getInstance().finishActivity(LoginActivity::class.java.name)
            finish()
        })
        val progressDialog = LoadingDialog(this@UsernameLoginActivity)
        // Only true shows the dialog; both false and null dismiss it.
        viewModel.loading.observe(this, Observer(fun(it: Boolean?) {
            if (it == true) {
                progressDialog.setMessage("登录中...")
                progressDialog.show()
            } else {
                progressDialog.dismiss()
            }
        }))
        // The observed value itself is unused; any change to either field makes the view model
        // recompute login enablement from its own current state.
        viewModel.username.observe(this, Observer(fun(it: String?) {
            viewModel.updateLoginEnabled()
        }))
        viewModel.password.observe(this, Observer(fun(it: String?) {
            viewModel.updateLoginEnabled()
        }))
        viewModel.errorMessage.observe(this, EventObserver {
            AlertDialog.Builder(this@UsernameLoginActivity)
                .setMessage(it)
                .setPositiveButton("确定", null)
                .show()
        })
    }
}
