/*
 * Joins a campaign at the given url for a user and emits the resulting CampaignDetails once, or an
 * error.
 */
package com.zenvitec.booster.internal.feature.campaign.domain.service

import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignDetails
import io.reactivex.Single

internal interface CampaignActionService {
    fun participate(url: String, userId: String): Single<CampaignDetails>
}
