package com.zenvitec.booster.internal.feature.campaign.domain.model

/**
 * A component shown as a dialog or toast rather than laid out in the page.
 */
interface DialogComponent : CampaignComponent
