/*
 * Checks that the library fetches its config from the test server once set up, that destroy makes
 * getInstance throw, and that a set authorization token rides on later requests.
 */
package com.zenvitec.booster

import com.zenvitec.booster.external.BuzzBooster
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class InitTest : BoosterTest() {
    @Test
    fun initBuildsTheGraphAndDestroyEndsIt() {
        val config = BuzzBooster.getInstance().fetchBuzzBoosterConfig().blockingGet()
        assertTrue(config.sdkEnable)
        assertTrue(server.requests().any { it.path == "/sdk/$appKey/config" })
        BuzzBooster.destroy()
        assertThrows(RuntimeException::class.java) { BuzzBooster.getInstance() }
    }

    @Test
    fun authorizationTokenGoesWithLaterRequests() {
        BuzzBooster.setAuthorizationToken("secret-1")
        BuzzBooster.getInstance().fetchBuzzBoosterConfig().blockingGet()
        val request = server.requests().last { it.path == "/sdk/$appKey/config" }
        // The token goes out as a bearer value in the Authorization header.
        assertEquals("Bearer secret-1", request.header("Authorization"))
    }
}
