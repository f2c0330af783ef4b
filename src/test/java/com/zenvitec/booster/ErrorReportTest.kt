package com.zenvitec.booster

import com.zenvitec.booster.external.BuzzBoosterUser
import com.zenvitec.booster.internal.library.sentrylight.dto.mapper.SentryConfigMapper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.annotation.ConscryptMode
import stubserver.ErrorReportServer

/** The error-report host has a "_", which Conscrypt refuses as a server name; the JDK's TLS takes it. */
@ConscryptMode(ConscryptMode.Mode.OFF)
class ErrorReportTest : BoosterTest() {
    @Test
    fun uncaughtSdkExceptionIsReported() {
        val reports = ErrorReportServer.start(443)
        try {
            login("crash-user")
            Thread { BuzzBoosterUser.Builder().build() }.start()
            await("report") {
                reports.reports().any {
                    it["message"].asJsonObject["message"].asString == "User Id must be set" &&
                        it["user"].asJsonObject["id"]?.asString == "crash-user"
                }
            }
        } finally {
            reports.stop()
        }
    }

    @Test
    fun dsnPublicKeyLeavesOutTheSecretAndPort() {
        assertEquals("key", SentryConfigMapper().of("https://key:secret@errors.example.com:9000/42").sentryKey)
    }
}
