/*
 * Defines the contract for views that draw a campaign component. Callers supply the component, the
 * layout params to apply, a brand theme and an optional action listener.
 */
package com.zenvitec.booster.internal.feature.component

import android.view.ViewGroup
import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignComponent

internal interface ComponentView {
    fun renderView(component: CampaignComponent, layoutParams: ViewGroup.LayoutParams?, brandColorTheme: BrandColorTheme, actionListener: ActionListener? = null)

    interface ActionListener {
        fun onAction(action: Action)
    }

    sealed class Action {
        object Empty : Action()
        /**
         * Carries a URL for the listener to fetch.
         */
        data class FetchUrl(val url: String) : Action()
    }
}
