package com.zenvitec.booster

import com.zenvitec.booster.external.BuzzBooster
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertThrows
import org.junit.Test

class InitTest : BoosterTest() {
    @Test
    fun initBuildsTheGraphAndDestroyEndsIt() {
        val instance = BuzzBooster.getInstance()
        assertNotNull(instance.fetchBuzzBoosterConfig)
        BuzzBooster.destroy()
        assertThrows(RuntimeException::class.java) { BuzzBooster.getInstance() }
    }
}
