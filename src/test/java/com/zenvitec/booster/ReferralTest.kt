/*
 * Runs the referral flow against the test server: entering a friend's code, verifying it,
 * completing for a reward, and refusing bad codes. submit waits for the verify button's listener,
 * types a code and clicks. Both users start at 1200 points and the dialog names a 300-point
 * reward, so each ends at 1500; refused codes leave the balance at 1200.
 */
package com.zenvitec.booster

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.zenvitec.booster.external.BuzzBooster
import com.zenvitec.booster.external.campaign.CampaignType
import com.zenvitec.booster.internal.feature.campaign.presentation.referral.ReferralActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

class ReferralTest : BoosterTest() {
    @Test
    fun friendsCodeIsVerifiedThenCompletedWithAReward() {
        // The inviter's code is made on the server before login so the logged-in user can enter
        // it.
        val inviterCode = server.referralCode(appKey, "inviter")
        login()
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        BuzzBooster.getInstance().showCampaign(host, CampaignType.Referral)
        val page = startNext()
        // The campaign page gets its click listener only once loaded, so the click waits for it.
        await("referral page") { page.findViewById<View>(R.id.navigateLayout)?.hasOnClickListeners() == true }
        page.findViewById<View>(R.id.navigateLayout).performClick()
        val screen = startNext()

        submit(screen, inviterCode)
        // A successful check shows up as the verify button's text.
        await("verified") { screen.findViewById<TextView>(R.id.verificationButton).text == screen.getString(R.string.bst_referral_verify_success) }
        screen.findViewById<View>(R.id.completeButton).performClick()
        await("reward dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertTrue("You and your friend got 300 points" in texts(ShadowDialog.getLatestDialog().window!!.decorView))
        assertEquals(1500, server.points(appKey, "inviter"))
        assertEquals(1500, server.points(appKey, "user-1"))

        // Dismissing the reward dialog, then draining the looper, finishes the referral screen.
        ShadowDialog.getLatestDialog().dismiss()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(screen.isFinishing)
    }

    @Test
    fun ownUnknownAndEmptyCodesAreRefused() {
        login()
        val screen = Robolectric.buildActivity(ReferralActivity::class.java).setup().get()
        // Each pair holds a code and the message its refusal must show: the user's own code, an
        // unknown code, and an empty one.
        listOf(
            server.referralCode(appKey, "user-1") to "You cannot enter your own code",
            "ZZZZZZ" to "No such code",
            "" to screen.getString(R.string.bst_referral_input_code_text),
        ).forEach { (code, message) ->
            submit(screen, code)
            await(message) { message in texts(screen.window.decorView) }
            // Each snackbar ends before the next code: Material holds a queued snackbar only
            // weakly, and one left showing would hold up the next test's.
            await("$message to end") {
                // idleFor moves the looper's clock 500 ms per poll, so the snackbar's timeout
                // passes without real waiting.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
                message !in texts(screen.window.decorView)
            }
        }
        // After three refusals the button still offers to verify and no points have moved.
        assertEquals(screen.getString(R.string.bst_referral_verify), screen.findViewById<TextView>(R.id.verificationButton).text)
        assertEquals(1200, server.points(appKey, "user-1"))
    }

    private fun submit(screen: Activity, code: String) {
        val button = screen.findViewById<View>(R.id.verificationButton)
        // renderIdle gives the button its listener once the brand theme has come from an io thread.
        await("referral screen") { button.hasOnClickListeners() }
        screen.findViewById<EditText>(R.id.referralCodeEditText).setText(code)
        button.performClick()
    }
}
