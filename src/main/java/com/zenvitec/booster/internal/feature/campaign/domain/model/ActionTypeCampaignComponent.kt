/*
 * An abstract base that lets code read action from any such component without knowing its concrete
 * type.
 */
package com.zenvitec.booster.internal.feature.campaign.domain.model

/**
 * A component whose page carries one main action.
 */
internal abstract class ActionTypeCampaignComponent : CampaignComponent {
    abstract val action: CampaignAction
}
