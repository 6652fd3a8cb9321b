/*
 * Shows a web page in a WebView with JavaScript on. The address, the title and whether the
 * open-in-browser action is shown all come from the starting intent's extras. Back walks the page
 * history before closing the screen, and the WebView is destroyed with it.
 */
package xyz.talvenor.magiccamera.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import xyz.talvenor.magiccamera.R

/**
 * Shows the page that ActivityNavigator.openWebView passes (extras "url", "title" and
 * "can_open_in_browser"), with an action that opens it in the browser when allowed.
 */
class WebViewActivity : AppCompatActivity() {
    private lateinit var webView: WebView

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.web_view_activity)
        // A missing url extra loads an empty address rather than failing.
        val url = intent.getStringExtra("url") ?: ""
        findViewById<TextView>(R.id.tvTitle).text = intent.getStringExtra("title")
        findViewById<View>(R.id.ivBack).setOnClickListener { onBackPressed() }
        findViewById<View>(R.id.tvOpenInBrowser).apply {
            visibility = if (intent.getBooleanExtra("can_open_in_browser", false)) View.VISIBLE else View.GONE
            // Opens the page now shown, falling back to the starting address while the WebView has
            // no url yet.
            setOnClickListener { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(webView.url ?: url))) }
        }
        webView = findViewById(R.id.webView)
        webView.settings.javaScriptEnabled = true
        // Links open in this view, not in the browser.
        webView.webViewClient = WebViewClient()
        webView.loadUrl(url)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Steps back through visited pages first; only with no history left does the screen close.
        if (webView.canGoBack()) webView.goBack() else super.onBackPressed()
    }

    override fun onDestroy() {
        // Releases the WebView before the activity itself is torn down.
        webView.destroy()
        super.onDestroy()
    }
}
