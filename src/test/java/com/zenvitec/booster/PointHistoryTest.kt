package com.zenvitec.booster

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.zenvitec.booster.external.BuzzBooster
import com.zenvitec.booster.internal.feature.point.presentation.PointRedemptionHistoryActivity
import com.zenvitec.booster.internal.feature.point.presentation.PointRedemptionHistoryFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class PointHistoryTest : BoosterTest() {
    @Test
    fun homePointViewOpensTheHistory() {
        login()
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        BuzzBooster.getInstance().showHome(host)
        val home = next()
        home.findViewById<View>(R.id.pointContainerView).performClick()
        val screen = next()

        val rows = screen.findViewById<RecyclerView>(R.id.pointHistoryRecyclerView)
        await("history rows") { rows.adapter?.itemCount == 3 && rows.childCount > 0 }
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
        history.loadViewState()
        val view = history.requireView()
        await("page 1") { server.requests().any { it.query == "page=1" } && view.findViewById<View>(R.id.progressBar).visibility == View.GONE }
        assertEquals(3, rows.adapter!!.itemCount)
        assertEquals(View.GONE, view.findViewById<View>(R.id.errorView).visibility)
    }

    /** Starts the screen the library asked for last, as Android would. */
    private fun next(): Activity {
        val intent = shadowOf(context).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val screen = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(screen, intent).setup().get()
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
