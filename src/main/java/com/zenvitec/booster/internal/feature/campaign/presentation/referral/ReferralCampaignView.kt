/*
 * Renders a referral campaign screen as a ConstraintLayout. renderView takes a
 * ReferralCampaignComponent and a BrandColorTheme and fills the campaign info, the code and share
 * section, a registration count box, an optional notice and an optional reward dialog, in that
 * order. The share button has two states. It fires a plain-text send intent while registrations
 * are below the cap, and it is greyed out once the cap is reached. A nested tracker records a user
 * event when the navigate card first lies fully inside the scroll view, either at render time or
 * on a later scroll.
 */
package com.zenvitec.booster.internal.feature.campaign.presentation.referral

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ScrollView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.zenvitec.booster.R
import com.zenvitec.booster.databinding.BstReferralCampaignViewBinding
import com.zenvitec.booster.external.BuzzBooster
import com.zenvitec.booster.internal.feature.campaign.domain.model.BoxedInformationComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.BoxedInformationListComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignInfo
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignReferral
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignRewardMessage
import com.zenvitec.booster.internal.feature.campaign.domain.model.Notice
import com.zenvitec.booster.internal.feature.campaign.domain.model.ReferralCampaignComponent
import com.zenvitec.booster.internal.feature.campaign.presentation.details.CampaignRewardMessageDialog
import com.zenvitec.booster.internal.feature.userevent.UserEventTracker
import com.zenvitec.booster.internal.feature.userevent.UserEventType
import com.zenvitec.booster.internal.library.ui.CustomToast
import com.zenvitec.booster.internal.library.ui.ViewUtil

internal class ReferralCampaignView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attributeSet, defStyleAttr) {
    /**
     * Property initializers run top to bottom, so this inflater must exist before the binding that
     * uses it is created.
     */
    private val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    /**
     * Because attachToRoot is true, the inflated layout's children become children of this view.
     * The binding must also be initialized before scrollTracker, which reads two of its views.
     */
    private val binding: BstReferralCampaignViewBinding = BstReferralCampaignViewBinding.inflate(inflater, this, true)

    /**
     * A single dialog instance is built with the view and reused on every render.
     */
    private val rewardMessageDialog = CampaignRewardMessageDialog(context)
    /**
     * Each renderView calls trackIfVisible, so this event can be recorded again on a later render,
     * not only once per view.
     */
    private val scrollTracker = ViewIsVisibleOnlyOnceOnScrollViewTracker(binding.navigateLayout, binding.scrollView) {
        UserEventTracker.track(UserEventType.REFERRAL_NAVIGATE_VIEW_SHOW)
    }

    private fun renderCampaignInfo(campaignInfo: CampaignInfo) {
        binding.campaignInfoView.renderView(campaignInfo, false)
    }

    private fun renderReferral(referral: CampaignReferral, colorTheme: BrandColorTheme) {
        val primaryColor = colorTheme.getPrimaryColor(context)
        with(binding) {
            codeTextView.text = referral.code
            descriptionTextView.text = referral.codeDescription

            // Copying to a local allows the smart cast of the nullable cap. A null cap means there
            // is no limit, so the share state is always chosen. For example, with a cap of 5, 5
            // registrations give the done state and 4 give the share state.
            val maxRegistered = referral.maxRegistered
            if (maxRegistered != null && referral.effectiveRegistrations >= maxRegistered) {
                shareButton.text = context.getString(R.string.bst_referral_share_done_text)
                shareButton.setTextColor(ContextCompat.getColor(context, R.color.bst_text_supportive))
                ViewUtil.changeBackgroundTint(shareButton, ContextCompat.getColor(context, R.color.bst_background_moderate))
                shareButton.isClickable = false
                // mutate() keeps the tint from affecting other users of the same drawable.
                // setBounds is needed because setCompoundDrawables draws with the drawable's
                // existing bounds rather than its intrinsic size.
                val icon = ContextCompat.getDrawable(context, R.drawable.bst_ic_share)?.mutate()?.apply {
                    setTint(ContextCompat.getColor(context, R.color.bst_text_supportive))
                    setBounds(0, 0, intrinsicWidth, intrinsicHeight)
                }
                shareButton.setCompoundDrawables(null, null, icon, null)
                copyMessageDescriptionTextView.visibility = GONE
            } else {
                shareButton.text = context.getString(R.string.bst_referral_share_text)
                shareButton.setTextColor(ContextCompat.getColor(context, R.color.bst_text_overlay))
                ViewUtil.changeBackgroundTint(
                    shareButton,
                    colorTheme.getSecondaryColor(context),
                )
                shareButton.setOnClickListener {
                    shareText(referral.referralMessage)
                    UserEventTracker.track(UserEventType.REFERRAL_SHARING_BUTTON_CLICK)
                }
                // No tint is applied here, but bounds are still required for the same reason as in
                // the done state.
                val icon = ContextCompat.getDrawable(context, R.drawable.bst_ic_share)?.mutate()?.apply {
                    setBounds(0, 0, intrinsicWidth, intrinsicHeight)
                }
                shareButton.setCompoundDrawables(null, null, icon, null)
                copyMessageDescriptionTextView.visibility = VISIBLE
            }
            // The guide text is set in both states, even when its view has just been hidden.
            copyMessageDescriptionTextView.text = referral.copyButtonGuideText
            val defaultTextColor = ContextCompat.getColor(context, R.color.bst_text_default)
            val secondaryVariantColor = colorTheme.getSecondaryVariantColor(context)

            navigateText.setTextColor(primaryColor)
            navigateGuideMessageTextView.setTextColor(defaultTextColor)
            // When navigation is disabled, both the guide text and the navigate card are hidden.
            // The scroll tracker still watches that card.
            if (!referral.navigateEnable) {
                inputReferralCodeGuideTextView.visibility = GONE
                navigateLayout.visibility = GONE
            } else {
                inputReferralCodeGuideTextView.visibility = VISIBLE
                navigateLayout.visibility = VISIBLE
                navigateLayout.setCardBackgroundColor(secondaryVariantColor)
                // A tap opens ReferralActivity with this view's context and records the click
                // event.
                navigateLayout.setOnClickListener {
                    ReferralActivity.startActivity(context)
                    UserEventTracker.track(UserEventType.REFERRAL_NAVIGATE_VIEW_CLICK)
                }
            }
        }
    }

    private fun renderCurrentSituation(referral: CampaignReferral, colorTheme: BrandColorTheme) {
        val boxedInformationItems = ArrayList<BoxedInformationComponent>()
        // Both the current count and the optional cap are formatted with the same unit string. For
        // example, 3 registered with a cap of 10 gives two formatted values, and a null cap leaves
        // the fourth argument null.
        val registration =
            BoxedInformationComponent(
                context.getString(R.string.bst_referral_current_situation_registered),
                null,
                context.getString(R.string.bst_referral_current_situation_registered_unit, referral.effectiveRegistrations),
                referral.maxRegistered?.let {
                    context.getString(R.string.bst_referral_current_situation_registered_unit, it)
                },
            )
        boxedInformationItems.add(registration)
        val component =
            BoxedInformationListComponent(
                context.getString(R.string.bst_referral_current_situation),
                boxedInformationItems,
            )
        // The box view is rendered with its own current layout params.
        binding.referralBoxedInformationView.renderView(
            component,
            binding.referralBoxedInformationView.layoutParams,
            colorTheme,
        )
    }

    private fun renderNotice(notice: Notice?) {
        // The notice view is shown or hidden on every render, so a notice from an earlier render
        // disappears when the new component has none.
        notice.let {
            if (it != null) {
                binding.noticeView.renderView(it)
                binding.noticeView.visibility = VISIBLE
            } else {
                binding.noticeView.visibility = GONE
            }
        }
    }

    private fun renderRewardMessage(rewardMessage: CampaignRewardMessage?, brandColorTheme: BrandColorTheme) {
        // The dialog is shown each time renderView receives a non-null reward message, using the
        // brand's primary color.
        if (rewardMessage != null) {
            rewardMessageDialog.showWithContent(rewardMessage, brandColorTheme.getPrimaryColor(context))
        }
    }

    private fun shareText(message: String) {
        // The plain-text send intent goes straight to the context without a chooser.
        try {
            val intent =
                Intent().apply {
                    action = Intent.ACTION_SEND
                    type = "text/plain"
                    putExtra(Intent.EXTRA_TEXT, message)
                }
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // When no installed app handles ACTION_SEND, the failure is reported with a toast
            // instead of crashing.
            CustomToast(this).show(R.string.bst_referral_share_failed_message)
        }
    }

    fun renderView(component: ReferralCampaignComponent, colorTheme: BrandColorTheme) {
        // Injection happens only when the user component exists, and it is repeated on every
        // render.
        BuzzBooster.userComponent?.inject(this)

        renderCampaignInfo(component.campaignInfo)
        renderReferral(component.campaignReferral, colorTheme)
        renderCurrentSituation(component.campaignReferral, colorTheme)
        renderNotice(component.notice)
        renderRewardMessage(component.rewardMessage, colorTheme)
        // The check runs last, after renderReferral has set the navigate card's visibility.
        scrollTracker.trackIfVisible()
    }

    /** Calls [onViewIsVisible] once, as soon as [targetView] lies fully inside the visible area of [scrollView]. */
    private class ViewIsVisibleOnlyOnceOnScrollViewTracker(
        private val targetView: View,
        private val scrollView: ScrollView,
        private val onViewIsVisible: () -> Unit,
    ) {
        /**
         * The listener removes itself before calling the callback, so each registration reports at
         * most one scroll-triggered sighting.
         */
        private val onScrollChangedListener =
            object : ViewTreeObserver.OnScrollChangedListener {
                // The listener is passed in as a parameter because inside a lambda `this` would
                // not refer to the listener object. onScrollChanged hands itself over here.
                val trackNavigateLayoutIsVisibleOnlyOnce: (ViewTreeObserver.OnScrollChangedListener) -> Unit = {
                    scrollView.viewTreeObserver.removeOnScrollChangedListener(it)
                    onViewIsVisible()
                }

                override fun onScrollChanged() {
                    if (isTargetVisible()) {
                        trackNavigateLayoutIsVisibleOnlyOnce(this)
                    }
                }
            }

        /**
         * getDrawingRect yields the scroll view's visible area offset by its scroll position. The
         * check is strict on both edges. For example, with bounds 0 to 800, a target at y 500 with
         * height 200 is visible because 0 < 500 and 800 > 700. With height 400 it is not, since
         * 800 > 900 is false.
         */
        private fun isTargetVisible(): Boolean {
            val scrollBounds = Rect()
            scrollView.getDrawingRect(scrollBounds)
            return scrollBounds.top < targetView.y && scrollBounds.bottom > targetView.y + targetView.height
        }

        fun trackIfVisible() {
            // When the target is already visible, the callback fires at once and no listener is
            // registered.
            if (isTargetVisible()) {
                onViewIsVisible()
            } else {
                // If the target is not yet visible, the check is deferred to scroll changes
                // instead of firing now. A listener from an earlier render is removed first.
                scrollView.viewTreeObserver.removeOnScrollChangedListener(onScrollChangedListener)
                scrollView.viewTreeObserver.addOnScrollChangedListener(onScrollChangedListener)
            }
        }
    }
}
