package com.zenvitec.booster

import android.content.pm.ApplicationInfo
import com.zenvitec.booster.external.BuzzBooster
import com.zenvitec.booster.external.BuzzBoosterConfig
import com.zenvitec.booster.external.BuzzBoosterUser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class UserTest : BoosterTest() {
    private fun profileEvents(userId: String) = server.events(appKey)
        .filter { it["event_name"].asString == "bb_set_user_profile" && it["user_id"]?.asString == userId }

    @Test
    fun setUserLogsInAndSendsTheProfileOnlyWhenItChanged() {
        val user = BuzzBoosterUser.Builder().setUserId("profile-user").setOptInMarketing(true)
            .addProperty("tier", "gold").addProperty("visits", 3).build()
        BuzzBooster.setUser(user)
        assertTrue(BuzzBooster.isUserLoggedIn().blockingFirst())
        assertNotNull(BuzzBooster.userComponent)
        await("profile event") { profileEvents("profile-user").size == 1 }
        val profile = profileEvents("profile-user")[0]
        assertEquals("gold", profile["tier"].asString)
        assertEquals("true", profile["bb_opt_in_marketing"].asString)
        // Stored with its property types, so the stored user equals the one given.
        assertEquals(user, BuzzBooster.getInstance().localUserDataSource.getUser())

        // The same user again sends nothing: the marker sent after it arrives alone.
        BuzzBooster.setUser(BuzzBoosterUser.Builder(user).build())
        BuzzBooster.getInstance().sendEvent("marker")
        await("marker") { server.events(appKey).any { it["event_name"].asString == "marker" } }
        assertEquals(1, profileEvents("profile-user").size)

        BuzzBooster.setUser(null)
        assertFalse(BuzzBooster.isUserLoggedIn().blockingFirst())
        assertNull(BuzzBooster.userComponent)
    }

    @Test
    fun userNeedsAnIdAndDebuggableAppsRefuseEmailIds() {
        assertThrows(RuntimeException::class.java) { BuzzBoosterUser.Builder().build() }
        val email = BuzzBoosterUser.Builder().setUserId("someone@example.com").build()

        context.applicationInfo.flags = context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE.inv()
        BuzzBooster.init(context, BuzzBoosterConfig(appKey))
        BuzzBooster.setUser(email)

        context.applicationInfo.flags = context.applicationInfo.flags or ApplicationInfo.FLAG_DEBUGGABLE
        BuzzBooster.init(context, BuzzBoosterConfig(appKey))
        assertThrows(RuntimeException::class.java) { BuzzBooster.setUser(email) }
    }
}
