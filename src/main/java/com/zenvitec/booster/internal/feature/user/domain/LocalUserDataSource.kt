/*
 * Persists the current BuzzBoosterUser in SharedPreferences as a JSON string. It also stores the
 * user id under a separate key, so getUser can still rebuild a user with just that id when the
 * JSON cannot be parsed.
 */
package com.zenvitec.booster.internal.feature.user.domain

import android.content.SharedPreferences
import com.zenvitec.booster.external.BuzzBoosterUser
import com.zenvitec.booster.internal.library.android.SharedPreferenceHelper
import javax.inject.Inject

class LocalUserDataSource @Inject internal constructor(private val sharedPreferences: SharedPreferences) {
    fun getUser(): BuzzBoosterUser {
        return try {
            BuzzBoosterUser.fromJSONString(
                sharedPreferences.getString(
                    "buzz_booster_user",
                    SharedPreferenceHelper.defaultString
                ) as String
            )
        } catch (e: Exception) {
            // Fall back to the stored user id when the serialized user can't be read
            BuzzBoosterUser.Builder()
                .setUserId(
                    sharedPreferences.getString(
                        "booster_user_id",
                        SharedPreferenceHelper.defaultString
                    ) as String
                ).build()
        }
    }

    /**
     * Writes the id key before the JSON key, both through the set helper that
     * SharedPreferenceHelper brings into scope.
     */
    fun setUser(user: BuzzBoosterUser) {
        with(SharedPreferenceHelper) {
            sharedPreferences.run {
                set("booster_user_id", user.userId)
                set("buzz_booster_user", user.toJSONString())
            }
        }
    }
}
