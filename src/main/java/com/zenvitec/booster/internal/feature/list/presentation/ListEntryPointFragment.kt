/*
 * Hosts the entry-point list: onCreateView inflates the layout, injects dependencies from
 * BuzzBooster.userComponent and, when that component exists, creates the view model, the adapter
 * and an observer of the view state. With no component it shows a login-needed error and skips the
 * rest, leaving viewModel uninitialized. Each onResume asks the view model to load campaigns, and
 * each new state sets the progress bar, error view or list contents. Row clicks navigate through
 * ActivityNavigator and track a click event, while every row bind tracks a show event, both
 * carrying the target the navigator resolves from the row's fields.
 */
package com.zenvitec.booster.internal.feature.list.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvitec.booster.R
import com.zenvitec.booster.databinding.BstFragmentCampaignListBinding
import com.zenvitec.booster.external.BuzzBooster
import com.zenvitec.booster.internal.feature.list.domain.ListEntryPoint
import com.zenvitec.booster.internal.feature.list.presentation.ListEntryPointViewModel.CampaignViewState
import com.zenvitec.booster.internal.feature.user.di.UserScope
import com.zenvitec.booster.internal.feature.userevent.UserEventTracker
import com.zenvitec.booster.internal.feature.userevent.UserEventType
import com.zenvitec.booster.internal.feature.userevent.UserEventValueKey
import com.zenvitec.booster.internal.library.android.ActivityNavigator
import com.zenvitec.booster.internal.library.imageloader.ImageLoader
import com.zenvitec.booster.internal.library.util.distinctUntilChanged
import javax.inject.Inject

@UserScope
class ListEntryPointFragment : Fragment() {
    @Inject
    internal lateinit var viewModelFactory: ListEntryPointViewModelFactory

    @Inject
    internal lateinit var imageLoader: ImageLoader

    private lateinit var viewModel: ListEntryPointViewModel
    private var adapter: ListEntryPointAdapter? = null
    private lateinit var binding: BstFragmentCampaignListBinding

    private fun setupRecyclerView() {
        adapter =
            ListEntryPointAdapter(
                imageLoader = imageLoader,
                onClickItem = clickListener,
                onBindItem = bindListener
            )
        binding.campaignRecyclerView.adapter = adapter
        binding.campaignRecyclerView.layoutManager = LinearLayoutManager(context)
    }

    private fun observeViewState() {
        // Only a state that differs from the previous one reaches the observer, so an equal state
        // emitted twice does not redraw.
        viewModel.viewState.distinctUntilChanged()
            .observe(viewLifecycleOwner) {
                // Both the progress bar and the error view are reset first, so each branch only
                // turns on what it needs; Loaded leaves both hidden and shows just the list.
                hideLoading()
                when (it) {
                    is CampaignViewState.Loading -> {
                        showLoading()
                    }

                    is CampaignViewState.Loaded -> {
                        showEntryPoints(it.listEntryPoints)
                    }

                    is CampaignViewState.Error -> {
                        showError(it.messageResId)
                    }
                }
            }
    }

    private fun hideLoading() {
        binding.progressBar.visibility = View.GONE
        binding.errorView.visibility = View.GONE
    }

    private fun showEntryPoints(listEntryPoints: List<ListEntryPoint>) {
        // adapter is null when injection failed or after onDestroy, in which case the list is not
        // updated.
        adapter?.submitList(listEntryPoints)
    }

    private fun showLoading() {
        binding.progressBar.visibility = View.VISIBLE
    }

    private fun showError(
        @StringRes messageStringRes: Int
    ) {
        binding.errorView.run {
            visibility = View.VISIBLE
            setMessage(messageStringRes)
        }
    }

    private fun injectDependencies(): Boolean {
        // Returns false when no user component exists, so nothing was injected and the lateinit
        // fields must not be read.
        BuzzBooster.userComponent?.inject(this)
        return BuzzBooster.userComponent != null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = BstFragmentCampaignListBinding.inflate(inflater, container, false)
        // On this path viewModel stays uninitialized, which is why onResume checks it before
        // loading.
        if (injectDependencies().not()) {
            showError(R.string.bst_login_needed)
        } else {
            viewModel = ViewModelProvider(this, viewModelFactory)[ListEntryPointViewModel::class.java]
            setupRecyclerView()
            observeViewState()
        }

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        if (::viewModel.isInitialized) {
            // Reloads on every resume, including returning from a screen opened by a row click.
            viewModel.loadCampaigns()
        }
    }

    override fun onDestroy() {
        // Drops the adapter, and with it the view holders' bindings, before the fragment goes
        // away.
        adapter = null
        super.onDestroy()
    }

    private val clickListener =
        object : ListEntryPointAdapter.OnClickItemListener {
            override fun onClickItem(
                campaignId: String,
                deeplink: String,
                destination: String
            ) {
                val activityNavigator = ActivityNavigator(requireContext())
                // Maps the three known field names to this row's values and any other name to
                // null; the same lookup feeds both navigate and getTarget.
                val fieldLookup: (String?) -> String? = {
                    when (it) {
                        "campaignId" -> campaignId
                        "deeplink" -> deeplink
                        "destination" -> destination
                        else -> null
                    }
                }
                // Navigation runs before tracking, and the tracked target comes from the same
                // lookup that drove navigation.
                activityNavigator.navigate(requireContext(), fieldLookup)
                UserEventTracker.track(
                    userEventType = UserEventType.CAMPAIGN_LIST_ITEM_CLICK,
                    values = mapOf(UserEventValueKey.TARGET to activityNavigator.getTarget(fieldLookup))
                )
            }
        }

    private val bindListener =
        object : ListEntryPointAdapter.OnBindItemListener {
            override fun onBindItem(
                campaignId: String,
                deeplink: String,
                destination: String
            ) {
                // Only tracking is done here, with no navigation; because the adapter calls this
                // on every bind, a row can log several show events.
                val activityNavigator = ActivityNavigator(requireContext())
                val fieldLookup: (String?) -> String? = {
                    when (it) {
                        "campaignId" -> campaignId
                        "deeplink" -> deeplink
                        "destination" -> destination
                        else -> null
                    }
                }
                UserEventTracker.track(
                    userEventType = UserEventType.CAMPAIGN_LIST_ITEM_SHOW,
                    values = mapOf(UserEventValueKey.TARGET to activityNavigator.getTarget(fieldLookup))
                )
            }
        }

    companion object {
        const val TAG = "CampaignListFragment"

        /**
         * Takes no arguments, so the fragment carries no argument bundle and gets all of its data
         * through injection and the view model.
         */
        @JvmStatic
        fun newInstance(): ListEntryPointFragment = ListEntryPointFragment()
    }
}
