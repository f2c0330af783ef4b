/*
 * Feeds JSON strings to the JavaScript bridge as a web page would, and checks their effects:
 * setting the user, sending an event, and opening screens. Each message names a method and may
 * carry parameters; anything malformed or unknown must change nothing. started reads and consumes
 * the next activity the host was asked to start, or gives null.
 */
package com.zenvitec.booster

import androidx.fragment.app.FragmentActivity
import com.zenvitec.booster.external.BuzzBooster
import com.zenvitec.booster.external.BuzzBoosterJavaScriptInterface
import com.zenvitec.booster.internal.feature.campaign.presentation.HomeActivity
import com.zenvitec.booster.internal.feature.externalpoint.presentation.ExternalPointExchangeActivity
import com.zenvitec.booster.internal.feature.inappmessage.presentation.InAppMessageActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class JavaScriptInterfaceTest : BoosterTest() {
    private val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    private val bridge = BuzzBoosterJavaScriptInterface(host)

    private fun started() = shadowOf(host).nextStartedActivity?.component?.className

    @Test
    fun pageMessagesReachTheLibrary() {
        bridge.postMessage("""{"method":"setUser","parameters":{"user_id":"web-user","properties":{"tier":"gold"}}}""")
        // setUser takes effect at once, so the user is read without waiting.
        assertEquals("web-user", BuzzBooster.user?.userId)

        bridge.postMessage("""{"method":"sendEvent","parameters":{"event_name":"web_click","event_values":{"button":"buy"}}}""")
        // The event is sent in the background and reaches the server with the user id and each
        // event value as top-level fields.
        await("event sent") {
            server.events(appKey).any {
                it["event_name"].asString == "web_click" && it["user_id"]?.asString == "web-user" && it["button"]?.asString == "buy"
            }
        }

        bridge.postMessage("""{"method":"showHome"}""")
        assertEquals(HomeActivity::class.java.name, started())
        bridge.postMessage("""{"method":"showNaverPayExchange"}""")
        assertEquals(ExternalPointExchangeActivity::class.java.name, started())
        bridge.postMessage("""{"method":"showInAppMessage"}""")
        // Unlike home and the exchange screen, the in-app message opens only after a request, so
        // its start is awaited.
        await("in-app message shown") { shadowOf(host).peekNextStartedActivity() != null }
        assertEquals(InAppMessageActivity::class.java.name, started())
    }

    @Test
    fun malformedMessagesAreDropped() {
        // A missing method, an unknown method, setUser without properties and sendEvent without
        // parameters are each expected to be ignored, leaving no user and no started screen.
        bridge.postMessage("""{"parameters":{}}""")
        bridge.postMessage("""{"method":"openEverything"}""")
        bridge.postMessage("""{"method":"setUser","parameters":{"user_id":"web-user"}}""")
        bridge.postMessage("""{"method":"sendEvent"}""")
        assertNull(BuzzBooster.user)
        assertNull(started())
    }
}
