package com.zenvitec.booster

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonArray
import com.google.gson.JsonNull
import com.zenvitec.booster.external.BannerFragment
import com.zenvitec.booster.external.BannerFragmentListener
import com.zenvitec.booster.external.BuzzBooster
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

class BannerTest : BoosterTest() {
    private val calls = mutableListOf<String>()
    private val listener = object : BannerFragmentListener {
        override fun onLoading() { calls += "loading" }
        override fun onSuccess() { calls += "success" }
        override fun onError() { calls += "error" }
    }

    @Test
    fun bannerFragmentShowsTheBannersAndReloadsAnEmptyListAndBack() {
        login()
        val fragment = addBannerFragment()
        await("banners") { calls.lastOrNull() == "success" }
        val view = fragment.requireView()
        assertEquals("1 / 3", view.findViewById<TextView>(R.id.bannerIndexTextView).text.toString())

        // A tap on a row that has no adapter position selects no banner and leaves it tappable.
        val rows = view.findViewById<RecyclerView>(R.id.bannerRecyclerView)
        val unplaced = rows.adapter!!.createViewHolder(rows, 0).itemView
        unplaced.performClick()
        assertTrue(unplaced.isClickable)

        server.entryPoints(appKey).add("banners", JsonArray())
        calls.clear()
        fragment.reload()
        await("empty banners") { calls.lastOrNull() == "error" }
        assertEquals(View.GONE, view.visibility)

        server.entryPoints(appKey).remove("banners")
        fragment.reload()
        await("banners again") { calls.lastOrNull() == "success" }
        assertEquals(View.VISIBLE, view.visibility)
    }

    @Test
    fun noFragmentWithoutUserAndAFailedRequestReportsAnError() {
        assertNull(BuzzBooster.getBannerFragment(listener))

        login()
        server.entryPoints(appKey).add("banners", JsonNull.INSTANCE)
        val view = addBannerFragment().requireView()
        await("error") { calls.lastOrNull() == "error" }
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.errorView).visibility)
    }

    private fun addBannerFragment(): BannerFragment {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = BuzzBooster.getBannerFragment(listener)!!
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }
}
