package com.zenvitec.booster.internal.library.network.authorization

import android.content.Context
import com.zenvitec.booster.internal.library.network.di.AppKey
import javax.inject.Inject

class AuthorizationTokenManager
    @Inject
    constructor(
        val context: Context,
        @AppKey val appKey: String,
    ) {
        /**
         * Provide the authorization header value for the logged in user.
         * The token is read from preferences on every call.
         * @return "Bearer " followed by the token, or an empty string if no token is stored
         */
        fun getAuthorization(): String {
            // The preferences file is named after appKey, so each app key keeps its own token.
            val authorizationToken =
                context
                    .getSharedPreferences(appKey, Context.MODE_PRIVATE)
                    .getString(AUTHORIZATION_TOKEN, "")
                    ?: ""
            // Without a token no "Bearer " prefix is added, so the header value stays empty.
            if (authorizationToken.isEmpty()) {
                return ""
            }
            return "Bearer $authorizationToken"
        }

        /**
         * Store the authorization token of the user.
         *
         * @param token authorization token of the user to be set.
         */
        fun setAuthorization(token: String) {
            // apply() writes to disk asynchronously but updates the in-memory value at once, so
            // the next getAuthorization sees it. Storing "" makes getAuthorization return "".
            context
                .getSharedPreferences(appKey, Context.MODE_PRIVATE)
                .edit()
                .putString(AUTHORIZATION_TOKEN, token)
                .apply()
        }

        companion object {
            private const val AUTHORIZATION_TOKEN: String = "com.zenvitec.booster.AUTHORIZATION_TOKEN"
        }
    }
