// Stands in for the maker's platform library (mymkmp.lib), not to be had here: the base of the
// app's data-binding screens without a view model.
package mymkmp.lib.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

abstract class BaseSimpleBindingActivity<B : ViewDataBinding> : AppCompatActivity() {
    lateinit var binding: B

    abstract fun getLayoutId(): Int

    /** True: dark status-bar icons over a light screen. */
    open fun useLightMode(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = useLightMode()
        binding = DataBindingUtil.setContentView(this, getLayoutId())
        binding.lifecycleOwner = this
    }
}
