/*
 * Renders one attendance campaign screen into an inflated layout. renderView injects dependencies,
 * takes primary and secondary colors from the brand theme, and passes each part of the component
 * to a private helper: center image, action button, notice, calendar, secret reward, bottom sheet,
 * image banner, sharing button and ribbon banners. Optional parts are hidden or skipped when null,
 * but a non-null bottom sheet opens as a dialog on every renderView call. imageLoader is only set
 * by the injection inside renderView, so helpers that use it must run after that line.
 */
package com.zenvitec.booster.internal.feature.campaign.presentation.details

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.zenvitec.booster.R
import com.zenvitec.booster.databinding.BstAttendanceCampaignV2ViewBinding
import com.zenvitec.booster.external.BuzzBooster
import com.zenvitec.booster.internal.feature.campaign.domain.model.AttendanceCampaignComponentV2
import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.feature.campaign.domain.model.Calendar
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignAction
import com.zenvitec.booster.internal.feature.campaign.domain.model.Notice
import com.zenvitec.booster.internal.feature.component.BottomSheetComponent
import com.zenvitec.booster.internal.feature.component.BottomSheetDialog
import com.zenvitec.booster.internal.feature.component.ComponentView
import com.zenvitec.booster.internal.feature.component.ImageBannerComponent
import com.zenvitec.booster.internal.feature.component.RibbonBannerComponent
import com.zenvitec.booster.internal.feature.component.RibbonBannerView
import com.zenvitec.booster.internal.feature.component.SecretRewardComponent
import com.zenvitec.booster.internal.feature.component.SharingButtonComponent
import com.zenvitec.booster.internal.feature.userevent.UserEventTracker
import com.zenvitec.booster.internal.feature.userevent.UserEventType
import com.zenvitec.booster.internal.library.android.shareContent
import com.zenvitec.booster.internal.library.imageloader.ImageLoader
import com.zenvitec.booster.internal.library.ui.ViewUtil
import com.zenvitec.booster.internal.library.ui.toPxFloat
import com.zenvitec.booster.internal.library.ui.toPxInt
import javax.inject.Inject

internal class AttendanceV2CampaignView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr) {
    private val inflater: LayoutInflater =
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    /**
     * Inflating with attachToRoot true makes the layout's views direct children of this
     * ConstraintLayout.
     */
    private val binding = BstAttendanceCampaignV2ViewBinding.inflate(inflater, this, true)

    /**
     * Stays uninitialized until renderView calls inject, so renderCenterImage must not run before
     * that call.
     */
    @Inject
    internal lateinit var imageLoader: ImageLoader

    private fun renderRibbonBanners(
        ribbonBanners: List<RibbonBannerComponent>?,
        @ColorInt color: Int
    ) {
        // A null or empty list returns before the containers are cleared, so banners from an
        // earlier render stay in place.
        if (ribbonBanners.isNullOrEmpty()) return
        // Both containers are cleared first so that calling renderView again does not stack
        // duplicate banners.
        binding.topRibbonBannerLayout.removeAllViews()
        binding.bottomRibbonBannerLayout.removeAllViews()

        ribbonBanners.forEach {
            val ribbonBannerView = RibbonBannerView(context)
            // The count is how many banners the target container already holds, which gives each
            // banner its index within its position. For example, the second TOP banner gets 1.
            // UNKNOWN always gets 0.
            val count = when (it.position) {
                RibbonBannerComponent.Position.TOP -> binding.topRibbonBannerLayout.childCount
                RibbonBannerComponent.Position.BOTTOM_OF_KEY_VISUAL_IMAGE -> binding.bottomRibbonBannerLayout.childCount
                RibbonBannerComponent.Position.UNKNOWN -> 0
            }
            ribbonBannerView.renderView(it, color, count)

            when (it.position) {
                RibbonBannerComponent.Position.TOP -> binding.topRibbonBannerLayout.addView(
                    ribbonBannerView
                )
                RibbonBannerComponent.Position.BOTTOM_OF_KEY_VISUAL_IMAGE -> binding.bottomRibbonBannerLayout.addView(
                    ribbonBannerView
                )
                // UNKNOWN banners are rendered but never attached, so they never appear on screen.
                RibbonBannerComponent.Position.UNKNOWN -> Unit
            }
        }
    }

    private fun renderSecretReward(
        secretReward: SecretRewardComponent?,
        actionListener: ComponentView.ActionListener,
        brandColorTheme: BrandColorTheme
    ) {
        if (secretReward == null) {
            binding.secretReward.visibility = View.GONE
            return
        }
        binding.secretReward.visibility = View.VISIBLE
        binding.secretReward.renderView(secretReward, null, brandColorTheme, actionListener)
    }

    private fun renderSharingButton(
        sharing: SharingButtonComponent?,
        @ColorInt color: Int
    ) {
        if (sharing == null) {
            binding.shareButton.visibility = View.GONE
            return
        }
        binding.shareButton.visibility = View.VISIBLE
        binding.shareButton.text = sharing.buttonText
        // A click records the share event first, then shares the message as plain text.
        binding.shareButton.setOnClickListener {
            UserEventTracker.track(UserEventType.ATTENDANCE_SHARE_BUTTON_CLICK)
            context.shareContent("text/plain", sharing.shareMessage)
        }

        // In the filled style the button is tinted with the brand color, the text uses the overlay
        // color and the icon keeps its own colors. In the outline style the button has a
        // transparent fill, a 1dp brand-color stroke and 8dp corners, and both the text and the
        // icon are tinted.
        if (sharing.isColorFilled) {
            ViewUtil.changeBackgroundTint(binding.shareButton, color)
            binding.shareButton.setTextColor(ContextCompat.getColor(context, R.color.bst_text_overlay))
            // mutate keeps bounds and tint changes off the shared drawable state. setBounds is
            // needed because setCompoundDrawables draws using the drawable's own bounds. If the
            // drawable is null, null is passed on and the end icon is cleared.
            ContextCompat.getDrawable(context, R.drawable.bst_ic_share)?.mutate()?.apply {
                setBounds(0, 0, intrinsicWidth, intrinsicHeight)
            }.also {
                binding.shareButton.setCompoundDrawables(null, null, it, null)
            }
        } else {
            binding.shareButton.setTextColor(color)
            binding.shareButton.background = GradientDrawable().apply {
                setColor(Color.TRANSPARENT)
                setStroke(1.toPxInt(context), color)
                cornerRadius = 8.toPxFloat(context)
            }
            ContextCompat.getDrawable(context, R.drawable.bst_ic_share)?.mutate()?.apply {
                setTint(color)
                setBounds(0, 0, intrinsicWidth, intrinsicHeight)
            }.also {
                binding.shareButton.setCompoundDrawables(null, null, it, null)
            }
        }
    }

    private fun renderImageBanner(
        imageBannerComponent: ImageBannerComponent?,
        brandColorTheme: BrandColorTheme
    ) {
        // A null banner returns without changing visibility, so whatever the view showed before
        // stays.
        if (imageBannerComponent == null) return

        binding.imageBanners.renderView(
            imageBannerComponent,
            null,
            brandColorTheme
        )
    }

    private fun renderBottomSheet(
        bottomSheetComponent: BottomSheetComponent?,
        brandColorTheme: BrandColorTheme
    ) {
        if (bottomSheetComponent == null) return
        // Each call with a non-null component creates and shows a new dialog.
        BottomSheetDialog(context).show(bottomSheetComponent, brandColorTheme)
    }

    private fun renderCenterImage(imageUrl: String?) {
        // A null or empty URL falls back to the bundled attendance icon instead of loading
        // anything.
        if (imageUrl.isNullOrEmpty()) {
            binding.centerImageView.setImageResource(R.drawable.bst_ic_attendance)
            return
        }
        imageLoader.loadImageIntoAmbiguousSizeImage(
            binding.centerImageView,
            imageUrl
        )
    }

    private fun renderAction(
        campaignAction: CampaignAction,
        @ColorInt color: Int,
        actionListener: ComponentView.ActionListener
    ) {
        binding.campaignActionView.renderView(
            campaignAction,
            color,
            UserEventType.ATTENDANCE_BUTTON_CLICK
        ) {
            // The click sends the action URL to the caller as FetchUrl. The tracking event type is
            // passed to campaignActionView separately.
            actionListener.onAction(ComponentView.Action.FetchUrl(campaignAction.actionUrl))
        }
    }

    private fun renderCalendar(
        calendar: Calendar,
        primaryColor: Int,
        secondPrimaryColor: Int
    ) {
        binding.calendarView.renderView(calendar, primaryColor, secondPrimaryColor)
        // The calendar and notice are non-null here, so these views are always made visible.
        binding.calendarView.visibility = View.VISIBLE
    }

    private fun renderNotice(notice: Notice) {
        binding.noticeView.renderView(notice)
        binding.noticeView.visibility = View.VISIBLE
    }

    fun renderView(
        component: AttendanceCampaignComponentV2,
        actionListener: ComponentView.ActionListener,
        brandColorTheme: BrandColorTheme
    ) {
        // This must come first, because renderCenterImage uses the injected imageLoader.
        BuzzBooster.buzzBoosterComponent.inject(this)

        // The primary color drives the action button, calendar, sharing button and ribbons. The
        // secondary color is used only by the calendar.
        val primaryColor = brandColorTheme.getPrimaryColor(context)
        val secondaryColor = brandColorTheme.getSecondaryColor(context)
        renderCenterImage(component.imageUrl)
        renderAction(component.action, primaryColor, actionListener)
        renderNotice(component.notice)
        renderCalendar(component.calendar, primaryColor, secondaryColor)
        renderSecretReward(component.secretReward, actionListener, brandColorTheme)
        renderBottomSheet(component.bottomSheet, brandColorTheme)
        renderImageBanner(component.imageBanner, brandColorTheme)
        renderSharingButton(component.sharingButton, primaryColor)
        renderRibbonBanners(component.ribbonBanners, primaryColor)
    }
}
