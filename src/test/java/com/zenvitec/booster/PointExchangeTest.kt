/*
 * Opens the point exchange screen from a host and checks its web view: the landing URL carrying
 * the user id, and the bridge registered on it for dark mode and closing. With the plugin switched
 * off in the server config the screen must close by itself.
 */
package com.zenvitec.booster

import android.app.Activity
import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import com.zenvitec.booster.external.BuzzBooster
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class PointExchangeTest : BoosterTest() {
    @Test
    fun exchangeOpensTheLandingPageWithTheBridge() {
        login()
        val screen = showExchange()
        val web = shadowOf(screen.findViewById<WebView>(R.id.webView))
        await("landing page") { web.lastLoadedUrl != null }
        assertEquals("${server.baseUrl()}naverpay/landing?userID=user-1", web.lastLoadedUrl)

        val bridge = web.getJavascriptInterface("BuzzBooster")
        // The bridge comes back as a plain object, so its no-argument methods are found and called
        // through reflection.
        fun call(name: String) = bridge.javaClass.getMethod(name).apply { isAccessible = true }.invoke(bridge)
        assertEquals(false, call("isDarkMode"))
        call("close")
        assertTrue(screen.isFinishing)
    }

    @Test
    fun disabledPluginClosesTheScreen() {
        // The plugin flag is edited before login, so the config the screen reads already has it
        // off.
        server.config(appKey).getAsJsonObject("plugins").getAsJsonObject("naverpay").addProperty("is_enabled", false)
        login()
        val screen = showExchange()
        await("closed") { screen.isFinishing }
    }

    private fun showExchange(): Activity {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        BuzzBooster.getInstance().showNaverPayExchange(host)
        return startNext()
    }
}
