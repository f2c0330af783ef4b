/*
 * Hosts the point redemption history screen: a toolbar whose icon closes the activity, a point
 * summary fragment above a redemption history fragment, and a swipe-to-refresh gesture that asks
 * both fragments to reload. onCreate inflates the layout, sets it as the content and then wires
 * these pieces in order. Each fragment is looked up by its tag first, so a fragment the manager
 * has already restored is reused rather than replaced with a new instance.
 */
package com.zenvitec.booster.internal.feature.point.presentation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.zenvitec.booster.R
import com.zenvitec.booster.databinding.BstActivityPointRedemptionHistoryBinding
import com.zenvitec.booster.external.BuzzBoosterActivityTag
import com.zenvitec.booster.internal.library.android.DestroyableAppCompatActivity

class PointRedemptionHistoryActivity : DestroyableAppCompatActivity() {

    companion object {
        @JvmStatic
        fun startActivity(context: Context) {
            // Builds the intent through makeStartActivityIntent, so both entry points target the
            // same explicit component.
            context.startActivity(makeStartActivityIntent(context))
        }

        @JvmStatic
        fun makeStartActivityIntent(context: Context): Intent {
            return Intent(context, PointRedemptionHistoryActivity::class.java)
        }
    }

    private lateinit var binding: BstActivityPointRedemptionHistoryBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = BstActivityPointRedemptionHistoryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initViews()
    }

    override fun getBuzzBoosterActivityTag(): BuzzBoosterActivityTag {
        return BuzzBoosterActivityTag.POINT_REDEMPTION_HISTORY
    }

    private fun initViews() {
        setupToolbar()
        showPointFragment()
        showHistoryFragment()
        setupSwipeRefresh()
    }

    private fun setupToolbar() {
        binding.toolbar.setTitle(R.string.bst_point_redemption_history_title)
        binding.toolbar.setIconOnClickListener {
            finish()
        }
    }

    private fun showPointFragment() {
        val pointFragment = (supportFragmentManager
            .findFragmentByTag(PointFragment.TAG)
            ?: PointFragment.newInstance(false)) as PointFragment
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.pointContainerView,
                pointFragment,
                PointFragment.TAG,
            )
            .commit()
    }

    private fun showHistoryFragment() {
        val historyFragment = (supportFragmentManager
            .findFragmentByTag(PointRedemptionHistoryFragment.TAG)
            ?: PointRedemptionHistoryFragment()) as PointRedemptionHistoryFragment
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.pointHistoryContainerView,
                historyFragment,
                PointRedemptionHistoryFragment.TAG,
            )
            .commit()
    }

    private fun setupSwipeRefresh() {
        binding.swipeRefreshLayout.setOnRefreshListener {
            refreshContents()
        }
    }

    /**
     * The is checks also skip a fragment not yet added under its tag, since findFragmentByTag then
     * returns null.
     */
    private fun refreshContents() {
        val pointFragment = supportFragmentManager.findFragmentByTag(PointFragment.TAG)
        if (pointFragment is PointFragment) {
            pointFragment.loadViewState()
        }

        val historyFragment = supportFragmentManager.findFragmentByTag(PointRedemptionHistoryFragment.TAG)
        if (historyFragment is PointRedemptionHistoryFragment) {
            historyFragment.loadViewState()
        }

        // The refresh indicator is turned off as soon as both reload requests are issued; nothing
        // here waits for their results.
        binding.swipeRefreshLayout.isRefreshing = false
    }
}
