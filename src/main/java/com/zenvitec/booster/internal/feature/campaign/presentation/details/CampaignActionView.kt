/*
 * Renders one campaign action button with its status message and reports taps on it. The
 * ComponentView entry point checks the component type, then passes the typed render three things:
 * the brand's primary color, the participate-click event type, and a callback that asks the
 * listener to fetch the action URL. The typed render styles the button as enabled or grayed out. A
 * tap goes through handleClick, which blocks further taps, runs the callback and then tracks the
 * event.
 */
package com.zenvitec.booster.internal.feature.campaign.presentation.details

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.zenvitec.booster.R
import com.zenvitec.booster.databinding.BstCampaignActionBinding
import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignAction
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignComponent
import com.zenvitec.booster.internal.feature.component.ComponentView
import com.zenvitec.booster.internal.feature.userevent.UserEventTracker
import com.zenvitec.booster.internal.feature.userevent.UserEventType
import com.zenvitec.booster.internal.library.ui.ViewUtil

internal class CampaignActionView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attributeSet, defStyle), ComponentView {
    private val inflater: LayoutInflater =
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    /**
     * Inflated and attached to this layout at construction, so the button and status text exist
     * before any render call.
     */
    private val binding = BstCampaignActionBinding.inflate(inflater, this, true)

    override fun renderView(
        component: CampaignComponent,
        layoutParams: ViewGroup.LayoutParams?,
        brandColorTheme: BrandColorTheme,
        actionListener: ComponentView.ActionListener?
    ) {
        if (component is CampaignAction) {
            this.layoutParams = layoutParams
            // The listener is nullable; with no listener, a tap still disables the button and
            // tracks the event but fetches nothing.
            renderView(component, brandColorTheme.getPrimaryColor(context), UserEventType.CAMPAIGN_PARTICIPATE_BUTTON_CLICK) {
                actionListener?.onAction(ComponentView.Action.FetchUrl(component.actionUrl))
            }
        } else {
            throw Exception("CampaignActionView needs CampaignAction")
        }
    }

    fun renderView(campaignAction: CampaignAction, @ColorInt color: Int, clickUserEventType: UserEventType, action: () -> Unit) {
        // Clears the listener from an earlier render, so a view re-rendered as disabled keeps no
        // handler from when it was enabled.
        binding.actionButton.setOnClickListener(null)
        if (campaignAction.enable) {
            // set button enabled
            binding.actionButton.setTextColor(ContextCompat.getColor(context, R.color.bst_text_overlay))
            ViewUtil.changeBackgroundTint(binding.actionButton, color)

            binding.actionButton.setOnClickListener { handleClick(action, clickUserEventType) }
        } else {
            val gray = ContextCompat.getColor(context, R.color.bst_background_moderate)
            val lightGray = ContextCompat.getColor(context, R.color.bst_text_supportive)
            ViewUtil.changeBackgroundTint(binding.actionButton, gray)
            binding.actionButton.setTextColor(lightGray)
        }
        // Set after setOnClickListener, which makes the view clickable on its own. A disabled
        // action therefore ends up unclickable, and an enabled one becomes clickable again after
        // handleClick turned it off.
        binding.actionButton.isClickable = campaignAction.enable
        binding.actionButton.text = campaignAction.text
        binding.actionStatusTextView.text = campaignAction.statusMessage
    }

    private fun handleClick(action: () -> Unit, clickUserEventType: UserEventType) {
        // Turned off before the callback so repeated taps do not fire the action again; only the
        // next renderView call sets it back.
        binding.actionButton.isClickable = false
        action.invoke()
        UserEventTracker.track(clickUserEventType)
    }
}
