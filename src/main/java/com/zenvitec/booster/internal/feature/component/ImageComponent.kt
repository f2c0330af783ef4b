/*
 * An image campaign component: the URL to load and how the image is sized.
 */
package com.zenvitec.booster.internal.feature.component

import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignComponent

data class ImageComponent(val url: String, val style: SizeStyle) : CampaignComponent {

    enum class SizeStyle {
        Fit,
        None
    }
}
