/*
 * Shows an in-app pop-up through the library, checks that its two images load, then taps
 * skip-today and asks again to make sure neither a second pop-up request nor a second screen
 * follows.
 */
package com.zenvitec.booster

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.zenvitec.booster.external.BuzzBooster
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class InAppMessageTest : BoosterTest() {
    @Test
    fun popUpShowsItsImagesAndSkipTodayHoldsItBack() {
        login()
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        BuzzBooster.getInstance().showInAppMessage(host)
        // The pop-up starts only after a request, so await polls until an activity start is
        // recorded on the context.
        await("pop-up") { shadowOf(context).peekNextStartedActivity() != null }
        val intent = shadowOf(context).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val screen = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()

        val images = screen.findViewById<RecyclerView>(R.id.imageRecyclerView)
        assertEquals(2, images.adapter!!.itemCount)
        await("first image") { images.getChildAt(0)?.findViewById<ImageView>(R.id.imageView)?.drawable != null }

        screen.findViewById<View>(R.id.skipTodayTextView).performClick()
        assertTrue(screen.isFinishing)
        BuzzBooster.getInstance().showInAppMessage(host)
        // An absence cannot be awaited, so the looper is drained 50 times with 20 ms sleeps, about
        // one second, to give a late request time to show.
        repeat(50) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(1, server.requests().count { it.path.endsWith("$appKey/entrypoints/popup") })
        assertNull(shadowOf(context).nextStartedActivity)
    }
}
