package com.zenvitec.booster

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import com.zenvitec.booster.external.BuzzBooster
import com.zenvitec.booster.external.BuzzBoosterConfig
import com.zenvitec.booster.external.BuzzBoosterUser
import com.zenvitec.booster.internal.feature.bievent.infrastructure.BIEventDatabase
import com.zenvitec.booster.internal.feature.event.infrastructure.EventDatabaseImpl
import com.zenvitec.lib.endpoint.ServerUrlSettings
import org.junit.After
import org.junit.Assert.fail
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import java.util.concurrent.atomic.AtomicInteger

/**
 * Base of the job tests: starts the stand-in API server once, points the endpoint setting at it
 * and inits the library with a fresh app key (so each test has its own server state), as a host
 * app would.
 */
@RunWith(RobolectricTestRunner::class)
abstract class BoosterTest {
    protected val context: Application = RuntimeEnvironment.getApplication()
    protected val appKey = "app-${counter.incrementAndGet()}"

    @Before
    fun initBooster() {
        System.setProperty(ServerUrlSettings.PROPERTY, server.baseUrl())
        BuzzBooster.init(context, BuzzBoosterConfig(appKey))
    }

    @After
    fun destroyBooster() {
        BuzzBooster.setUser(null)
        BuzzBooster.destroy()
        // The event pipelines outlive destroy() and the databases are process-wide singletons:
        // each test gets databases of its own, so earlier pipelines cannot send its events.
        EventDatabaseImpl.instance = null
        BIEventDatabase.instance = null
    }

    protected fun login(userId: String = "user-1") =
        BuzzBooster.setUser(BuzzBoosterUser.Builder().setUserId(userId).build())

    /** Runs the main looper until [condition] holds; the network runs on RxJava's io threads. */
    protected fun await(what: String = "condition", condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(20)
        }
        fail("timed out waiting for $what")
    }

    /** Starts the screen the library asked for last, as Android would. */
    protected fun startNext(): Activity {
        val intent = shadowOf(context).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val screen = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(screen, intent).setup().get()
    }

    protected fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    companion object {
        private val counter = AtomicInteger()
        val server: StubServer by lazy { StubServer.start(0) }
    }
}
