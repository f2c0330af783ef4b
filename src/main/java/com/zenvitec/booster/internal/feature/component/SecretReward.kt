/*
 * Shows a secret reward as two panels, left and right, inflated from a view binding. renderView
 * checks the component type, then gives each panel its own image URL, text, state, button text,
 * background colour and action URL. Each panel also gets a fixed drawable, the theme's primary
 * colour, the shared action listener and a final argument of 0 for left or 1 for right.
 */
package com.zenvitec.booster.internal.feature.component

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout

import com.zenvitec.booster.R
import com.zenvitec.booster.databinding.BstSecretRewardBinding
import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignComponent

internal class SecretReward @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr), ComponentView {

    /**
     * Inflating with attachToParent true adds the layout's views directly under this
     * ConstraintLayout.
     */
    private val binding: BstSecretRewardBinding =
        BstSecretRewardBinding.inflate(LayoutInflater.from(context), this, true)

    override fun renderView(
        component: CampaignComponent,
        layoutParams: ViewGroup.LayoutParams?,
        brandColorTheme: BrandColorTheme,
        actionListener: ComponentView.ActionListener?
    ) {
        if (component !is SecretRewardComponent) {
            throw Exception("SecretReward needs SecretRewardComponent")
        }

        binding.left.renderView(
            R.drawable.bst_ic_coins,
            component.leftImageUrl,
            component.leftText,
            component.leftState,
            component.leftButtonText,
            brandColorTheme.getPrimaryColor(context),
            Color.parseColor(component.leftBackgroundColor),
            actionListener,
            component.leftActionUrl,
            0
        )

        binding.right.renderView(
            R.drawable.bst_ic_money_bag,
            component.rightImageUrl,
            component.rightText,
            component.rightState,
            component.rightButtonText,
            brandColorTheme.getPrimaryColor(context),
            Color.parseColor(component.rightBackgroundColor),
            actionListener,
            component.rightActionUrl,
            1
        )
    }
}
