package com.zenvitec.booster.internal.feature.campaign.domain.model

/**
 * Stands for a component the page lists but could not be built.
 */
object UnknownCampaignComponent : CampaignComponent
