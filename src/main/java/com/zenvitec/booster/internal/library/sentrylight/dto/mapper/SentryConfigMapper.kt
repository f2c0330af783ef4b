/*
 * Splits a Sentry DSN string into the public key, host and project id that SentryConfig holds. It
 * throws InvalidParameterException when the parsed URI has no authority, path or host.
 */
package com.zenvitec.booster.internal.library.sentrylight.dto.mapper

import android.net.Uri
import com.zenvitec.booster.internal.library.sentrylight.dto.SentryConfig
import java.security.InvalidParameterException

internal class SentryConfigMapper {
    fun of(dsn: String): SentryConfig {
        val uri = Uri.parse(dsn)

        val authority = uri.authority
        if (authority == null) {
            throw InvalidParameterException("DSN is not invalid")
        } else {
            // The authority is "key[:secret]@host[:port]", so the public key is what comes before
            // the '@' and any ':'.
            val publicKey = authority.substringBefore("@").substringBefore(":")

            val path = uri.path
            if (path == null) {
                throw InvalidParameterException("DSN is not invalid")
            } else {
                // The project id is whatever follows the last '/'. A path of "/api/7" gives index
                // 4 and id "7", a path with no '/' gives -1 and so the whole path, and a trailing
                // '/' gives an empty id.
                val projectIndex = path.lastIndexOf("/")
                val projectId = path.substring(projectIndex + 1)

                val host = uri.host
                if (host == null) {
                    throw InvalidParameterException("DSN is not invalid")
                } else {
                    return SentryConfig(
                        sentryKey = publicKey,
                        host = host,
                        projectId = projectId
                    )
                }
            }
        }
    }
}
