/*
 * Shows a WebComponent's page inside a WebView. The init block sets up the clients and settings
 * once. renderView then sizes the view from the component and loads its URL, and rejects any other
 * component type with an exception.
 */
package com.zenvitec.booster.internal.feature.component

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.WebComponent
import com.zenvitec.booster.internal.library.ui.toPxInt

@SuppressLint("SetJavaScriptEnabled")
internal class WebComponentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : WebView(context, attrs, defStyleAttr), ComponentView {
    init {
        // The default WebViewClient keeps page loads and link navigation inside this view instead
        // of handing them to another app.
        webChromeClient = WebChromeClient()
        webViewClient = WebViewClient()

        settings.apply {
            loadWithOverviewMode = true
            useWideViewPort = true
            javaScriptEnabled = true
            // Pages are always fetched from the network, never from the cache.
            cacheMode = WebSettings.LOAD_NO_CACHE
            domStorageEnabled = true
            // mixedContentMode exists only from API 21, the first level above KITKAT_WATCH.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT_WATCH) {
                mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            }
        }
    }

    override fun renderView(
        component: CampaignComponent,
        layoutParams: ViewGroup.LayoutParams?,
        brandColorTheme: BrandColorTheme,
        actionListener: ComponentView.ActionListener?
    ) {
        if (component is WebComponent) {
            // A null layoutParams skips sizing and keeps the view's current params.
            layoutParams?.let {
                // "100%" maps to MATCH_PARENT. Any other value must be a whole number of dp: "300"
                // becomes 300dp in pixels, while "50%" makes toInt throw NumberFormatException.
                it.width = if (component.width == "100%") ViewGroup.LayoutParams.MATCH_PARENT else component.width.toInt().toPxInt(context)
                it.height = if (component.height == "100%") ViewGroup.LayoutParams.MATCH_PARENT else component.height.toInt().toPxInt(context)
            }
            // Reassigning the params makes the view pick up the new width and height.
            layoutParams?.let { this.layoutParams = it }
            loadUrl(component.url)
        } else {
            throw Exception("WebComponentView needs WebComponent")
        }
    }
}
