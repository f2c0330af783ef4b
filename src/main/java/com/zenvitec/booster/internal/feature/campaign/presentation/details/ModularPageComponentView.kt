/*
 * Renders a campaign page as a vertical stack of component views inside a scroll view, then shows
 * the page's dialogs. createView clears the container and adds one child for each known component,
 * in list order, and skips unknown ones. updateView counts on that order to re-render the existing
 * children in place, and it falls back to createView if any step throws. Both paths end in
 * showDialogs, which opens a reward dialog, toast or pop-up for each dialog entry.
 * rewardMessageDialogListener must be set before either call for the reward dialogs they open to
 * get it.
 */
package com.zenvitec.booster.internal.feature.campaign.presentation.details

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.widget.LinearLayout
import android.widget.ScrollView

import androidx.core.view.get

import com.zenvitec.booster.internal.feature.campaign.domain.model.BlankComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.BoxedInformationListComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignAction
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignInfo
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignRewardMessage
import com.zenvitec.booster.internal.feature.campaign.domain.model.DialogComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.ModularPageComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.Notice
import com.zenvitec.booster.internal.feature.campaign.domain.model.PageEntryViewComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.RouletteComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.ToastComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.UnknownCampaignComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.WebComponent
import com.zenvitec.booster.internal.feature.component.BlankComponentView
import com.zenvitec.booster.internal.feature.component.BoxedInformationListView
import com.zenvitec.booster.internal.feature.component.ComponentView
import com.zenvitec.booster.internal.feature.component.ImageComponent
import com.zenvitec.booster.internal.feature.component.ImageComponentView
import com.zenvitec.booster.internal.feature.component.PageEntryView
import com.zenvitec.booster.internal.feature.component.PopUpComponent
import com.zenvitec.booster.internal.feature.component.PopUpDialog
import com.zenvitec.booster.internal.feature.component.RouletteComponentView
import com.zenvitec.booster.internal.feature.component.ScratchLotteryComponent
import com.zenvitec.booster.internal.feature.component.ScratchLotteryComponentView
import com.zenvitec.booster.internal.feature.component.WebComponentView
import com.zenvitec.booster.internal.library.logger.BuzzLog
import com.zenvitec.booster.internal.library.ui.CustomToast
import com.zenvitec.booster.internal.library.ui.toPxInt

internal class ModularPageComponentView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : ScrollView(context, attributeSet, defStyleAttr) {
    /**
     * This is the scroll view's only child and holds every component view. updateView finds a view
     * by its position in this container.
     */
    private val componentContainer = LinearLayout(context)
    /**
     * This is read each time a reward dialog is created, so changing it only affects dialogs shown
     * afterwards.
     */
    var rewardMessageDialogListener: CampaignRewardMessageDialog.CampaignRewardMessageDialogListener? = null

    init {
        // When the content is shorter than the screen, the container is stretched to the viewport
        // height, and the last child's MATCH_PARENT then takes up that extra space.
        isFillViewport = true
        componentContainer.orientation = LinearLayout.VERTICAL
        addView(componentContainer)
        requestDisallowInterceptTouchEvent(true)
    }

    /**
     * One dialog or toast is created per entry, in list order. Entries that are none of the three
     * handled types are logged and skipped, and the remaining entries are still shown.
     */
    private fun showDialogs(dialogs: List<DialogComponent>, brandColorTheme: BrandColorTheme) {
        dialogs.forEach { dialog ->
            if (dialog is CampaignRewardMessage) {
                CampaignRewardMessageDialog(context).apply {
                    listener = rewardMessageDialogListener
                    show(dialog, brandColorTheme)
                }
            } else if (dialog is ToastComponent) {
                CustomToast(componentContainer).apply {
                    show(dialog)
                }
            } else if (dialog is PopUpComponent) {
                PopUpDialog(context).apply {
                    show(dialog)
                }
            } else {
                BuzzLog.w("BuzzBooster", "Unknown dialog $dialog. Need update")
            }
        }
    }
    /**
     * Returning false means the scroll view never takes over a touch sequence that a child is
     * handling. It scrolls only through its own onTouchEvent, which runs when no child consumed
     * the event.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return false
    }

    /**
     * Every existing child is removed first, so repeated calls never stack views. The children end
     * up in the same order as the components list, minus UnknownCampaignComponent entries.
     */
    fun createView(modularPageComponent: ModularPageComponent, actionListener: ComponentView.ActionListener, brandColorTheme: BrandColorTheme) {
        componentContainer.removeAllViews()

        // Each component gets fresh LayoutParams, so margins or gravity set for one view don't
        // carry over to the next.
        modularPageComponent.components.forEach { component ->
            val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            // The check uses identity, so only the last component itself gets MATCH_PARENT, not an
            // equal one before it. An empty list never reaches this line.
            if (modularPageComponent.components.last() === component) {
                // if last component is set the parameter to MATCH_PARENT to make it stretch vertically and take up the extra space in fillViewport parent
                params.height = LinearLayout.LayoutParams.MATCH_PARENT
            }
            // Margins are given in dp and converted to pixels with toPxInt. Info, page entry and
            // boxed list views get 24, and scratch lottery gets 20 on each side.
            val componentView = when (component) {
                is CampaignInfo -> CampaignInfoView(context).apply {
                    params.leftMargin = 24.toPxInt(context)
                    renderView(component, params, brandColorTheme)
                }
                is RouletteComponent -> RouletteComponentView(context).apply {
                    params.gravity = Gravity.CENTER_HORIZONTAL
                    renderView(component, params, brandColorTheme, actionListener)
                }
                is Notice -> CampaignNoticeView(context).apply {
                    renderView(component, params, brandColorTheme)
                }
                is CampaignAction -> CampaignActionView(context).apply {
                    renderView(component, params, brandColorTheme, actionListener)
                    tag = "action"
                }
                is BlankComponent -> BlankComponentView(context).apply {
                    renderView(component, params, brandColorTheme)
                }
                is PageEntryViewComponent -> PageEntryView(context).apply {
                    params.leftMargin = 24.toPxInt(context)
                    params.rightMargin = 24.toPxInt(context)
                    renderView(component, params, brandColorTheme)
                }
                is ImageComponent -> ImageComponentView(context).apply {
                    renderView(component, params, brandColorTheme)
                }
                is ScratchLotteryComponent -> ScratchLotteryComponentView(context).apply {
                    params.leftMargin = 20.toPxInt(context)
                    params.rightMargin = 20.toPxInt(context)
                    renderView(component, params, brandColorTheme, actionListener)
                }
                is BoxedInformationListComponent -> BoxedInformationListView(context).apply {
                    params.leftMargin = 24.toPxInt(context)
                    params.rightMargin = 24.toPxInt(context)
                    renderView(component, params, brandColorTheme)
                    tag = "boxedInformationList"
                }
                is WebComponent -> WebComponentView(context).apply {
                    renderView(component, params, brandColorTheme, actionListener)
                }
                is UnknownCampaignComponent -> {
                    // An unknown component produces no view, so each later component's child index
                    // is one lower than its index in the list.
                    null
                }
                else -> {
                    TODO("Need Implementation $component")
                }
            }
            // Only non-null views are added, which keeps the container free of gaps for unknown
            // components.
            componentView?.also { componentContainer.addView(componentView) }
        }
        // Dialogs are shown on every call, so calling createView again with the same page opens
        // its dialogs again.
        showDialogs(modularPageComponent.dialogs, brandColorTheme)
    }

    /**
     * This re-renders the children that already exist instead of rebuilding them. For components
     * [Info, Unknown, Notice], the children are [InfoView, NoticeView]. Notice has index 1 in the
     * filtered list, so child 1 is re-rendered with it.
     */
    fun updateView(modularPageComponent: ModularPageComponent, actionListener: ComponentView.ActionListener, brandColorTheme: BrandColorTheme) {
        try {
            modularPageComponent.components.forEach { component ->
                if (component is UnknownCampaignComponent) {
                    return@forEach
                }
                // indexOf returns the first equal element, so duplicate components resolve to the
                // same child. Unknown components are left out, as createView added no view for them.
                val index = modularPageComponent.components.filter { it !is UnknownCampaignComponent }.indexOf(component)
                // An index past the child count makes get throw, and so does a child that is not a
                // ComponentView when it is cast. Both are caught below.
                val view = componentContainer[index]
                (view as ComponentView).renderView(component, view.layoutParams, brandColorTheme, actionListener)
            }
            // Dialogs are shown here only if every re-render succeeded. Otherwise createView shows
            // them.
            showDialogs(modularPageComponent.dialogs, brandColorTheme)
        } catch (e: Exception) {
            // Any exception rebuilds the whole page. For example, a component list that grew since
            // createView leads to an index with no child.
            createView(modularPageComponent, actionListener, brandColorTheme)
        }
    }
}
