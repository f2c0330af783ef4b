/*
 * Reads and writes single SharedPreferences values of type String, Int, Boolean, Float or Long,
 * choosing the typed accessor from the value's runtime type on write and from the reified type
 * argument on read. Any other type throws UnsupportedOperationException. Missing keys fall back to
 * the shared default constants.
 */
package com.zenvitec.booster.internal.library.android

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit

@Suppress("unused")
object SharedPreferenceHelper {
    val defaultString: String = ""
    val defaultInteger: Int = -1
    val defaultBoolean: Boolean = false
    val defaultFloat: Float = -1.0f
    val defaultLong: Long = -1

    fun getPrefs(
        context: Context,
        name: String,
    ): SharedPreferences {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE)
    }

    @SuppressLint("ApplySharedPref")
    fun SharedPreferences.set(
        key: String,
        value: Any?,
    ) {
        // A null value matches the String? branch, so it is written through putString.
        when (value) {
            is String? -> edit(commit = true) {
                putString(key, value)
                apply()
            }

            is Int -> edit(commit = true) {
                putInt(key, value)
                apply()
            }

            is Boolean -> edit(commit = true) {
                putBoolean(key, value)
                apply()
            }

            is Float -> edit(commit = true) {
                putFloat(key, value)
                apply()
            }

            is Long -> edit(commit = true) {
                putLong(key, value)
                apply()
            }

            else -> throw UnsupportedOperationException("Not yet implemented")
        }
    }

    /**
     * Non-extension wrapper so callers without the extension in scope can pass the preferences
     * object explicitly.
     */
    @JvmName("setValue")
    fun set(prefs: SharedPreferences, key: String, value: Any?) = prefs.set(key, value)

    @Suppress("UNCHECKED_CAST")
    inline fun <reified T : Any?> SharedPreferences.get(
        key: String,
        defaultValue: T? = null,
    ): T {
        // A default of the wrong type fails the as? cast and falls back to the class default.
        // Example: get<Int>("count", "x") on a missing key returns -1.
        return when (T::class) {
            String::class -> getString(
                key,
                defaultValue as? String ?: defaultString,
            ) as T

            Int::class -> getInt(
                key,
                defaultValue as? Int ?: defaultInteger,
            ) as T

            Boolean::class -> getBoolean(
                key,
                defaultValue as? Boolean ?: defaultBoolean,
            ) as T

            Float::class -> getFloat(
                key,
                defaultValue as? Float ?: defaultFloat,
            ) as T

            Long::class -> getLong(
                key,
                defaultValue as? Long ?: defaultLong,
            ) as T

            // 객체 받아오기 및 저장안해놨네...
            else -> throw UnsupportedOperationException("Not yet implemented")
        }
    }
}
