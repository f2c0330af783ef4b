/*
 * Turns JSON messages posted by web page script into calls on the BuzzBooster SDK. `handle`
 * injects a small script shim whose `postMessage` forwards to `window.BuzzBooster.postMessage`, so
 * the shim only works once an instance of this class is exposed to the page under `NAME`.
 * `postMessage` parses the message, chooses an action from its "method" key and reads any
 * arguments from "parameters". Every failure is logged and dropped, so the page never gets an
 * error back.
 */
package com.zenvitec.booster.external

import android.app.Activity
import android.os.Build
import android.webkit.JavascriptInterface
import android.webkit.WebView
import com.zenvitec.booster.internal.feature.event.infrastructure.EventValueMapper
import com.zenvitec.booster.internal.library.logger.BuzzLog
import org.json.JSONException
import org.json.JSONObject

class BuzzBoosterJavaScriptInterface(private val activity: Activity) {

    companion object {
        const val NAME = "BuzzBooster"

        /**
         * Defines a global `BuzzBoosterJavaScriptInterface` object whose `postMessage` calls the
         * bridge exposed under `NAME`.
         */
        fun handle(webView: WebView) {
            val script =
                "const BuzzBoosterJavaScriptInterface = {" +
                        "postMessage: function(message) {" +
                        " window.BuzzBooster.postMessage(message) " +
                        "}" +
                        "};"
            // `evaluateJavascript` exists only from API 19 (KITKAT), so older releases run the
            // same script by loading a `javascript:` URL.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                webView.evaluateJavascript(script, null)
            } else {
                webView.loadUrl("javascript:" + script)
            }
        }
    }

    /**
     * Converts the "properties" JSON of a `setUser` message into the map that `BuzzBoosterUser`
     * holds.
     */
    private val eventValueMapper = EventValueMapper()

    /**
     * WebView calls this on its own background thread, not the UI thread. The expected shape is
     * {"method": "...", "parameters": {...}}, for example {"method":"showHome"}.
     */
    @JavascriptInterface
    fun postMessage(message: String) {
        val jsonObject = try {
            JSONObject(message)
        } catch (e: JSONException) {
            BuzzLog.e("BuzzBooster", "Error occurred while handling javascript message", e)
            return
        }

        if (!jsonObject.has("method")) {
            BuzzLog.e("BuzzBooster", "JsonObject is null or does not have 'method' key")
            return
        }

        try {
            // A missing or mistyped key inside "parameters" throws `JSONException`, which the
            // catch below logs, so that call is skipped.
            when (val method: String = jsonObject.getString("method")) {
                "showHome" -> {
                    BuzzBooster.getInstance().showHome(activity)
                }
                "showInAppMessage" -> {
                    BuzzBooster.getInstance().showInAppMessage(activity)
                }
                "showNaverPayExchange" -> {
                    BuzzBooster.getInstance().showNaverPayExchange(activity)
                }
                "setUser" -> {
                    // Example:
                    // {"method":"setUser","parameters":{"user_id":"u1","properties":{"tier":2}}}.
                    // "properties" is required, and `isOptInToMarketing` stays null because the
                    // message cannot set it.
                    jsonObject.getJSONObject("parameters").let { parameters ->
                        val userId = parameters.getString("user_id")
                        val properties = parameters.getJSONObject("properties")

                        BuzzBooster.setUser(
                            BuzzBoosterUser(
                                userId = userId,
                                properties = eventValueMapper.eventValuesFrom(properties)
                            )
                        )
                    }
                }
                "sendEvent" -> {
                    // The "event_values" object is passed through unchanged, whereas `setUser`
                    // maps its properties first.
                    jsonObject.getJSONObject("parameters").let { parameters ->
                        val eventName = parameters.getString("event_name")
                        val eventValues = parameters.getJSONObject("event_values")

                        BuzzBooster.getInstance().sendEvent(eventName, eventValues)
                    }
                }
                else -> {
                    BuzzLog.e("BuzzBooster", "Unknown method: $method")
                }
            }
        }
        catch (e: Exception) {
            // Also catches exceptions thrown by the SDK calls, not only JSON errors.
            BuzzLog.e("BuzzBooster", "Error occurred while handling javascript message", e)
        }
    }
}
