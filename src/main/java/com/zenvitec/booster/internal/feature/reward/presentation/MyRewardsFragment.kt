/*
 * Builds a rewards section from a view model's state. An async check first reports whether a user
 * is logged in. If one is, the fragment injects its factory, gets an activity-scoped view model,
 * asks it to load rewards and observes its view state; if not, it hides its root view. Each
 * view-state emission clears the list container and refills it: one full-width banner when exactly
 * one reward kind is enabled, otherwise one weighted button per enabled kind. The gifticon and
 * external point entries record a click event and open their screen when tapped.
 */
package com.zenvitec.booster.internal.feature.reward.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.zenvitec.booster.R
import com.zenvitec.booster.databinding.BstFragmentMyRewardsBinding
import com.zenvitec.booster.external.BuzzBooster
import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.feature.component.ComponentView
import com.zenvitec.booster.internal.feature.component.RewardBanner
import com.zenvitec.booster.internal.feature.component.RewardBannerComponent
import com.zenvitec.booster.internal.feature.component.RewardButton
import com.zenvitec.booster.internal.feature.component.RewardButtonComponent
import com.zenvitec.booster.internal.feature.externalpoint.presentation.ExternalPointExchangeActivity
import com.zenvitec.booster.internal.feature.gifticon.presentation.GifticonListActivity
import com.zenvitec.booster.internal.feature.reward.domain.model.toShortString
import com.zenvitec.booster.internal.feature.user.di.UserScope
import com.zenvitec.booster.internal.feature.userevent.UserEventTracker
import com.zenvitec.booster.internal.feature.userevent.UserEventType
import com.zenvitec.booster.internal.feature.userevent.UserEventValueKey
import com.zenvitec.booster.internal.library.ui.toPxInt
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

@UserScope
class MyRewardsFragment : Fragment() {
    /**
     * Set in onCreateView; getBinding reads it and throws while it is still null.
     */
    private var binding: BstFragmentMyRewardsBinding? = null
    /**
     * Holds the login-check subscription so that onDestroy can dispose of it, dropping a result
     * that arrives after the fragment is destroyed.
     */
    private val disposables = CompositeDisposable()

    /**
     * Filled only by the inject call in the logged-in branch of onCreateView; reading it before
     * then throws because it is lateinit.
     */
    @Inject
    internal lateinit var viewModelFactory: MyRewardsViewModelFactory
    /**
     * Assigned asynchronously in the login callback, so code outside that path must check
     * isInitialized first, as loadViewState does.
     */
    internal lateinit var viewModel: MyRewardsViewModel

    /**
     * Non-null accessor that asserts with !!, so it is valid only from onCreateView on.
     */
    internal fun getBinding(): BstFragmentMyRewardsBinding {
        return this.binding!!
    }

    /**
     * Coupon banner for the single-reward layout: a title and a fixed description, full width,
     * with its height of 48 converted through toPxInt.
     */
    private fun addCouponBanner() {
        val title = resources.getString(R.string.bst_coupon)
        val description = resources.getString(R.string.bst_coupon_description)
        val viewData = RewardBannerComponent(title, description)

        val banner = RewardBanner(requireContext())
        banner.renderView(viewData)
        banner.setOnClickListener { }

        getBinding().myRewardsList.addView(
            banner, LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, 48.toPxInt(context)
            )
        )
    }

    /**
     * External point banner for the single-reward layout: an icon and a description with no title.
     * A tap logs a click tagged with the item name and opens the exchange screen.
     */
    private fun addExternalPointBanner() {
        val icon = R.drawable.bst_ic_naverpay_point_badge
        val description = resources.getString(R.string.bst_naverpay_point_description)
        val viewData = RewardBannerComponent(description = description, imageId = icon)

        val banner = RewardBanner(requireContext())
        banner.renderView(viewData)
        banner.setOnClickListener {
            UserEventTracker.track(
                UserEventType.REWARD_TAB_ITEM_CLICK,
                mapOf(UserEventValueKey.REWARD_TAB_ITEM_NAME to "naverpay")
            )
            ExternalPointExchangeActivity.startActivity(requireContext())
        }

        getBinding().myRewardsList.addView(
            banner, LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, 48.toPxInt(context)
            )
        )
    }

    /**
     * The description depends on the amount. For 3 it formats the more-than-zero string with "3",
     * while 0 and any negative value get the fixed zero string. A tap logs a gifticon click and
     * opens the gifticon list.
     */
    private fun addGifticonBanner(amount: Int) {
        val title = resources.getString(R.string.bst_gifticon_title)
        val description = if (amount > 0) {
            resources.getString(
                R.string.bst_gifticon_description_more_than_zero,
                amount.toString()
            )
        } else {
            resources.getString(R.string.bst_gifticon_description_zero)
        }
        val viewData = RewardBannerComponent(title, description)

        val banner = RewardBanner(requireContext())
        banner.renderView(viewData)
        banner.setOnClickListener {
            UserEventTracker.track(
                UserEventType.REWARD_TAB_ITEM_CLICK,
                mapOf(UserEventValueKey.REWARD_TAB_ITEM_NAME to "gifticon")
            )
            GifticonListActivity.startActivity(requireContext())
        }

        getBinding().myRewardsList.addView(
            banner, LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, 48.toPxInt(context)
            )
        )
    }

    /**
     * Applies the same amount rule as the gifticon banner, using the ticket strings, so 0 and
     * negative counts share the zero text.
     */
    private fun addTicketBanner(amount: Int) {
        val title = resources.getString(R.string.bst_ticket)
        val description = if (amount > 0) {
            resources.getString(
                R.string.bst_ticket_description_more_than_zero,
                amount.toString()
            )
        } else {
            resources.getString(R.string.bst_ticket_description_zero)
        }
        val viewData = RewardBannerComponent(title, description)

        val banner = RewardBanner(requireContext())
        banner.renderView(viewData)
        banner.setOnClickListener { }

        getBinding().myRewardsList.addView(
            banner, LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, 48.toPxInt(context)
            )
        )
    }

    private fun addCouponRewardButton(
        couponAmount: String,
        brandColorTheme: BrandColorTheme,
    ) {
        // Zero width with weight 1 gives each button an equal share of a horizontal row, so two
        // enabled kinds each take half the width.
        val params = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f)

        val icon = R.drawable.bst_ic_coupon
        val title = resources.getString(R.string.bst_coupon)
        // couponAmount arrives already shortened by toShortString in observeViewState.
        val viewData = RewardButtonComponent(title, couponAmount, icon)

        // Only buttons after the first get an 8 leftMargin, which puts gaps between buttons but
        // none before the first. With coupon and ticket enabled, the coupon sees childCount 0 and
        // the ticket sees 1. This relies on observeViewState emptying the list first.
        if (getBinding().myRewardsList.childCount > 0) {
            params.leftMargin = 8.toPxInt(this.context)
        }

        val rewardButton = RewardButton(requireContext())
        // The layout params go through renderView rather than addView, so the button is added
        // below without params of its own.
        rewardButton.renderView(viewData, params, brandColorTheme, object : ComponentView.ActionListener {
            override fun onAction(action: ComponentView.Action) {
            }
        })
        getBinding().myRewardsList.addView(rewardButton)
    }

    private fun addExternalPointRewardButton(brandColorTheme: BrandColorTheme) {
        val params = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f)

        val icon = R.drawable.bst_ic_naverpay
        val title = resources.getString(R.string.bst_point_exchange)
        // No amount is passed for external points, so the title and icon are its only data.
        val viewData = RewardButtonComponent(title, "", icon)

        if (getBinding().myRewardsList.childCount > 0) {
            params.leftMargin = 8.toPxInt(this.context)
        }

        val rewardButton = RewardButton(requireContext())
        // A tap logs a click tagged with the same item name as the banner and opens the exchange
        // screen.
        rewardButton.renderView(viewData, params, brandColorTheme, object : ComponentView.ActionListener {
            override fun onAction(action: ComponentView.Action) {
                UserEventTracker.track(
                    UserEventType.REWARD_TAB_ITEM_CLICK,
                    mapOf(UserEventValueKey.REWARD_TAB_ITEM_NAME to "naverpay")
                )
                ExternalPointExchangeActivity.startActivity(requireContext())
            }
        })
        getBinding().myRewardsList.addView(rewardButton)
    }

    /**
     * Gifticon button: it takes the shortened count from observeViewState, and a tap logs a
     * gifticon click and opens the gifticon list.
     */
    private fun addGifticonRewardButton(
        gifticonAmount: String,
        brandColorTheme: BrandColorTheme,
    ) {
        val params = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f)

        val icon = R.drawable.bst_ic_gifticon
        val title = resources.getString(R.string.bst_gifticon_title)
        val viewData = RewardButtonComponent(title, gifticonAmount, icon)

        if (getBinding().myRewardsList.childCount > 0) {
            params.leftMargin = 8.toPxInt(this.context)
        }

        val rewardButton = RewardButton(requireContext())
        rewardButton.renderView(viewData, params, brandColorTheme, object : ComponentView.ActionListener {
            override fun onAction(action: ComponentView.Action) {
                UserEventTracker.track(
                    UserEventType.REWARD_TAB_ITEM_CLICK,
                    mapOf(UserEventValueKey.REWARD_TAB_ITEM_NAME to "gifticon")
                )
                GifticonListActivity.startActivity(requireContext())
            }
        })
        getBinding().myRewardsList.addView(rewardButton)
    }

    /**
     * Ticket button: it takes the shortened count from observeViewState and follows the same
     * first-child margin rule as the other buttons.
     */
    private fun addTicketRewardButton(
        ticketAmount: String,
        brandColorTheme: BrandColorTheme,
    ) {
        val params = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f)

        val icon = R.drawable.bst_ic_ticket
        val title = resources.getString(R.string.bst_ticket)
        val viewData = RewardButtonComponent(title, ticketAmount, icon)

        if (getBinding().myRewardsList.childCount > 0) {
            params.leftMargin = 8.toPxInt(this.context)
        }

        val rewardButton = RewardButton(requireContext())
        rewardButton.renderView(viewData, params, brandColorTheme, object : ComponentView.ActionListener {
            override fun onAction(action: ComponentView.Action) {
            }
        })
        getBinding().myRewardsList.addView(rewardButton)
    }

    /**
     * Observes with viewLifecycleOwner, so the observer goes away with the view. Every emission
     * rebuilds the list from scratch, so repeated states never stack duplicate entries.
     */
    internal fun observeViewState() {
        viewModel.viewState.observe(
            viewLifecycleOwner
        ) { viewState: MyRewardsViewModel.ViewState ->
            getBinding().myRewardsList.removeAllViews()
            // The order of this list does not set the display order. The add calls below run
            // coupon, external point, gifticon, ticket.
            val isVisibleFlags = listOf(
                viewState.isCouponEnabled,
                viewState.isGifticonEnabled,
                viewState.isTicketEnabled,
                viewState.isExternalPointEnabled
            )
            val visibleCount = isVisibleFlags.count { it }

            // With nothing enabled, the list stays empty and no show event is tracked.
            if (visibleCount == 0) {
                return@observe
            }

            // Tracked on every emission that has at least one enabled reward, not once per
            // fragment.
            UserEventTracker.track(UserEventType.REWARD_TAB_SHOW)
            // A single enabled reward is shown as a full-width banner, several as buttons side by side
            if (isVisibleFlags.count { it } == 1) {
                // Exactly one flag is true here, so only one branch runs. The gifticon and ticket
                // banners take the raw integer counts rather than shortened strings, because they
                // compare the count with zero.
                if (viewState.isCouponEnabled) {
                    addCouponBanner()
                } else if (viewState.isExternalPointEnabled) {
                    addExternalPointBanner()
                } else if (viewState.isGifticonEnabled) {
                    val gifticonAmount = viewState.myRewards.gifticons
                    addGifticonBanner(gifticonAmount)
                } else if (viewState.isTicketEnabled) {
                    val ticketAmount = viewState.myRewards.tickets
                    addTicketBanner(ticketAmount)
                }
            } else {
                // These ifs are independent, so each enabled kind adds its own button. With
                // coupon, gifticon and ticket enabled, three buttons are added in that order.
                if (viewState.isCouponEnabled) {
                    val couponAmount = viewState.myRewards.coupons.toShortString()
                    addCouponRewardButton(couponAmount, viewState.brandColorTheme)
                }
                if (viewState.isExternalPointEnabled) {
                    addExternalPointRewardButton(viewState.brandColorTheme)
                }
                if (viewState.isGifticonEnabled) {
                    val gifticonAmount = viewState.myRewards.gifticons.toShortString()
                    addGifticonRewardButton(gifticonAmount, viewState.brandColorTheme)
                }
                if (viewState.isTicketEnabled) {
                    val ticketAmount = viewState.myRewards.tickets.toShortString()
                    addTicketRewardButton(ticketAmount, viewState.brandColorTheme)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching to the container; the root is returned for the fragment
        // manager to attach.
        binding = BstFragmentMyRewardsBinding.inflate(inflater, container, false)

        // The login check runs on the io scheduler and its result is handled on the main thread,
        // where view and view model work happens.
        disposables.add(
            BuzzBooster.isUserLoggedIn().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe({ isUserLoggedIn ->
                    if (isUserLoggedIn) {
                        // This must come before the factory is used on the next line, since
                        // viewModelFactory is lateinit.
                        BuzzBooster.userComponent?.inject(this)
                        // Scoped to the activity, so fragments in the same activity share one
                        // instance and it outlives this fragment's view.
                        viewModel = ViewModelProvider(
                            requireActivity(), viewModelFactory
                        ).get(MyRewardsViewModel::class.java)
                        // Rewards start loading before the observer is attached, so the first
                        // state is handled once observeViewState runs.
                        viewModel.loadReward()
                        observeViewState()
                    } else {
                        // For a logged-out user, the whole section is removed from the layout.
                        getBinding().root.visibility = View.GONE
                    }
                }, {})
        )

        return getBinding().root
    }

    override fun onResume() {
        super.onResume()
        // Reloads on each resume, such as after returning from the gifticon list or the exchange
        // screen opened by a tap.
        loadViewState()
    }

    fun loadViewState() {
        // On the first resume the login callback may not have run yet. This check then skips the
        // reload, and that callback loads rewards itself.
        if (::viewModel.isInitialized) {
            viewModel.loadReward()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // clear disposes of the login subscription while leaving the container usable.
        disposables.clear()
    }

    companion object {
        const val TAG = "MyRewardsFragment"
        /**
         * Creates the fragment with no arguments; all of its data comes from the view model.
         */
        @JvmStatic
        fun newInstance() =
            MyRewardsFragment()
    }
}
