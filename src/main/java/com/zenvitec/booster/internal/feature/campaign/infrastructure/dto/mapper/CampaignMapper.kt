/*
 * Converts a campaign response into a domain Campaign by converting its page payload
 * asynchronously and pairing that result with the response's own id.
 */
package com.zenvitec.booster.internal.feature.campaign.infrastructure.dto.mapper

import com.zenvitec.booster.internal.feature.campaign.domain.model.Campaign
import com.zenvitec.booster.internal.feature.campaign.infrastructure.dto.CampaignResponseDto
import io.reactivex.Single

internal fun CampaignResponseDto.toSingleModel(): Single<Campaign> = this.campaignPageResponseDto
    .toSingleModel()
    .map {
        Campaign(
            id, it,
        )
    }
