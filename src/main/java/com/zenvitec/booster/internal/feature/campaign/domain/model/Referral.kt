/*
 * Parcelable pair of verification and authorization URLs; @Parcelize generates the Parcel code.
 */
package com.zenvitec.booster.internal.feature.campaign.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Referral(
    val verificationUrl: String,
    val authorizationUrl: String,
) : Parcelable
