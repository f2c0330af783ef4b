/*
 * Covers the library's push handling: sending the messaging token, posting a notification for a
 * message received in the foreground, and opening the target of a tapped one, whether the tap
 * arrives as launcher extras or as a later intent. hostWith registers FragmentActivity as the
 * app's launcher and starts it with the given extras, standing in for the host app a tap returns
 * to. message is the data map a push carries, copied with changes where a test needs a variant.
 * notifications reads what was posted through Robolectric's shadow of the notification manager,
 * looked up on each use.
 */
package com.zenvitec.booster

import android.app.Notification
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.util.Log
import androidx.fragment.app.FragmentActivity
import com.zenvitec.booster.external.BuzzBooster
import com.zenvitec.booster.internal.feature.campaign.presentation.HomeActivity
import com.zenvitec.booster.internal.feature.campaign.presentation.details.CampaignActivity
import com.zenvitec.booster.internal.library.logger.BuzzLog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

class NotificationTest : BoosterTest() {
    /**
     * The id 7 and the campaign id stamp are what the checks below look for.
     */
    private val message = mapOf(
        "BuzzBooster" to "1", "id" to "7", "title" to "Stamp ready", "body" to "Collect it", "campaignId" to "stamp"
    )
    private val notifications get() =
        shadowOf(context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)

    /** The host app's launch activity; a tapped notification sits on top of it. */
    private fun hostWith(extras: Map<String, String>): FragmentActivity {
        val launcher = ComponentName(context, FragmentActivity::class.java)
        // The MAIN and LAUNCHER filter makes this component resolve as the app's launch activity
        // in the shadow package manager.
        shadowOf(context.packageManager).apply {
            addActivityIfNotPresent(launcher)
            addIntentFilterForActivity(
                launcher, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) }
            )
        }
        // Each map entry becomes a string extra on the launch intent.
        val intent = Intent().setComponent(launcher).apply { extras.forEach { (k, v) -> putExtra(k, v) } }
        return Robolectric.buildActivity(FragmentActivity::class.java, intent).setup().get()
    }

    @Test
    fun tokenIsSentAndNotificationsOpenTheirTarget() {
        login()
        // The handler subscribes to tokens on an io thread after init; a token set before that is
        // not kept, so it is set again until one goes out.
        await("token sent") {
            BuzzBooster.setFCMToken("token-1")
            server.fcmToken(appKey, "user-1") == "token-1"
        }
        // A token the server refuses is skipped; a later one still goes out.
        BuzzLog.isEnabled = true
        // The test expects the server to refuse an empty token.
        BuzzBooster.setFCMToken("")
        await("refused token") { ShadowLog.getLogs().any { it.msg == "FCM token sending failed" } }
        BuzzBooster.setFCMToken("token-2")
        await("later token sent") { server.fcmToken(appKey, "user-1") == "token-2" }

        // Foreground: the library posts the notification; its tap opens the campaign.
        val host = hostWith(emptyMap())
        assertTrue(BuzzBooster.isBuzzBoosterNotification(message))
        BuzzBooster.handleNotification(message)
        // The notification is posted under the number in the message's id field, so
        // getNotification(7) finds it.
        val posted = notifications.getNotification(7)
        assertEquals("Stamp ready", posted.extras.getString(Notification.EXTRA_TITLE))
        // The last intent saved in the content intent is the screen the tap opens: the campaign
        // screen, with the campaign id as an extra.
        val target = shadowOf(posted.contentIntent).savedIntents.last()
        assertEquals(CampaignActivity::class.java.name, target.component?.className)
        assertEquals("stamp", target.getStringExtra("BuzzBoosterCampaignId"))
        // A second message to the same screen leaves the first one's target as it was.
        BuzzBooster.handleNotification(message + mapOf("id" to "8", "campaignId" to "attendance-v1"))
        assertEquals("stamp", shadowOf(notifications.getNotification(7).contentIntent).savedIntents.last().getStringExtra("BuzzBoosterCampaignId"))

        // Background: the system starts the launcher with the message data as extras.
        val clicked = hostWith(message)
        // The library must both report and handle the click; once handled, the same activity
        // reports no unhandled click.
        assertTrue(BuzzBooster.hasUnhandledNotificationClick(clicked))
        BuzzBooster.handleNotification(clicked)
        assertEquals("stamp", shadowOf(clicked).nextStartedActivity.getStringExtra("BuzzBoosterCampaignId"))
        assertFalse(BuzzBooster.hasUnhandledNotificationClick(clicked))

        // A later click delivered to the running launcher (onNewIntent).
        val next = Intent().putExtra("BuzzBooster", "1").putExtra("destination", "home")
        assertTrue(BuzzBooster.hasUnhandledNotificationClick(next))
        // This form starts the target from the given activity using the given intent rather than
        // that activity's own.
        BuzzBooster.handleNotification(host, next)
        assertEquals(HomeActivity::class.java.name, shadowOf(host).nextStartedActivity.component?.className)
        assertFalse(BuzzBooster.hasUnhandledNotificationClick(next))
    }

    @Test
    fun foreignIncompleteOrUnknownMessagesAreRefused() {
        assertFalse(BuzzBooster.isBuzzBoosterNotification(mapOf("title" to "Sale", "body" to "Other sender")))
        // Without an id nothing is posted.
        BuzzBooster.handleNotification(message - "id")
        assertTrue(notifications.allNotifications.isEmpty())

        // A click whose target the library cannot open stays unhandled and starts nothing.
        val clicked = hostWith(mapOf("BuzzBooster" to "1", "destination" to "nowhere"))
        // The destination is unknown, so nothing starts and the click still counts as unhandled.
        BuzzBooster.handleNotification(clicked)
        assertNull(shadowOf(clicked).nextStartedActivity)
        assertTrue(BuzzBooster.hasUnhandledNotificationClick(clicked))
    }

    @Test
    fun callsBeforeInitOnlyWarn() {
        // Tearing the library down first makes every call below run before init.
        BuzzBooster.destroy()
        BuzzLog.isEnabled = true
        val clicked = hostWith(message)
        BuzzBooster.setFCMToken("token-1")
        assertFalse(BuzzBooster.isBuzzBoosterNotification(message))
        BuzzBooster.handleNotification(message)
        assertFalse(BuzzBooster.hasUnhandledNotificationClick(clicked))
        assertFalse(BuzzBooster.hasUnhandledNotificationClick(clicked.intent))
        BuzzBooster.handleNotification(clicked)
        BuzzBooster.handleNotification(clicked, clicked.intent)

        assertTrue(notifications.allNotifications.isEmpty())
        assertNull(shadowOf(clicked).nextStartedActivity)
        // Seven library calls are made, setFCMToken through the last handleNotification, and the
        // count pins exactly one not-initialized warning per call.
        assertEquals(7, ShadowLog.getLogs().count { it.type == Log.WARN && it.msg.contains("not initialized") })
    }
}
