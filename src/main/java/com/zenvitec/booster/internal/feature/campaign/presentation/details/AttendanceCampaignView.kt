/*
 * Renders an attendance campaign screen from an AttendanceCampaignComponent and a brand color
 * theme. renderView is the single entry point. It first injects the image loader, resolves the
 * primary and secondary colors once, and then fills the campaign info, center image, action
 * button, notice, calendar and reward dialog in turn. Each optional part is drawn only when its
 * model value is non-null.
 */
package com.zenvitec.booster.internal.feature.campaign.presentation.details

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import com.zenvitec.booster.R
import com.zenvitec.booster.databinding.BstAttendanceCampaignViewBinding
import com.zenvitec.booster.external.BuzzBooster
import com.zenvitec.booster.internal.feature.campaign.domain.model.AttendanceCampaignComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.feature.campaign.domain.model.Calendar
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignAction
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignInfo
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignRewardMessage
import com.zenvitec.booster.internal.feature.campaign.domain.model.Notice
import com.zenvitec.booster.internal.feature.userevent.UserEventType
import com.zenvitec.booster.internal.library.imageloader.ImageLoader
import javax.inject.Inject

internal class AttendanceCampaignView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
): ConstraintLayout(context, attributeSet, defStyleAttr) {
    /**
     * Set by the injection at the start of renderView, so renderImage cannot run before renderView
     * has been called.
     */
    @Inject
    internal lateinit var imageLoader: ImageLoader
    private val inflater: LayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    private val binding: BstAttendanceCampaignViewBinding = BstAttendanceCampaignViewBinding.inflate(inflater, this, true)
    /**
     * Created with the view. It is shown only when a component carries a reward message.
     */
    private val rewardMessageDialog = CampaignRewardMessageDialog(context)

    private fun renderCampaignInfo(campaignInfo: CampaignInfo) {
        binding.campaignInfoView.renderView(campaignInfo, true)
    }

    /**
     * A null or empty URL falls back to a bundled drawable in a fixed square of the default size.
     * A real URL gets full width with its height wrapped. Both cases keep the same top margin and
     * horizontal centering.
     */
    private fun renderImage(imageUrl: String?) {
        val defaultMarginInPixel = resources.getDimension(R.dimen.bst_attendance_campaign_view_margin).toInt()

        if (imageUrl.isNullOrEmpty()) {
            val defaultImageSize = resources.getDimension(R.dimen.bst_attendance_campaign_default_image_size).toInt()
            binding.centerImageView.layoutParams =
                LinearLayout.LayoutParams(defaultImageSize, defaultImageSize).apply {
                    topMargin = defaultMarginInPixel
                    gravity = Gravity.CENTER_HORIZONTAL
                }
            imageLoader.loadImageIntoAmbiguousSizeImage(binding.centerImageView, R.drawable.bst_ic_attendance)
        } else {
            binding.centerImageView.layoutParams =
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    topMargin = defaultMarginInPixel
                    gravity = Gravity.CENTER_HORIZONTAL
                }
            imageLoader.loadImageIntoAmbiguousSizeImage(binding.centerImageView, imageUrl)
        }
    }

    /**
     * A null action leaves the action view untouched. Otherwise it receives the primary color and
     * the click callback, and reports clicks as ATTENDANCE_BUTTON_CLICK.
     */
    private fun renderAction(
        action: CampaignAction?,
        colorInt: Int,
        onClick: () -> Unit
    ) {
        action?.let {
            binding.campaignActionView.renderView(
                action,
                colorInt,
                UserEventType.ATTENDANCE_BUTTON_CLICK,
                onClick
            )
        }
    }

    /**
     * The calendar is made visible only when one is present. A null calendar does not change its
     * visibility.
     */
    private fun renderCalendar(
        calendar: Calendar?,
        primaryColor: Int,
        secondPrimaryColor: Int
    ) {
        calendar?.let {
            binding.calendarView.renderView(it, primaryColor, secondPrimaryColor)
            binding.calendarView.visibility = View.VISIBLE
        }
    }

    /**
     * The notice is handled the same way as the calendar: it is shown only for a non-null notice,
     * and its visibility is not touched otherwise.
     */
    private fun renderNotice(notice: Notice?) {
        notice?.let {
            binding.noticeView.renderView(notice)
            binding.noticeView.visibility = View.VISIBLE
        }
    }

    /**
     * Opens the dialog on every renderView call whose component has a message, tinted with the
     * primary color.
     */
    private fun renderRewardMessage(rewardMessage: CampaignRewardMessage?, @ColorInt primaryColor: Int) {
        if (rewardMessage != null) {
            rewardMessageDialog.showWithContent(rewardMessage, primaryColor)
        }
    }

    fun renderView(
        component: AttendanceCampaignComponent,
        colorTheme: BrandColorTheme,
        action: () -> Unit
    ) {
        // Injection must come before renderImage, which uses imageLoader.
        BuzzBooster.buzzBoosterComponent.inject(this)
        // Colors are resolved against this view's context once and shared by the action, the
        // calendar and the reward dialog.
        val primaryColor = colorTheme.getPrimaryColor(context)
        val secondPrimaryColor = colorTheme.getSecondaryColor(context)

        renderCampaignInfo(component.campaignInfo)
        renderImage(component.imageUrl)
        renderAction(component.action, primaryColor, action)
        renderNotice(component.notice)
        renderCalendar(
            component.calendar,
            primaryColor = primaryColor,
            secondPrimaryColor = secondPrimaryColor
        )
        // The reward dialog is handled last, after all inline parts have been filled.
        renderRewardMessage(component.rewardMessage, primaryColor = primaryColor)
    }
}
