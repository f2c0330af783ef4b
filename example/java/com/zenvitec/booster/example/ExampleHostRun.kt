/*
 * Drives the example host end to end under Robolectric. It starts the stub server, points the
 * library at it through a system property and builds the host activity. It then calls each action
 * in map order, builds whatever activity the host tried to start from the recorded intent, and
 * prints that activity's visible text. settle runs after every step so that replies and posted
 * work finish before views are read.
 */
package com.zenvitec.booster.example

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.zenvitec.lib.endpoint.ServerUrlSettings
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/**
 * Runs the example host under Robolectric against the stand-in API server: presses each of its
 * buttons, opens the screen that the library starts and prints the text that screen shows.
 */
@RunWith(RobolectricTestRunner::class)
class ExampleHostRun {
    @Test
    fun run() {
        // With port 0 the server picks its own port, and baseUrl reports the address actually
        // used.
        val server = StubServer.start(0)
        // This is set before the host is built, because the host's onCreate initialises the
        // library.
        System.setProperty(ServerUrlSettings.PROPERTY, server.baseUrl())
        val host = Robolectric.buildActivity(ExampleHostActivity::class.java).setup().get()
        settle()
        println("== host\n" + texts(host.window.decorView).joinToString("\n"))
        host.actions.forEach { (label, action) ->
            action()
            settle()
            // Each call takes the oldest recorded start from the queue. Null means this action
            // started nothing.
            val intent = shadowOf(host).nextStartedActivity
            if (intent == null) {
                println("== $label: no screen opened")
                return@forEach
            }
            @Suppress("UNCHECKED_CAST")
            val screenClass = Class.forName(intent.component!!.className) as Class<Activity>
            val screen = Robolectric.buildActivity(screenClass, intent).setup().get()
            settle()
            println("== $label: ${screenClass.simpleName}\n" + texts(screen.window.decorView).joinToString("\n"))
        }
        server.stop()
    }

    /** Lets the library's requests answer and the main looper run what they post. */
    private fun settle() {
        // Runs 30 rounds of 50 ms each, about 1.5 s in total, and idles the main looper every
        // round so callbacks posted by background requests get to run.
        repeat(30) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
    }

    /**
     * Walks the views depth-first in child order and collects the text of visible TextViews,
     * buttons included. A hidden ViewGroup drops its whole subtree, and blank texts are skipped.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
