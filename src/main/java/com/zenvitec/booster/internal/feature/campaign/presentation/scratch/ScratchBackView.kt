/*
 * Shows the reward that lies beneath the scratch card: an icon and a bold label placed side by
 * side and centred, with text and colours filled in later by renderView.
 */
package com.zenvitec.booster.internal.feature.campaign.presentation.scratch

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.zenvitec.booster.R
import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.library.ui.toPxFloat

internal class ScratchBackView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attributeSet, defStyleAttr) {
    private val imageView = ImageView(context)
    private val textView = TextView(context)

    /**
     * Children are added only here, icon first so it sits left of the text; renderView updates
     * them but never adds views.
     */
    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        imageView.setImageResource(R.drawable.bst_ic_sports)
        textView.textSize = 16f
        textView.typeface = Typeface.DEFAULT_BOLD

        addView(imageView)
        addView(textView)
    }

    /**
     * Text takes the theme's primary colour and the rounded background its secondary variant, both
     * resolved against this view's context; each call replaces the background with a new drawable.
     */
    fun renderView(rewardText: String, brandColorTheme: BrandColorTheme) {
        textView.text = rewardText
        textView.setTextColor(brandColorTheme.getPrimaryColor(context))

        background = GradientDrawable().apply {
            setColor(brandColorTheme.getSecondaryVariantColor(context))
            cornerRadius = 12.toPxFloat(context)
        }
    }
}
