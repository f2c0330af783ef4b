/*
 * Renders an empty spacer in a campaign layout: renderView accepts only a BlankComponent and
 * applies its height, converted to pixels, to the layout params it is given.
 */
package com.zenvitec.booster.internal.feature.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import com.zenvitec.booster.internal.feature.campaign.domain.model.BlankComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignComponent
import com.zenvitec.booster.internal.library.ui.toPxInt

internal class BlankComponentView : View, ComponentView {

    /**
     * The constructors chain down to the View constructor, so the view can be built in code or
     * inflated from XML, with defStyleAttr defaulting to 0.
     */
    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : super(context, attributeSet, defStyleAttr)

    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)

    constructor(context: Context) : this(context, null)

    override fun renderView(
        component: CampaignComponent,
        layoutParams: ViewGroup.LayoutParams?,
        brandColorTheme: BrandColorTheme,
        actionListener: ComponentView.ActionListener?,
    ) {
        if (component is BlankComponent) {
            // A null layoutParams leaves the height unset and keeps the view's current params;
            // the height is converted to pixels using this view's context.
            layoutParams?.height = component.height.toPxInt(context)
            layoutParams?.let { setLayoutParams(it) }
        } else {
            // Any other component type throws, so callers must pair this view with BlankComponent
            // data.
            throw Exception("BlankComponentView needs BlankComponent")
        }
    }
}
