/*
 * Holds the phone-and-password login form as LiveData and runs a password login against the MKMP
 * API. The view writes username and password and calls updateLoginEnabled to refresh the button
 * state. login checks the fields, raises loading and calls the API. Its callback always clears
 * loading, then either posts loginSucceeded or posts the server message as errorMessage.
 */
package xyz.talvenor.magiccamera.ui.login

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import account.UserSession
import common.ToastUtils
import mymkmp.lib.MKMP
import mymkmp.lib.entity.Event
import mymkmp.lib.entity.LoginResp
import mymkmp.lib.net.callback.RespDataCallback
import mymkmp.lib.ui.BaseViewModel
import mymkmp.lib.utils.AppUtils

class UsernameLoginViewModel : BaseViewModel() {
    val username = MutableLiveData<String?>()
    val password = MutableLiveData<String?>()
    val loading = MutableLiveData<Boolean>()
    val loginSucceeded = MutableLiveData<Event<Unit>>()
    val loginEnabled = MutableLiveData(false)
    val errorMessage = MutableLiveData<Event<String>>()

    fun updateLoginEnabled() {
        // The view must call this after each field change, because nothing here observes username
        // or password. The button is enabled only when the username passes the phone-number check
        // and the password is non-empty.
        loginEnabled.value = AppUtils.isPhoneNumRight(username.value, false) &&
                !TextUtils.isEmpty(password.value)
    }

    fun login() {
        // login checks only for empty fields and not for phone format, so an invalid number still
        // reaches the server if login is called directly.
        if (TextUtils.isEmpty(username.value)) {
            ToastUtils.show("请输入手机号")
            return
        }
        if (TextUtils.isEmpty(password.value)) {
            ToastUtils.show("请输入密码")
            return
        }
        loading.value = true
        // Both values were checked non-empty just above, which is what the !! operators rely on.
        MKMP.getInstance().api().loginByPassword(
            username.value!!, password.value!!,
            object : RespDataCallback<LoginResp?> {
                override fun onResponse(
                    isSuccess: Boolean, code: Int,
                    msg: String, resp: LoginResp?
                ) {
                    if (isSuccess) {
                        // The auto_login flag is written before UserSession.onLoggedIn, so it is
                        // already stored when the session reacts.
                        MKMP.getInstance().mmkv.encode("auto_login", true)
                        loading.value = false
                        UserSession.onLoggedIn()
                        // A fresh Event is posted on every success, so a repeated login still
                        // produces a new value for observers.
                        loginSucceeded.value = Event(Unit)
                    } else {
                        loading.value = false
                        errorMessage.value = Event(msg)
                    }
                }
            }
        )
    }
}
