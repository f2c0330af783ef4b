/*
 * Renders a scratch lottery as a back layer showing the result, with a scratch overlay stacked on
 * top while the component is IDLE. When scratching is allowed, the overlay's revealed-percent
 * stream drives a single reveal that fetches the done URL and tracks a scratch-end event.
 * Otherwise, a touch on the layout fetches the unscratchable URL and tracks a blocked event. The
 * actionDone flag, reset on each IDLE render, keeps the done action from firing twice, and
 * subscriptions are cleared on re-render and on detach.
 */
package com.zenvitec.booster.internal.feature.component

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.RelativeLayout

import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignComponent
import com.zenvitec.booster.internal.feature.campaign.presentation.scratch.ScratchBackView
import com.zenvitec.booster.internal.feature.campaign.presentation.scratch.ScratchOverlayView
import com.zenvitec.booster.internal.feature.userevent.UserEventTracker
import com.zenvitec.booster.internal.feature.userevent.UserEventType
import com.zenvitec.booster.internal.library.ui.toPxInt

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

internal class ScratchLotteryComponentView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attributeSet, defStyleAttr), ComponentView {

    private val scratchBackView = ScratchBackView(context)
    private val disposables = CompositeDisposable()
    /**
     * Starts true and is set false only by an IDLE render, so only the current overlay's first
     * qualifying reveal can flip it back.
     */
    private var actionDone: Boolean = true

    override fun renderView(
        component: CampaignComponent,
        layoutParams: ViewGroup.LayoutParams?,
        brandColorTheme: BrandColorTheme,
        actionListener: ComponentView.ActionListener?
    ) {
        // Any other component type is a programming error, so this fails loudly instead of
        // rendering nothing.
        if (component !is ScratchLotteryComponent) {
            throw Exception("ScratchyLotteryComponentView needs ScratchLotteryComponent")
        }
        this.layoutParams = layoutParams
        // Re-rendering drops the old views, subscriptions and touch listener, so a stale overlay
        // or blocked-scratch handler cannot fire its action again.
        removeAllViews()
        disposables.clear()
        setOnTouchListener(null)
        // Both layers take the parent's width and a fixed height of 80, converted by toPxInt, so
        // the overlay exactly covers the back view.
        val layerLayoutParams = layoutParams?.let {
            LayoutParams(it.width, 80.toPxInt(context))
        }

        scratchBackView.renderView(component.resultText, brandColorTheme)
        addView(scratchBackView, layerLayoutParams)
        // In DONE state only the back view is added, so the result shows with no overlay,
        // subscription or touch handler.
        if (component.state == ScratchLotteryComponent.State.IDLE) {
            val scratchOverlayView = ScratchOverlayView(context)
            actionDone = false
            addView(scratchOverlayView, layerLayoutParams)
            if (component.scratchable) {
                // The subscription is kept in disposables so that the next render or a detach
                // cancels it.
                disposables.add(
                    scratchOverlayView.revealedPercent()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            {
                                // Reveal the result once a fifth of the overlay has been scratched off
                                if (it >= 0.2 && !actionDone) {
                                    scratchOverlayView.reveal()
                                    actionDone = true
                                    actionListener?.onAction(
                                        ComponentView.Action.FetchUrl(component.doneUrl)
                                    )
                                    UserEventTracker.track(UserEventType.SCRATCH_LOTTERY_SCRATCH_END)
                                }
                            },
                            { }
                        )
                )
                // Scratching is switched on only after the subscription exists, so no
                // revealed-percent value is missed.
                scratchOverlayView.scratchable = true
            } else {
                // The handler sits on the whole layout and is not guarded by actionDone, so every
                // new ACTION_DOWN fetches the unscratchable URL again.
                setOnTouchListener { _, event ->
                    when {
                        event.action == MotionEvent.ACTION_DOWN -> {
                            actionListener?.onAction(
                                ComponentView.Action.FetchUrl(component.unScratchableUrl)
                            )
                            UserEventTracker.track(UserEventType.SCRATCH_LOTTERY_SCRATCH_BLOCKED)
                            // Only ACTION_DOWN is consumed; returning false for other events
                            // leaves them unhandled.
                            true
                        }
                        else -> false
                    }
                }
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // clear cancels the subscriptions but keeps the container usable, so a later renderView
        // can add new ones.
        disposables.clear()
    }
}
