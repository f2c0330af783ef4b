/*
 * Drives the library's screen-closing rules through a plain host activity: closing by tag with
 * finishActivity, and reopening a campaign that is already open. Each test opens screens through
 * the library, takes each started screen with startNext, then checks which ones are finishing.
 * Only screens the rule targets may close; the others must stay open.
 */
package com.zenvitec.booster

import android.os.Looper
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.zenvitec.booster.external.BuzzBooster
import com.zenvitec.booster.external.BuzzBoosterActivityTag
import com.zenvitec.booster.internal.feature.campaign.presentation.details.CampaignActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class FinishActivityTest : BoosterTest() {
    /**
     * JUnit makes a new instance for each test, so each test gets its own host and its own record
     * of started screens.
     */
    private val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    @Test
    fun finishActivityClosesTheOpenScreensWithThatTag() {
        val booster = BuzzBooster.getInstance()
        booster.showHome(host) // no user yet: the error screen
        val error = startNext()
        login()
        booster.showHome(host)
        val home = startNext()

        // The error screen also came from showHome, yet the test expects it to stay open, so the
        // HOME tag follows the screen shown and not the call that opened it.
        booster.finishActivity(host, BuzzBoosterActivityTag.HOME)
        // Draining the main looper lets the finish request take effect before the checks.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(home.isFinishing)
        assertFalse(error.isFinishing)
    }

    @Test
    fun reopeningACampaignClosesTheOlderScreenOfThatCampaignOnly() {
        login()
        val booster = BuzzBooster.getInstance()
        booster.showCampaign(host, "referral")
        val other = startNext()
        booster.showCampaign(host, "stamp")
        val older = startNext() as CampaignActivity
        // The screen whose page arrives later closes the other; the older one loads first here.
        await("older stamp screen drawn") { older.findViewById<ViewGroup>(R.id.containerView).childCount > 0 }
        // This open uses the same campaign id as older, so it should close older while the
        // referral screen stays.
        booster.showCampaign(host, "stamp")
        val newer = startNext()

        await("older stamp screen finished") { older.isFinishing }
        assertFalse(newer.isFinishing)
        assertFalse(other.isFinishing)
    }
}
