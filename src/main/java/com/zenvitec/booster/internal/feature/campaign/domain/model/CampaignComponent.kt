package com.zenvitec.booster.internal.feature.campaign.domain.model

/**
 * Marker for every model a campaign page renders as a component.
 */
interface CampaignComponent
