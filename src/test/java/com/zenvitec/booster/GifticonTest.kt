/*
 * Exercises the gifticon list against the test server: reaching it from home, publishing an idle
 * gifticon and then opening its barcode, a refused publish, an empty list, and a reused row. Rows
 * are found by the texts they show, through row, and every result that depends on a request is
 * awaited rather than read straight after a click. server.gifticons returns the server's own list
 * for a user, which the tests edit in place to change what the next request or action sees.
 */
package com.zenvitec.booster

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.zenvitec.booster.external.BuzzBooster
import com.zenvitec.booster.internal.feature.gifticon.domain.Gifticon
import com.zenvitec.booster.internal.feature.gifticon.presentation.GifticonListActivity
import com.zenvitec.booster.internal.feature.gifticon.presentation.GifticonListAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowToast

class GifticonTest : BoosterTest() {
    @Test
    fun idleGifticonIsPublishedThenShowsItsBarcode() {
        login()
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        BuzzBooster.getInstance().showHome(host)
        val home = startNext()
        val rewards = home.findViewById<ViewGroup>(R.id.myRewardsList)
        val title = home.getString(R.string.bst_gifticon_title)
        // The rewards list fills after a request, so the gifticon entry is awaited and then found
        // by its localized title, not by its position.
        await("rewards") { (0 until rewards.childCount).any { title in texts(rewards.getChildAt(it)) } }
        (0 until rewards.childCount).map { rewards.getChildAt(it) }.first { title in texts(it) }.performClick()
        val list = startNext()

        await("gifticons") { row(list, "Americano") != null }
        // The first click on an idle row asks the server to publish it, and the request body
        // carries only the gifticon id, as checked below.
        row(list, "Americano")!!.performClick()
        val published = list.getString(R.string.bst_gifticon_tag_published)
        await("published") { row(list, "Americano")?.let { published in texts(it) } == true }
        assertEquals("{\"gifticon_id\":\"g1\"}", server.requests().last { it.path.endsWith("gifticons/download") }.body)

        // A second click on the row, now published, opens the barcode screen instead of publishing
        // again.
        row(list, "Americano")!!.performClick()
        val barcode = startNext()
        await("barcode image") { barcode.findViewById<ImageView>(R.id.imageView).drawable != null }
        // The barcode image is fetched from the test server by a path that holds the gifticon id,
        // here g1.
        assertTrue(server.requests().any { it.path == "/images/barcode-g1.png" })
    }

    @Test
    fun publishRefusedByTheServerShowsARetryToast() {
        login()
        val list = Robolectric.buildActivity(GifticonListActivity::class.java).setup().get()
        await("gifticons") { row(list, "Americano") != null }
        // Used elsewhere after the list was shown: the server answers 409.
        server.gifticons(appKey, "user-1")[0].asJsonObject.addProperty("state", "used")
        // The click tries to publish, and the server's refusal reaches the user only as the retry
        // toast.
        row(list, "Americano")!!.performClick()
        await("toast") { ShadowToast.getTextOfLatestToast() == list.getString(R.string.bst_retry_suggestion_message) }
    }

    @Test
    fun emptyGifticonListShowsTheEmptyMessage() {
        login()
        // Empties the server list in place before the screen is built, so its first request
        // already sees no gifticons.
        server.gifticons(appKey, "user-1").run { while (size() > 0) remove(0) }
        val list = Robolectric.buildActivity(GifticonListActivity::class.java).setup().get()
        await("empty message") { list.getString(R.string.bst_empty_gifticons) in texts(list.window.decorView) }
        // An empty list shows the error view with the message and lays out no rows at all.
        assertEquals(View.VISIBLE, list.findViewById<View>(R.id.errorView).visibility)
        assertEquals(0, list.findViewById<RecyclerView>(R.id.gifticonRecyclerView).childCount)
    }

    @Test
    fun rowReusedAfterACanceledGifticonShowsItsIconAtFullOpacity() {
        login()
        val list = Robolectric.buildActivity(GifticonListActivity::class.java).setup().get()
        await("gifticons") { row(list, "Americano") != null }
        val rows = list.findViewById<RecyclerView>(R.id.gifticonRecyclerView)
        // The holder is made by hand from the list's own adapter, so the same item view can be
        // bound twice in a row.
        val holder = (rows.adapter as GifticonListAdapter).createViewHolder(rows, 0)
        holder.bind(Gifticon("g8", "", "Latte", "2026-12-01", Gifticon.State.Canceled))
        // Binding an idle gifticon after a canceled one must leave the icon at alpha 1, whatever
        // the canceled bind set on the shared view.
        holder.bind(Gifticon("g9", "", "Mocha", "2026-12-31", Gifticon.State.Idle))
        assertEquals(1f, holder.itemView.findViewById<ImageView>(R.id.iconImageView).alpha)
    }

    /** The shown gifticon row with that title. */
    private fun row(list: Activity, title: String): View? {
        // Returning null until the list view exists, and firstOrNull until a row with the title is
        // laid out, lets await keep polling.
        val rows = list.findViewById<RecyclerView>(R.id.gifticonRecyclerView) ?: return null
        return (0 until rows.childCount).map { rows.getChildAt(it) }.firstOrNull { title in texts(it) }
    }
}
