/*
 * Shows an external point exchange page in a WebView for the signed-in user. On creation it
 * injects user-scoped dependencies, and if there is no user component it shows a login-needed
 * message and stops. Otherwise it fetches the configuration on an IO thread, then on the main
 * thread either loads the plugin's landing URL with the user id appended, or finishes. The WebView
 * client toggles a progress bar and shows a retry message on load errors or renderer loss, while a
 * JavaScript bridge lets the page close the screen or ask about dark mode. The pending
 * subscription and the WebView are released in onDestroy.
 */
package com.zenvitec.booster.internal.feature.externalpoint.presentation

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.RenderProcessGoneDetail
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.annotation.StringRes
import com.zenvitec.booster.R
import com.zenvitec.booster.databinding.BstActivityExternalPointExchangeBinding
import com.zenvitec.booster.external.BuzzBooster
import com.zenvitec.booster.external.BuzzBoosterActivityTag
import com.zenvitec.booster.internal.feature.config.domain.model.ExternalPointPlugin
import com.zenvitec.booster.internal.feature.config.domain.usecase.FetchBuzzBoosterConfig
import com.zenvitec.booster.internal.feature.user.di.UserId
import com.zenvitec.booster.internal.feature.user.di.UserScope
import com.zenvitec.booster.internal.library.android.DestroyableAppCompatActivity
import com.zenvitec.booster.internal.library.logger.BuzzLog
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlin.jvm.JvmStatic

@UserScope
internal class ExternalPointExchangeActivity : DestroyableAppCompatActivity() {

    companion object {
        private const val TAG = "ExternalPointExchange"

        @JvmStatic
        fun makeStartActivityIntent(context: Context): Intent {
            return Intent(context, ExternalPointExchangeActivity::class.java)
        }

        @JvmStatic
        fun startActivity(context: Context) {
            context.startActivity(
                makeStartActivityIntent(context)
            )
        }
    }

    /**
     * Only methods marked with JavascriptInterface can be called from page scripts, and WebView
     * runs them on its own bridge thread rather than the main thread.
     */
    private class WebViewJavascriptInterface(private val activity: Activity) {
        @JavascriptInterface
        fun close() {
            activity.finish()
        }

        @JavascriptInterface
        fun isDarkMode(): Boolean = activity.resources.configuration.uiMode.and(Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
    }

    private lateinit var binding: BstActivityExternalPointExchangeBinding

    @Inject
    @UserId
    internal lateinit var userId: String

    @Inject
    internal lateinit var fetchBuzzBoosterConfig: FetchBuzzBoosterConfig

    /**
     * Holds the configuration subscription; clear disposes it but leaves the container usable.
     */
    private val disposables: CompositeDisposable = CompositeDisposable()

    /**
     * Created eagerly, but binding is read only inside callbacks, and these fire only after
     * loadLandingPage has attached this client, by which time binding is set.
     */
    private val webViewClient = object : WebViewClient() {
        override fun onReceivedError(
            view: WebView?,
            request: WebResourceRequest?,
            error: WebResourceError?
        ) {
            super.onReceivedError(view, request, error)
            // WebView calls this for any failed resource request, not only the main frame, so one
            // failed subresource also shows the error view.
            showErrorMessage(R.string.bst_retry_suggestion_message)
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            binding.progressBar.visibility = View.VISIBLE
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            binding.progressBar.visibility = View.GONE
        }

        @SuppressLint("NewApi")
        override fun onRenderProcessGone(
            view: WebView?,
            detail: RenderProcessGoneDetail?
        ): Boolean {
            BuzzLog.e("ExternalPointExchangeActivity", "WebView render process gone")
            // Hides the WebView only when the lost renderer belonged to this screen's view.
            if (view == binding.webView) {
                binding.webView.visibility = View.GONE
            }
            showErrorMessage(R.string.bst_retry_suggestion_message)
            // Returning true tells WebView the crash was handled, so the app process is not
            // killed.
            return true
        }
    }

    @SuppressLint("SetJavaScriptEnabled", "AddJavascriptInterface")
    private fun loadLandingPage(landingUrl: String) {
        binding.webView.webChromeClient = WebChromeClient()
        binding.webView.webViewClient = webViewClient
        binding.webView.settings.apply {
            loadWithOverviewMode = true
            useWideViewPort = true
            javaScriptEnabled = true

            cacheMode = WebSettings.LOAD_NO_CACHE
            setDomStorageEnabled(true)

            // Allow secure pages to load passive content (such as images) from insecure origins
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT_WATCH) {
                mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            }
        }
        // Registered before loadUrl so the page's scripts can reach close and isDarkMode under
        // this name from the first load.
        binding.webView.addJavascriptInterface(
            WebViewJavascriptInterface(this),
            "BuzzBooster"
        )

        binding.webView.loadUrl(landingUrl)
    }

    private fun showErrorMessage(@StringRes errorMessageResId: Int) {
        // Resolves the resource to text and delegates to the String overload, which decides
        // visibility.
        showErrorMessage(resources.getString(errorMessageResId))
    }

    private fun showErrorMessage(errorMessage: String?) {
        // A non-null message shows the error view with that text; null hides it.
        errorMessage?.let {
            binding.errorView.visibility = View.VISIBLE
            binding.errorView.setMessage(it)
        } ?: run {
            binding.errorView.visibility = View.GONE
        }
    }

    private fun setupRefreshListener() {
        binding.swipeRefreshLayout.setOnRefreshListener {
            // Clears the swipe spinner at once instead of waiting for onPageFinished; the progress
            // bar reports the reload instead.
            binding.webView.reload()
            binding.swipeRefreshLayout.isRefreshing = false
        }
    }

    /**
     * When the user component is null nothing is injected, so userId and fetchBuzzBoosterConfig
     * stay uninitialized and must not be read.
     */
    private fun injectUserComponent(): Boolean {
        BuzzBooster.userComponent?.inject(this)
        return BuzzBooster.userComponent != null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = BstActivityExternalPointExchangeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Returning early keeps the uninjected lateinit fields from being read; the refresh
        // listener is never installed on this path.
        if (!injectUserComponent()) {
            showErrorMessage(R.string.bst_login_needed)
            return
        }

        // Subscribes on the IO scheduler and observes on the main thread, so loadLandingPage and
        // finish touch views on the UI thread.
        val disposable: Disposable = fetchBuzzBoosterConfig()
            .map { it.plugins.externalPoint as? ExternalPointPlugin.Enabled }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ externalPoint: ExternalPointPlugin.Enabled? ->
                if (externalPoint?.landingUrl != null) {
                    // For example, landing URL L and userId 42 load L?userID=42.
                    loadLandingPage("${externalPoint.landingUrl}?userID=$userId")
                } else {
                    BuzzLog.e(TAG, "Cannot find a external point plugin")
                    // Finishing when the plugin is absent or has no URL returns the user to the
                    // previous screen instead of leaving an empty WebView.
                    finish()
                }
            }, { throwable: Throwable ->
                BuzzLog.e(TAG, "Cannot find a external point plugin $throwable")
                finish()
            })
        // Kept so onDestroy can dispose a configuration fetch that is still in flight.
        disposables.add(disposable)

        setupRefreshListener()
    }

    override fun getBuzzBoosterActivityTag(): BuzzBoosterActivityTag = BuzzBoosterActivityTag.EXTERNAL_POINT_EXCHANGE

    override fun onDestroy() {
        // Frees the WebView's resources; clearing the disposables then stops a configuration
        // result that has not yet arrived from reaching loadLandingPage.
        binding.webView.destroy()
        disposables.clear()

        super.onDestroy()
    }
}
