package com.zenvitec.booster

import android.app.Activity
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.zenvitec.booster.external.BuzzBooster
import com.zenvitec.booster.external.BuzzBoosterActivityTag
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class FinishActivityTest : BoosterTest() {
    private val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    /** Opens the screen the last library call started from the host. */
    private fun opened(): Activity {
        val intent = shadowOf(host).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    @Test
    fun finishActivityClosesTheOpenScreensWithThatTag() {
        val booster = BuzzBooster.getInstance()
        booster.showHome(host) // no user yet: the error screen
        val error = opened()
        login()
        booster.showHome(host)
        val home = opened()

        booster.finishActivity(host, BuzzBoosterActivityTag.HOME)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(home.isFinishing)
        assertFalse(error.isFinishing)
    }

    @Test
    fun reopeningACampaignClosesTheOlderScreenOfThatCampaignOnly() {
        login()
        val booster = BuzzBooster.getInstance()
        booster.showCampaign(host, "referral")
        val other = opened()
        booster.showCampaign(host, "stamp")
        val older = opened()
        booster.showCampaign(host, "stamp")
        val newer = opened()

        await("older stamp screen finished") { older.isFinishing }
        assertFalse(newer.isFinishing)
        assertFalse(other.isFinishing)
    }
}
