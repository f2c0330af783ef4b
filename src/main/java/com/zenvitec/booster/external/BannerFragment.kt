/*
 * Shows a horizontally paging, self-advancing carousel of banners driven by the view model's state
 * stream. onCreateView injects dependencies from the user component, then builds the view model on
 * the activity, or on the fragment itself when there is no activity. It then wires the recycler
 * view and the observers. If injection fails, it reports an error and hides itself. A loaded state
 * fills the adapter, jumps to an item aligned to the current banner and schedules a delayed smooth
 * scroll to the next item. Any scroll state change cancels that job, and a stop at idle reports
 * the shown banner and schedules the next swipe.
 */
package com.zenvitec.booster.external

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.zenvitec.booster.R
import com.zenvitec.booster.databinding.BstFragmentBannerBinding
import com.zenvitec.booster.internal.feature.banner.domain.model.Banner
import com.zenvitec.booster.internal.feature.banner.presentation.BannerListAdapter
import com.zenvitec.booster.internal.feature.banner.presentation.BannerViewModel
import com.zenvitec.booster.internal.feature.banner.presentation.BannerViewModel.BannerViewState
import com.zenvitec.booster.internal.feature.banner.presentation.BannerViewModelFactory
import com.zenvitec.booster.internal.feature.user.di.UserScope
import com.zenvitec.booster.internal.feature.userevent.UserEventTracker
import com.zenvitec.booster.internal.feature.userevent.UserEventType
import com.zenvitec.booster.internal.feature.userevent.UserEventValueKey
import com.zenvitec.booster.internal.library.android.ActivityNavigator
import com.zenvitec.booster.internal.library.imageloader.ImageLoader
import com.zenvitec.booster.internal.library.util.distinctUntilChanged
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@UserScope
class BannerFragment : Fragment() {

    @Inject
    internal lateinit var viewModelFactory: BannerViewModelFactory

    @Inject
    internal lateinit var imageLoader: ImageLoader

    /**
     * Holds the view binding only between onCreateView and onDestroyView; binder dereferences it
     * with !! and throws while it is null.
     */
    private var binding: BstFragmentBannerBinding? = null

    private lateinit var viewModel: BannerViewModel

    /**
     * Only one pending swipe is tracked, so callers cancel the old job before starting a new one.
     */
    private var autoSwipeJob: Job? = null

    private var adapter: BannerListAdapter? = null
    private val disposables = CompositeDisposable()

    private var listener: BannerFragmentListener? = null

    private val binder get() = binding!!

    /**
     * Kept so that a later load can remove the previous listener before adding its own, instead of
     * stacking listeners that would each schedule swipes.
     */
    private var scrollListener: RecyclerView.OnScrollListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BstFragmentBannerBinding.inflate(inflater, container, false)

        // Without a user component, the view model is never created, so reload does nothing for
        // this view.
        if (!injectDependencies()) {
            listener?.onError()
            binder.root.visibility = View.GONE
            return binder.root
        }

        // requireActivity throws IllegalStateException when the fragment is not attached; the view
        // model is then scoped to the fragment and not shared with the activity.
        val viewModelStoreOwner = try {
            requireActivity()
        } catch (exception: IllegalStateException) {
            this
        }

        viewModel = ViewModelProvider(viewModelStoreOwner, viewModelFactory)[BannerViewModel::class.java]
        // Observers call the listener through the view model, so a view model that outlives this
        // view keeps the last listener set here.
        listener?.let { viewModel.listener = it }
        setupRecyclerView()
        observeViewModel()

        return binder.root
    }

    fun reload() {
        // Does nothing until onCreateView has created the view model.
        if (::viewModel.isInitialized) {
            viewModel.loadBanners()
        }
    }

    private fun setupRecyclerView() {
        PagerSnapHelper().attachToRecyclerView(binder.bannerRecyclerView)
        adapter = BannerListAdapter(imageLoader)

        binder.bannerRecyclerView.adapter = adapter
        binder.bannerRecyclerView.layoutManager = LinearLayoutManager(binder.bannerRecyclerView.context, RecyclerView.HORIZONTAL, false)
    }

    private fun observeViewModel() {
        // distinctUntilChanged stops an identical state from rerunning the show methods and the
        // listener callbacks.
        viewModel.viewState.distinctUntilChanged().observe(
            viewLifecycleOwner
        ) { state: BannerViewState ->
            when (state) {
                is BannerViewState.Loading -> {
                    showLoading()
                    viewModel.listener?.onLoading()
                }

                is BannerViewState.Loaded -> {
                    showBanners(state.banners, state.autoSwipeIntervalMillis)

                    // An empty loaded list counts as an error for the listener, matching the
                    // hidden root in showBanners.
                    if (state.banners.isEmpty()) {
                        viewModel.listener?.onError()
                    } else {
                        viewModel.listener?.onSuccess()
                    }
                }

                is BannerViewState.Error -> {
                    showError(state.messageResId)
                    viewModel.listener?.onError()
                }
            }
        }

        viewModel.currentShownBannerPosition.distinctUntilChanged().observe(viewLifecycleOwner) { position ->
            adapter?.let { updateIndexText(position, it.list.size) }
        }
    }

    private fun updateIndexText(position: Int, size: Int) {
        // Converts the zero-based position: position 0 of 3 banners is formatted with the
        // arguments 1 and 3.
        binder.bannerIndexTextView.text = getString(R.string.bst_banner_position, position + 1, size)
    }

    private fun showLoading() {
        binder.bannerRecyclerView.visibility = View.GONE
        binder.progressBar.visibility = View.VISIBLE
        binder.errorView.visibility = View.GONE
        binder.bannerIndexCardView.visibility = View.GONE
    }

    private fun showError(@StringRes messageStringRes: Int) {
        binder.bannerRecyclerView.visibility = View.GONE
        binder.progressBar.visibility = View.GONE
        binder.errorView.visibility = View.VISIBLE
        binder.bannerIndexCardView.visibility = View.GONE
        binder.errorView.setMessage(messageStringRes)
    }

    private fun showBanners(bannerList: List<Banner>, autoSwipeIntervalMillis: Long) {
        binder.bannerRecyclerView.visibility = View.VISIBLE
        binder.progressBar.visibility = View.GONE
        binder.errorView.visibility = View.GONE

        // An empty list hides the whole fragment root, not just the list; a later non-empty list
        // shows it again.
        if (bannerList.isEmpty()) {
            binder.root.visibility = View.GONE
        } else {
            binder.root.visibility = View.VISIBLE
            // With a single banner there is nothing to count, so the index card is hidden.
            if (bannerList.size == 1) {
                binder.bannerIndexCardView.visibility = View.GONE
            } else {
                binder.bannerIndexCardView.visibility = View.VISIBLE
            }

            // Reuses the last reported position, so a reload resumes on the same banner.
            val initialPosition = viewModel.currentShownBannerPosition.value ?: 0
            updateIndexText(initialPosition, bannerList.size)
            adapter?.let {
                it.list = bannerList
                it.notifyDataSetChanged()
                it.setBannerClickListener(bannerClickListener)

                cancelAutoSwipe()

                // Start in the middle of the adapter's item range, aligned to the current banner
                val scrollPosition = (it.itemCount / 2) -
                    (it.itemCount / 2 % bannerList.size) + initialPosition
                // Example with an adapter itemCount of 1000, three banners and initialPosition 1:
                // 500 - (500 % 3 = 2) + 1 = 499, and 499 % 3 = 1, so the item shown maps back to
                // banner 1.
                binder.bannerRecyclerView.scrollToPosition(scrollPosition)
                startAutoSwipe(scrollPosition + 1, autoSwipeIntervalMillis)
            }

            scrollListener?.let { binder.bannerRecyclerView.removeOnScrollListener(it) }
            val newListener = object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)

                    // Any state change, including the start of a user drag, stops the pending
                    // swipe; it is scheduled again only once scrolling settles.
                    cancelAutoSwipe()

                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        val firstVisibleItemPosition = (binder.bannerRecyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()

                        adapter?.let {
                            // The adapter position modulo the list size gives the banner index, so
                            // 499 with three banners reports 1.
                            viewModel.onBannerShown(firstVisibleItemPosition % it.list.size)
                        }
                        // Each smooth scroll ends in the idle state, which lands here and
                        // schedules the next swipe, so swipes keep chaining.
                        startAutoSwipe(firstVisibleItemPosition + 1, autoSwipeIntervalMillis)
                    }
                }
            }

            binder.bannerRecyclerView.addOnScrollListener(newListener)
            scrollListener = newListener
        }
    }

    private fun startAutoSwipe(position: Int, autoSwipeIntervalMillis: Long) {
        // Runs in the fragment's lifecycle scope: it waits one interval, then smooth-scrolls, and
        // the resulting idle state schedules the next swipe through the scroll listener.
        autoSwipeJob = lifecycleScope.launch {
            delay(autoSwipeIntervalMillis)
            binder.bannerRecyclerView.smoothScrollToPosition(position)
        }
    }

    private fun cancelAutoSwipe() {
        autoSwipeJob?.cancel()
    }

    private fun injectDependencies(): Boolean {
        // The safe call skips injection when there is no user component, and the return value
        // reports whether one was present.
        BuzzBooster.userComponent?.inject(this)
        return BuzzBooster.userComponent != null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The job reads binder when it fires, so it is cancelled before the binding is cleared.
        cancelAutoSwipe()
        binding = null
    }

    override fun onDestroy() {
        // The adapter outlives individual views, so it is released only here, with the pending
        // disposables.
        adapter = null
        disposables.clear()
        super.onDestroy()
    }

    private val bannerClickListener = object : BannerListAdapter.BannerClickListener {
        override fun onClick(campaignId: String, deeplink: String, destination: String) {
            // clickParam maps the three known keys to this click's values and any other key to
            // null; the same lookup feeds both the tracked target and the navigation.
            val activityNavigator = ActivityNavigator(requireContext())
            // Resolves navigation parameters by key
            val clickParam: (String?) -> String? = {
                when (it) {
                    "deeplink" -> deeplink
                    "campaignId" -> campaignId
                    "destination" -> destination
                    else -> null
                }
            }

            UserEventTracker.track(
                UserEventType.BENEFIT_BANNER_ITEM_CLICK,
                mapOf(UserEventValueKey.TARGET to activityNavigator.getTarget(clickParam))
            )
            // Navigation happens after the click event has been tracked.
            activityNavigator.navigate(requireContext(), clickParam)
        }
    }

    companion object {
        const val TAG = "BannerFragment"

        @JvmStatic
        fun newInstance(listener: BannerFragmentListener): BannerFragment {
            // The listener is stored on the instance and not in the arguments, so a fragment
            // recreated through the no-argument constructor has no listener.
            val bannerFragment = BannerFragment()
            bannerFragment.listener = listener
            return bannerFragment
        }
    }
}
