/*
 * Checks the home screen that showHome opens: its loaded data, the error screen when no user is
 * set, the campaign list's empty and failure messages, and point-view events. openHome calls
 * showHome on a fresh host, asserts which activity class was requested, then builds that activity
 * from the same intent so its own setup and extras apply. listMessage reads the campaign list
 * fragment's error view and returns its text only while that view is visible, which the tests poll
 * with await. Server data is changed through server.entryPoints before a load to steer its
 * outcome.
 */
package com.zenvitec.booster

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonArray
import com.google.gson.JsonNull
import com.zenvitec.booster.external.BuzzBooster
import com.zenvitec.booster.external.UserEvent
import com.zenvitec.booster.external.UserEventListener
import com.zenvitec.booster.internal.feature.campaign.presentation.HomeActivity
import com.zenvitec.booster.internal.feature.point.presentation.PointFragment
import com.zenvitec.booster.internal.library.ui.ErrorActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

class HomeTest : BoosterTest() {
    @Test
    fun showHomeShowsPointsRewardsAndCampaignList() {
        login()
        val home = openHome(HomeActivity::class.java).get()
        // The point amount, rewards and campaigns load on their own, so the test waits until all
        // three match the server data: 1200 points, four reward entries and five campaigns.
        await("home data") {
            home.findViewById<TextView>(R.id.pointAmountTextView).text.toString() == "1200" &&
                home.findViewById<ViewGroup>(R.id.myRewardsList).childCount == 4 &&
                home.findViewById<RecyclerView>(R.id.campaignRecyclerView).adapter?.itemCount == 5
        }
    }

    @Test
    fun showHomeWithoutUserOpensTheErrorScreen() {
        // There is no login here, so showHome asks for the error screen, which shows the
        // login-needed message.
        val error = openHome(ErrorActivity::class.java).get()
        assertEquals(
            context.getString(R.string.bst_login_needed),
            error.findViewById<TextView>(R.id.errorMessageTextView).text.toString(),
        )
    }

    @Test
    fun campaignListTellsAnEmptyListAndAFailedRequest() {
        login()
        // Replacing entry_points with an empty array makes the list load succeed with nothing,
        // which shows the empty message.
        server.entryPoints(appKey).add("entry_points", JsonArray())
        val controller = openHome(HomeActivity::class.java)
        await("empty message") { listMessage(controller.get()) == context.getString(R.string.bst_empty_campaign_message) }

        // The list reloads on resume.
        server.entryPoints(appKey).add("entry_points", JsonNull.INSTANCE)
        controller.pause().resume()
        await("failure message") { listMessage(controller.get()) == context.getString(R.string.bst_fail_to_load_campaigns) }
    }

    @Test
    fun pointViewMadeAgainFollowsEachLoginOnce() {
        login()
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val shows = mutableListOf<UserEvent>()
        // Counts only point-view show events; the listener is removed in finally so it never
        // outlives this test on the shared instance.
        val listener = object : UserEventListener {
            override fun onUserEvent(userEvent: UserEvent) {
                if (userEvent.name == "bb_point_view_show") shows += userEvent
            }
        }
        BuzzBooster.getInstance().addUserEventListener(listener)
        try {
            val points = PointFragment.newInstance(true)
            val fragments = host.supportFragmentManager
            // commitNow applies each add, detach and attach at once, so the fragment's view is
            // made before the following await.
            fragments.beginTransaction().add(android.R.id.content, points).commitNow()
            await("first view") { shows.size == 1 }
            // Detaching and attaching again destroys and recreates the fragment's view, which must
            // send exactly one more show event.
            fragments.beginTransaction().detach(points).commitNow()
            fragments.beginTransaction().attach(points).commitNow()
            await("second view") { shows.size == 2 }
            // A new login while the view exists sends one more event; after the looper is drained
            // a count of 3 also rules out a repeated one.
            login("user-2")
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(3, shows.size)
        } finally {
            BuzzBooster.getInstance().removeUserEventListener(listener)
        }
    }

    private fun <T : android.app.Activity> openHome(expected: Class<T>): ActivityController<T> {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        BuzzBooster.getInstance().showHome(host)
        val intent = shadowOf(host).nextStartedActivity
        // Fails early when showHome chose another screen than the one the test expects.
        assertEquals(expected.name, intent.component!!.className)
        return Robolectric.buildActivity(expected, intent).setup()
    }

    private fun listMessage(home: HomeActivity): String? {
        // The campaign list is looked up by its fragment tag; it is present once the home activity
        // has been set up.
        val list = home.supportFragmentManager.findFragmentByTag("CampaignListFragment")!!.requireView()
        val errorView = list.findViewById<View>(R.id.errorView)
        return if (errorView.visibility == View.VISIBLE) {
            errorView.findViewById<TextView>(R.id.errorMessageTextView).text.toString()
        } else {
            null
        }
    }
}
