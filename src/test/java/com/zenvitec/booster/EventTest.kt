package com.zenvitec.booster

import androidx.fragment.app.FragmentActivity
import com.zenvitec.booster.external.BuzzBooster
import com.zenvitec.booster.external.BuzzBoosterConfig
import com.zenvitec.booster.external.UserEvent
import com.zenvitec.booster.external.UserEventListener
import com.zenvitec.booster.internal.feature.campaign.presentation.HomeActivity
import com.zenvitec.booster.internal.feature.event.infrastructure.EventDatabaseImpl
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit
import kotlin.concurrent.thread

class EventTest : BoosterTest() {
    private val ticks = TestScheduler()

    private fun names() = server.events(appKey).map { it["event_name"].asString }

    private fun configRequests() = server.requests().count { it.path == "/sdk/$appKey/config" }

    private fun eventPosts(name: String) =
        server.requests().count { it.path == "/sdk/$appKey/event" && "\"event_name\":\"$name\"" in it.body }

    private fun storedNames() =
        EventDatabaseImpl.instance!!.eventDao().fetchEvents(300).blockingGet().map { it.name }

    /** Inits again with the event pipelines' buffer timers on [ticks]. */
    private fun initOnTicks() {
        RxJavaPlugins.setComputationSchedulerHandler { ticks }
        try {
            BuzzBooster.init(context, BuzzBoosterConfig(appKey))
        } finally {
            RxJavaPlugins.setComputationSchedulerHandler(null)
        }
    }

    /** Lets the timers' time pass, off the main thread as Room wants. */
    private fun passTime(seconds: Long) = thread { ticks.advanceTimeBy(seconds, TimeUnit.SECONDS) }.join()

    @Test
    fun sendEventPostsMapAndJsonValues() {
        login("event-user")
        BuzzBooster.getInstance().sendEvent("purchase", mapOf("price" to 1200, "item" to "apple"))
        BuzzBooster.getInstance().sendEvent("share", JSONObject().put("to", "friend"))
        await("both events") { names().containsAll(listOf("purchase", "share")) }
        val purchase = server.events(appKey).first { it["event_name"].asString == "purchase" }
        assertEquals("event-user", purchase["user_id"].asString)
        assertEquals("1200", purchase["price"].asString)
        assertEquals("friend", server.events(appKey).first { it["event_name"].asString == "share" }["to"].asString)
    }

    @Test
    fun eventsNeedAUserAndAnEnabledSdk() {
        BuzzBooster.getInstance().sendEvent("no-user")
        login("event-user")
        await("profile event") { "bb_set_user_profile" in names() }

        // A new graph reads the config afresh (it is cached for ten minutes).
        server.config(appKey).addProperty("sdk_enable", false)
        BuzzBooster.init(context, BuzzBoosterConfig(appKey))
        val configAsked = configRequests()
        BuzzBooster.getInstance().sendEvent("sdk-off")
        await("config answer") { configRequests() > configAsked }
        server.config(appKey).addProperty("sdk_enable", true)
        BuzzBooster.init(context, BuzzBoosterConfig(appKey))
        BuzzBooster.getInstance().sendEvent("sdk-on")
        await("sdk-on") { "sdk-on" in names() }
        assertFalse("no-user" in names() || "sdk-off" in names())
    }

    @Test
    fun refusedEventsAreDroppedAndFailedOnesRetried() {
        initOnTicks()
        login("event-user")
        await("profile event") { "bb_set_user_profile" in names() }

        // The server refuses an event without a name (400): it leaves the database.
        BuzzBooster.getInstance().sendEvent("")
        await("400 and drop") { eventPosts("") == 1 && storedNames().none { it == "" } }

        server.failEvents(appKey, 1)
        BuzzBooster.getInstance().sendEvent("retried")
        await("503 and resend") { passTime(10); eventPosts("retried") >= 2 }
    }

    @Test
    fun uiEventsReachListenersAndGoOutInBatches() {
        initOnTicks()
        login("ui-user")
        val seen = mutableListOf<UserEvent>()
        val listener = object : UserEventListener {
            override fun onUserEvent(userEvent: UserEvent) {
                seen += userEvent
            }
        }
        val pageVisit = UserEvent("bb_page_visit", mapOf("bb_page_name" to "home"))
        BuzzBooster.getInstance().addUserEventListener(listener)
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        BuzzBooster.getInstance().showHome(host)
        val intent = shadowOf(host).nextStartedActivity
        Robolectric.buildActivity(HomeActivity::class.java, intent).setup()
        assertTrue(pageVisit in seen)

        await("batch") {
            passTime(30)
            server.eventBatches(appKey).flatten().any {
                it.asJsonObject["event_name"].asString == "bb_page_visit" && it.asJsonObject["user_id"]?.asString == "ui-user"
            }
        }

        BuzzBooster.getInstance().removeUserEventListener(listener)
        seen.clear()
        Robolectric.buildActivity(HomeActivity::class.java, intent).setup()
        assertTrue(seen.isEmpty())
    }
}
