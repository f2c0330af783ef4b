package com.zenvitec.booster.internal.feature.inappmessage.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelable so a message can travel in an Intent or Bundle.
 */
@Parcelize
data class InAppMessage(
    val campaignId: String,
    val deepLink: String,
    val destination: String,
    val imageUrl: String
): Parcelable
