/*
 * Checks the point redemption history screen: opening it from home, asking for a page past the
 * end, and repeated scroll callbacks during a load. The server holds three history rows, so page 0
 * fills the list and page 1 brings nothing more. Pages are told apart by the request query, page=0
 * first. Two tests build the history activity directly and drive its fragment or view model, then
 * wait for the page request to finish.
 */
package com.zenvitec.booster

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.zenvitec.booster.external.BuzzBooster
import com.zenvitec.booster.internal.feature.point.presentation.PointRedemptionHistoryActivity
import com.zenvitec.booster.internal.feature.point.presentation.PointRedemptionHistoryFragment
import com.zenvitec.booster.internal.feature.point.presentation.PointRedemptionHistoryViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

class PointHistoryTest : BoosterTest() {
    @Test
    fun homePointViewOpensTheHistory() {
        login()
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        BuzzBooster.getInstance().showHome(host)
        val home = startNext()
        home.findViewById<View>(R.id.pointContainerView).performClick()
        val screen = startNext()

        val rows = screen.findViewById<RecyclerView>(R.id.pointHistoryRecyclerView)
        // Waits for all three rows in the adapter and at least one laid out before reading its
        // texts.
        await("history rows") { rows.adapter?.itemCount == 3 && rows.childCount > 0 }
        // The first row shows the campaign name, the reward name and the amount.
        assertTrue(texts(rows.getChildAt(0)).containsAll(listOf("Stamp tour", "Stamp reward", "300")))
        assertEquals("page=0", server.requests().last { it.path.endsWith("point-redemption-history") }.query)
    }

    @Test
    fun pagePastTheEndKeepsTheRowsShown() {
        login()
        val screen = Robolectric.buildActivity(PointRedemptionHistoryActivity::class.java).setup().get()
        val rows = screen.findViewById<RecyclerView>(R.id.pointHistoryRecyclerView)
        await("history rows") { rows.adapter?.itemCount == 3 }

        val history = screen.supportFragmentManager.findFragmentByTag(PointRedemptionHistoryFragment.TAG) as PointRedemptionHistoryFragment
        // Calling loadViewState asks for the next page, page=1, without any scrolling.
        history.loadViewState()
        val view = history.requireView()
        // Waiting for the progress bar to hide as well as for the request makes the checks read
        // the state after the empty page is handled.
        await("page 1") { server.requests().any { it.query == "page=1" } && view.findViewById<View>(R.id.progressBar).visibility == View.GONE }
        // An empty next page neither clears the rows shown nor shows the error view.
        assertEquals(3, rows.adapter!!.itemCount)
        assertEquals(View.GONE, view.findViewById<View>(R.id.errorView).visibility)
    }

    @Test
    fun scrollCallbacksDuringALoadAskForTheNextPageOnce() {
        login()
        val screen = Robolectric.buildActivity(PointRedemptionHistoryActivity::class.java).setup().get()
        val rows = screen.findViewById<RecyclerView>(R.id.pointHistoryRecyclerView)
        await("history rows") { rows.adapter?.itemCount == 3 }

        val history = screen.supportFragmentManager.findFragmentByTag(PointRedemptionHistoryFragment.TAG)!!
        val model = ViewModelProvider(history)[PointRedemptionHistoryViewModel::class.java]
        // The last visible index SPARE_COUNT rows short of the end is where the model asks for
        // more; with three rows that is 3 minus SPARE_COUNT.
        val trigger = rows.adapter!!.itemCount - PointRedemptionHistoryViewModel.SPARE_COUNT
        model.handleLastVisibleItem(trigger)
        // A second call before the first load ends must not start another request.
        model.handleLastVisibleItem(trigger)
        // currentPage is the next page to fetch, so 2 means page 1 has loaded.
        await("page 1") { model.currentPage == 2 }
        assertEquals(1, server.requests().count { it.query == "page=1" })
    }
}
