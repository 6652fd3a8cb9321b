// Stand-in for the maker's auth/pay wrapper (com.github.authpay): the base of the app's pay
// screens. It binds the layout and the view model; the screens' hooks are answered by
// AbstractPayViewModel.startPayment. No payment page (H5 cashier) is loaded into getWebView().
package com.github.authpay.pay

import android.os.Bundle
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider

abstract class AbstractPayActivity<VM : AbstractPayViewModel, B : ViewDataBinding> : AppCompatActivity() {
    lateinit var binding: B
        private set
    lateinit var viewModel: VM
        private set

    abstract fun getLayoutId(): Int

    abstract fun getViewModelClass(): Class<VM>

    /** Hands the view model to the binding. */
    abstract fun bindViewModel()

    abstract fun getWebView(): WebView

    abstract fun shouldShowWebView(): Boolean

    /** A payment ended without being paid: the screen returns to its choice. */
    abstract fun refreshPayment()

    /** Shows the payment's answer. */
    abstract fun onPayResult(message: String)

    /** The payment's state could not be confirmed (this stand-in confirms none, so it never asks). */
    abstract fun showQueryFailedDialog()

    /** The payment was paid. */
    abstract fun finishWithResult()

    open fun useLightMode(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = useLightMode()
        binding = DataBindingUtil.setContentView(this, getLayoutId())
        binding.lifecycleOwner = this
        viewModel = ViewModelProvider(this)[getViewModelClass()]
        bindViewModel()
        lifecycle.addObserver(viewModel)
    }
}
