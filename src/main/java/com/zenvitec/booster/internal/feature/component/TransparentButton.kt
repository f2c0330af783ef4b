/*
 * Renders a TransparentButtonComponent as an outlined button whose text and border take the brand
 * primary color. Clicks are passed to the action listener, and any other component type is
 * rejected with an exception.
 */
package com.zenvitec.booster.internal.feature.component

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignComponent
import com.zenvitec.booster.internal.library.ui.toPxFloat
import com.zenvitec.booster.internal.library.ui.toPxInt

internal class TransparentButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatButton(context, attrs, defStyleAttr), ComponentView {
    override fun renderView(
        component: CampaignComponent,
        layoutParams: ViewGroup.LayoutParams?,
        brandColorTheme: BrandColorTheme,
        actionListener: ComponentView.ActionListener?
    ) {
        if (component is TransparentButtonComponent) {
            setLayoutParams(layoutParams)

            // Padding is given in dp and converted to pixels, so 8 and 10 scale with screen
            // density.
            val horizontalPadding = 8.toPxInt(context)
            val verticalPadding = 10.toPxInt(context)
            setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
            // Both the TextView minimum and the View minimum are cleared, so the height comes from
            // the padding and text rather than a style default.
            minHeight = 0
            minimumHeight = 0

            typeface = Typeface.DEFAULT_BOLD

            val color = brandColorTheme.getPrimaryColor(context)
            text = component.text

            setTextColor(color)
            // A transparent fill with a 1dp stroke draws only the outline, with corners rounded by
            // 8dp.
            background = GradientDrawable().apply {
                setColor(Color.TRANSPARENT)
                setStroke(1.toPxInt(context), color)
                cornerRadius = 8.toPxFloat(context)
            }

            // With a null listener a click does nothing; otherwise it asks for the component's
            // actionUrl to be fetched.
            setOnClickListener {
                actionListener?.onAction(ComponentView.Action.FetchUrl(component.actionUrl))
            }
        } else {
            throw Exception("TransparentButton needs TransparentButtonComponent")
        }
    }
}
