package com.zenvitec.booster.internal.feature.inappmessage.domain

import android.content.SharedPreferences
import com.zenvitec.booster.internal.library.android.SharedPreferenceHelper
import java.text.SimpleDateFormat
import java.util.Date
import javax.inject.Inject

class SkipInAppMessageService @Inject constructor(
    private val sharedPreferences: SharedPreferences
) {
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd")

    fun isNeedToSkip(): Boolean {
        // A skip holds only for the local date it was stored; from the next day the strings no
        // longer match.
        return dateFormat.format(Date()) == readLatestSkipDay()
    }

    private fun readLatestSkipDay(): String {
        return sharedPreferences.getString(
            KEY_BOOSTER_LATEST_IN_APP_MESSAGE_SKIP_DAY,
            SharedPreferenceHelper.defaultString
        ) as String
    }

    fun skipToday() {
        // Writes today in the same yyyy-MM-dd form isNeedToSkip compares against, replacing any
        // earlier day.
        SharedPreferenceHelper.set(sharedPreferences, KEY_BOOSTER_LATEST_IN_APP_MESSAGE_SKIP_DAY, dateFormat.format(Date()))
    }

    companion object {
        private const val KEY_BOOSTER_LATEST_IN_APP_MESSAGE_SKIP_DAY = "booster_latest_in_app_message_skip_day"
    }
}
