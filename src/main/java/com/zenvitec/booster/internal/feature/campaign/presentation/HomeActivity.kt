/*
 * Hosts the campaign home screen. Fragments for points, rewards and a campaign list are placed
 * into their containers, along with a toolbar, pull-to-refresh and a page-visit event. Each
 * fragment is looked up by tag first, so a recreated activity reuses the fragment the manager
 * restored instead of adding a duplicate. The same tags let the refresh handler find the point and
 * rewards fragments and ask them to reload. The campaign list is not reloaded on refresh.
 */
package com.zenvitec.booster.internal.feature.campaign.presentation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.zenvitec.booster.R
import com.zenvitec.booster.databinding.BstActivityHomeBinding
import com.zenvitec.booster.external.BuzzBoosterActivityTag
import com.zenvitec.booster.internal.feature.list.presentation.ListEntryPointFragment
import com.zenvitec.booster.internal.feature.point.presentation.PointFragment
import com.zenvitec.booster.internal.feature.point.presentation.PointRedemptionHistoryActivity
import com.zenvitec.booster.internal.feature.reward.presentation.MyRewardsFragment
import com.zenvitec.booster.internal.feature.userevent.UserEventTracker
import com.zenvitec.booster.internal.feature.userevent.UserEventType
import com.zenvitec.booster.internal.feature.userevent.UserEventValueKey
import com.zenvitec.booster.internal.library.android.DestroyableAppCompatActivity

internal class HomeActivity : DestroyableAppCompatActivity() {
    /**
     * Set at the start of onCreate, before any setup method reads it. Reading it earlier throws,
     * since it is lateinit.
     */
    private lateinit var binding: BstActivityHomeBinding

    companion object {
        /**
         * Builds an explicit intent with no extras, and startActivity launches it from the given
         * context.
         */
        fun makeStartActivityIntent(context: Context): Intent {
            return Intent(context, HomeActivity::class.java)
        }

        @JvmStatic
        fun startActivity(context: Context) {
            context.startActivity(makeStartActivityIntent(context))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before the setup calls below, because they use its views.
        binding = BstActivityHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupPointFragment()
        setupMyRewardsFragment()
        setupCampaignListFragment()

        setupToolbar()
        setupSwipeRefresh()

        trackPageVisit()
    }

    override fun getBuzzBoosterActivityTag() = BuzzBoosterActivityTag.HOME

    private fun setupPointFragment() {
        // On recreation, the restored fragment is found by tag and reused; otherwise a new one is
        // created with true. The cast throws if another fragment type holds this tag.
        val fragment = (supportFragmentManager.findFragmentByTag(PointFragment.TAG)
            ?: PointFragment.newInstance(true)) as PointFragment

        // Replacing with the same fragment and tag keeps a single point fragment in the container
        // instead of stacking another one.
        supportFragmentManager
            .beginTransaction()
            .replace(
                R.id.pointContainerView,
                fragment,
                PointFragment.TAG
            )
            .commit()

        // The click is set on the container view rather than the fragment. It opens the redemption
        // history and then logs a click event.
        binding.pointContainerView.setOnClickListener {
            onPointViewClick(this, it)
        }
    }

    private fun setupMyRewardsFragment() {
        val fragment = (supportFragmentManager.findFragmentByTag(MyRewardsFragment.TAG)
            ?: MyRewardsFragment.newInstance()) as MyRewardsFragment

        supportFragmentManager
            .beginTransaction()
            .replace(
                R.id.myRewardsContainerView,
                fragment,
                MyRewardsFragment.TAG
            )
            .commit()
    }

    private fun setupCampaignListFragment() {
        // No cast is needed here, because replace accepts any Fragment.
        val fragment =
            supportFragmentManager.findFragmentByTag(ListEntryPointFragment.TAG)
                ?: ListEntryPointFragment()
        supportFragmentManager
            .beginTransaction()
            .replace(
                R.id.campaignContainerView,
                fragment,
                ListEntryPointFragment.TAG
            )
            .commit()
    }

    private fun setupToolbar() {
        binding.campaignToolbar.setTitle(R.string.bst_campaign_title)
        // The toolbar icon finishes this activity and returns to whatever screen launched it.
        binding.campaignToolbar.setIconOnClickListener {
            finish()
        }
    }

    private fun setupSwipeRefresh() {
        binding.swipeRefreshLayout.setOnRefreshListener {
            reloadViewStates(this)
        }
    }

    private fun trackPageVisit() {
        UserEventTracker.track(
            UserEventType.PAGE_VISIT,
            mapOf(UserEventValueKey.PAGE_NAME to "home")
        )
    }

    private fun onPointViewClick(context: Context, view: View) {
        PointRedemptionHistoryActivity.startActivity(context)
        UserEventTracker.track(UserEventType.POINT_VIEW_CLICK)
    }

    /**
     * The is checks skip a fragment that is missing or of another type, so such a fragment is
     * simply not reloaded.
     */
    private fun reloadViewStates(context: Context) {
        val pointFragment = supportFragmentManager.findFragmentByTag(PointFragment.TAG)
        if (pointFragment is PointFragment) {
            pointFragment.loadViewState()
        }

        val myRewardsFragment = supportFragmentManager.findFragmentByTag(MyRewardsFragment.TAG)
        if (myRewardsFragment is MyRewardsFragment) {
            myRewardsFragment.loadViewState()
        }
        // The spinner is cleared as soon as the reload calls return, without waiting for any
        // loading they start.
        binding.swipeRefreshLayout.isRefreshing = false
    }
}
