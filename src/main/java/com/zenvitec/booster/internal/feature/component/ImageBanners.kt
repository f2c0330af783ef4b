/*
 * Renders an ImageBannerComponent as a vertical list of rounded image items. Each item navigates
 * on click and reports a click event, plus a show event the first time it is fully visible.
 * renderView injects imageLoader and activityNavigator, clears the views and scroll listeners from
 * any earlier render, then builds one inflated item per banner. The listeners are kept in
 * scrollListeners so that the next render can detach any that have not fired yet.
 */
package com.zenvitec.booster.internal.feature.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import com.zenvitec.booster.databinding.BstImageBannerItemBinding
import com.zenvitec.booster.external.BuzzBooster
import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignComponent
import com.zenvitec.booster.internal.feature.userevent.UserEventTracker
import com.zenvitec.booster.internal.feature.userevent.UserEventType
import com.zenvitec.booster.internal.feature.userevent.UserEventValueKey
import com.zenvitec.booster.internal.library.android.ActivityNavigator
import com.zenvitec.booster.internal.library.imageloader.ImageLoader
import com.zenvitec.booster.internal.library.ui.isViewFullyVisible
import com.zenvitec.booster.internal.library.ui.toPxInt
import javax.inject.Inject

internal class ImageBanners @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attributeSet, defStyleAttr), ComponentView {

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var activityNavigator: ActivityNavigator

    /**
     * Scroll listeners registered by the last render; a listener leaves this list only when the
     * next renderView clears it, even if it already removed itself after firing.
     */
    private val scrollListeners = mutableListOf<ViewTreeObserver.OnScrollChangedListener>()

    init {
        // Adds 16dp of padding below the whole banner list.
        setPadding(0, 0, 0, 16.toPxInt(context))
    }

    override fun renderView(
        component: CampaignComponent,
        layoutParams: ViewGroup.LayoutParams?,
        brandColorTheme: BrandColorTheme,
        actionListener: ComponentView.ActionListener?
    ) {
        if (component is ImageBannerComponent) {
            // Injection happens here, so the lateinit imageLoader and activityNavigator can only
            // be used after renderView has been called with an ImageBannerComponent.
            BuzzBooster.buzzBoosterComponent.inject(this)

            // Reset before rebuilding so a repeated render does not stack old items or leave old
            // listeners reporting views that were removed.
            removeAllViews()
            scrollListeners.forEach {
                viewTreeObserver.removeOnScrollChangedListener(it)
            }
            scrollListeners.clear()
            orientation = VERTICAL

            // An empty item list hides the whole view; the old items and listeners were already
            // cleared above.
            if (component.items.isEmpty()) {
                visibility = GONE
                return
            }
            visibility = VISIBLE

            component.items.forEach { imageBanner ->
                val binding =
                    BstImageBannerItemBinding.inflate(LayoutInflater.from(context), this, false)
                // Loads the banner image into the item root with a 12dp corner radius.
                imageLoader.loadImageWithRoundCorner(
                    binding.root,
                    imageBanner.imageUrl,
                    12.toPxInt(context)
                )
                (binding.root.layoutParams as LayoutParams).bottomMargin = 8.toPxInt(context)

                binding.root.setOnClickListener {
                    // Navigation and the tracked target both resolve destinations through a lookup
                    // into the banner's destinationMap.
                    activityNavigator.navigate(context, {
                        imageBanner.destinationMap[it]
                    })
                    UserEventTracker.track(
                        UserEventType.BANNER_ITEM_CLICK,
                        mapOf(
                            UserEventValueKey.INDEX to component.items.indexOf(imageBanner),
                            UserEventValueKey.TARGET to activityNavigator.getTarget { imageBanner.destinationMap[it] },
                        )
                    )
                }
                // Reports the banner as shown once, the first time it becomes fully visible
                val listener = object : ViewTreeObserver.OnScrollChangedListener {
                    override fun onScrollChanged() {
                        // Runs on every scroll change until the item is fully visible, then
                        // removes itself so BANNER_ITEM_SHOW is tracked at most once per render.
                        if (binding.root.isViewFullyVisible()) {
                            UserEventTracker.track(
                                UserEventType.BANNER_ITEM_SHOW,
                                mapOf(
                                    UserEventValueKey.INDEX to component.items.indexOf(imageBanner),
                                    UserEventValueKey.TARGET to activityNavigator.getTarget { imageBanner.destinationMap[it] },
                                )
                            )
                            binding.root.viewTreeObserver.removeOnScrollChangedListener(this)
                        }
                    }
                }
                scrollListeners.add(listener)
                binding.root.viewTreeObserver.addOnScrollChangedListener(listener)
                addView(binding.root)
            }
        } else {
            // Any other component type is rejected.
            throw Exception("ImageBanners needs ImageBannerComponent")
        }
    }
}
