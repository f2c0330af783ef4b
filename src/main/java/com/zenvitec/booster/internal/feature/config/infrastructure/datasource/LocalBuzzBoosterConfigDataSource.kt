/*
 * Stores the config as JSON in shared preferences under one key and reads it back as a Single.
 * Saving wraps the model in the local DTO before serializing, and fetching parses that same DTO
 * and converts it back with toModel, so both directions must agree on the DTO shape. A stored
 * value that fails to parse yields the default config instead of an error.
 */
package com.zenvitec.booster.internal.feature.config.infrastructure.datasource

import android.content.SharedPreferences
import com.zenvitec.booster.internal.feature.config.domain.model.BuzzBoosterConfig
import com.zenvitec.booster.internal.feature.config.infrastructure.dto.BuzzBoosterConfigLocalDto
import com.zenvitec.booster.internal.library.android.SharedPreferenceHelper
import com.google.gson.Gson
import io.reactivex.Single
import io.reactivex.SingleEmitter
import javax.inject.Inject

internal class LocalBuzzBoosterConfigDataSource @Inject constructor(
    private val gson: Gson,
    private val prefs: SharedPreferences,
) : BuzzBoosterConfigDataSource {
    companion object {
        private const val PREFERENCE_KEY = "BuzzBoosterConfig"
    }

    /**
     * The value is read when this method is called, not on subscription, so a Single built before
     * a save still holds the old JSON.
     */
    override fun fetchBuzzBoosterConfig(): Single<BuzzBoosterConfig> {
        // Read eagerly; a stored null fails the non-null cast
        val json = prefs.getString(PREFERENCE_KEY, SharedPreferenceHelper.defaultString) as String
        // Never emits an error, because both branches call onSuccess.
        return Single.create { emitter: SingleEmitter<BuzzBoosterConfig> ->
            try {
                emitter.onSuccess(
                    gson.fromJson(json, BuzzBoosterConfigLocalDto::class.java)
                        .toModel()
                )
            } catch (e: Exception) {
                // Fall back to the default config when the stored JSON cannot be parsed
                emitter.onSuccess(
                    BuzzBoosterConfig.default
                )
            }
        }
    }

    /**
     * Overwrites the single stored entry, which the next call to fetchBuzzBoosterConfig reads.
     */
    fun saveBuzzBoosterConfig(buzzBoosterConfig: BuzzBoosterConfig) {
        val buzzBoosterConfigDto = BuzzBoosterConfigLocalDto(buzzBoosterConfig)
        val buzzBoosterConfigJson = gson.toJson(buzzBoosterConfigDto)
        SharedPreferenceHelper.set(prefs, PREFERENCE_KEY, buzzBoosterConfigJson)
    }
}
