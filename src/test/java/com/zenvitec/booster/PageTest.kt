/*
 * Calls showPage on a host with page ids the test server knows and checks the intent it starts: a
 * campaign screen, a view deeplink, nothing at all, or the error screen when no user is set.
 * showPage waits until the host records a start and then consumes it.
 */
package com.zenvitec.booster

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.zenvitec.booster.external.BuzzBooster
import com.zenvitec.booster.internal.feature.campaign.presentation.details.CampaignActivity
import com.zenvitec.booster.internal.library.ui.ErrorActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class PageTest : BoosterTest() {
    private val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    @Test
    fun showPageOpensTheCampaignOrDeeplinkOfTheEntry() {
        login()
        val campaign = showPage("daily")
        assertEquals(CampaignActivity::class.java.name, campaign.component!!.className)
        // The entry daily points to a campaign whose id goes along as an extra.
        assertEquals("attendance-v2", campaign.getStringExtra("BuzzBoosterCampaignId"))

        val deeplink = showPage("shop")
        // A deeplink entry becomes an ACTION_VIEW intent carrying its URI as data.
        assertEquals(Intent.ACTION_VIEW, deeplink.action)
        assertEquals("example://shop", deeplink.dataString)
    }

    @Test
    fun showPageOpensNothingForAnUnknownPageAndTheErrorScreenWithoutUser() {
        // "later" has a destination type the library does not know; "nope" is no entry at all.
        BuzzBooster.getInstance().showPage(host, "later")
        BuzzBooster.getInstance().showPage(host, "nope")
        // A screen that never starts cannot be awaited, so await just polls until one second has
        // passed.
        val end = System.currentTimeMillis() + 1_000
        await("settle") { System.currentTimeMillis() > end }
        assertNull(shadowOf(host).nextStartedActivity)

        // No login happened in this test, so even a known page leads to the error screen.
        assertEquals(ErrorActivity::class.java.name, showPage("daily").component!!.className)
    }

    private fun showPage(pageId: String): Intent {
        BuzzBooster.getInstance().showPage(host, pageId)
        var intent: Intent? = null
        await("page $pageId") {
            intent = shadowOf(host).nextStartedActivity
            intent != null
        }
        return intent!!
    }
}
