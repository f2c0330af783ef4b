/*
 * Renders an ImageComponent as an image view. renderView applies the given layout params, injects
 * the ImageLoader, and loads the component's URL using the loader call that matches the
 * component's SizeStyle. Any other component type throws.
 */
package com.zenvitec.booster.internal.feature.component

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import com.zenvitec.booster.external.BuzzBooster
import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignComponent
import com.zenvitec.booster.internal.library.imageloader.ImageLoader
import javax.inject.Inject

internal class ImageComponentView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatImageView(context, attributeSet, defStyleAttr), ComponentView {

    @Inject
    lateinit var imageLoader: ImageLoader

    override fun renderView(
        component: CampaignComponent,
        layoutParams: ViewGroup.LayoutParams?,
        brandColorTheme: BrandColorTheme,
        actionListener: ComponentView.ActionListener?
    ) {
        if (component is ImageComponent) {
            setLayoutParams(layoutParams)
            // Injection must come before the load below, because imageLoader is lateinit and unset
            // until this point.
            BuzzBooster.buzzBoosterComponent.inject(this)
            // Exhaustive over SizeStyle: Fit uses loadImageToFit, and None uses the loader's
            // ambiguous-size path.
            when (component.style) {
                ImageComponent.SizeStyle.Fit -> {
                    imageLoader.loadImageToFit(this, component.url)
                }
                ImageComponent.SizeStyle.None -> {
                    imageLoader.loadImageIntoAmbiguousSizeImage(this, component.url)
                }
            }
        } else {
            throw Exception("ImageComponentView needs ImageComponent")
        }
    }
}
