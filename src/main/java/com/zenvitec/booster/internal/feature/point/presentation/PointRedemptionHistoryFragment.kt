/*
 * Displays the signed-in user's point redemption history as a scrolling list, with a progress bar
 * and an error view sharing the same screen. When the view is created it checks login status on a
 * background thread. If the user is logged in, it builds the view model from the injected factory,
 * sets up the list and observes view states; otherwise it shows the error view. Each Loading,
 * Loaded or Error state switches which of the three views is visible. Scrolling reports the last
 * fully visible row to the view model, and `_binding` is only valid between onCreateView and
 * onDestroyView.
 */
package com.zenvitec.booster.internal.feature.point.presentation

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenvitec.booster.R
import com.zenvitec.booster.databinding.BstFragmentPointRedemptionHistoryBinding
import com.zenvitec.booster.external.BuzzBooster
import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.library.util.distinctUntilChanged
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class PointRedemptionHistoryFragment : Fragment() {
    /**
     * Throws if read before onCreateView or after onDestroyView, because `_binding` is null
     * outside that window.
     */
    private val binding get() = _binding!!
    private lateinit var pointRedemptionHistoryListAdapter: PointRedemptionHistoryListAdapter

    @Inject
    internal lateinit var viewModelFactory: PointRedemptionHistoryViewModelFactory
    /**
     * Assigned only when the login check succeeds, so loadViewState and observeViewState check
     * isInitialized before using it.
     */
    private lateinit var viewModel: PointRedemptionHistoryViewModel

    /**
     * Created in onCreate and cleared in onDestroy, so it outlives individual views and holds the
     * login subscription.
     */
    private lateinit var compositeDisposable: CompositeDisposable
    private var _binding: BstFragmentPointRedemptionHistoryBinding? = null

    companion object {
        const val TAG = "PointRedemptionHistoryFragment"

        @JvmStatic
        fun newInstance(): PointRedemptionHistoryFragment {
            return PointRedemptionHistoryFragment()
        }
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach. If userComponent is null, nothing is injected and
        // viewModelFactory stays uninitialized.
        BuzzBooster.userComponent?.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        compositeDisposable = CompositeDisposable()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding =
            BstFragmentPointRedemptionHistoryBinding.inflate(inflater, container, false)

        // The login check runs on the io scheduler, and its result comes back on the main thread
        // so the callback can touch views.
        val loginDisposable = BuzzBooster.isUserLoggedIn().subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    if (it) {
                        // Injects again so that viewModelFactory is set before it is used, even if
                        // userComponent was null at attach time.
                        BuzzBooster.userComponent?.inject(this)
                        viewModel = ViewModelProvider(
                            this,
                            viewModelFactory
                        ).get(PointRedemptionHistoryViewModel::class.java)
                        // The adapter is created here, before observing starts, because showLoaded
                        // calls submitList on it.
                        setUpRecyclerView()
                        observeViewState()
                    } else {
                        showError()
                    }
                },
                {})
        compositeDisposable.add(loginDisposable)


        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Nulling the binding makes any later use of `binding` fail fast instead of holding the
        // destroyed view hierarchy.
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // clear disposes the login subscription, so its callback cannot run after the fragment is
        // destroyed.
        compositeDisposable.clear()
    }

    internal fun setUpRecyclerView() {
        pointRedemptionHistoryListAdapter = PointRedemptionHistoryListAdapter()
        binding.pointHistoryRecyclerView.adapter = pointRedemptionHistoryListAdapter

        val dividerItemDecoration =
            DividerItemDecoration(requireActivity(), DividerItemDecoration.HORIZONTAL)
        binding.pointHistoryRecyclerView.addItemDecoration(dividerItemDecoration)
        setUpScrollListener()
    }

    /**
     * Asks the view model to load again. Before login has succeeded this does nothing.
     */
    fun loadViewState() {
        if (::viewModel.isInitialized) {
            viewModel.loadViewState()
        }
    }

    internal fun observeViewState() {
        if (::viewModel.isInitialized) {
            // distinctUntilChanged drops repeated equal states. Observing with viewLifecycleOwner
            // stops delivery once the view is destroyed.
            viewModel.viewState.distinctUntilChanged().observe(viewLifecycleOwner) { viewState ->
                when (viewState) {
                    is PointRedemptionHistoryViewModel.ViewState.Loading -> showLoading()
                    is PointRedemptionHistoryViewModel.ViewState.Loaded -> showLoaded(
                        viewState.items,
                        viewState.brandColorTheme
                    )
                    is PointRedemptionHistoryViewModel.ViewState.Error -> showError()
                }
            }
        }
    }

    private fun showLoaded(
        items: List<PointRedemptionHistoryViewModel.PointRedemptionHistoryItemViewState>,
        brandColorTheme: BrandColorTheme
    ) {
        binding.progressBar.visibility = View.GONE

        // An empty result reuses the error view with the empty-history message and hides the list.
        if (items.isEmpty()) {
            binding.pointHistoryRecyclerView.visibility = View.GONE
            binding.errorView.visibility = View.VISIBLE
            binding.errorView.setMessage(R.string.bst_empty_campaign_point_redemption_history)
            return
        }
        binding.errorView.visibility = View.GONE
        binding.pointHistoryRecyclerView.visibility = View.VISIBLE

        // toList hands ListAdapter a new list instance. submitList ignores a list that is the same
        // instance as the current one, so passing a fresh copy makes it compute a diff.
        pointRedemptionHistoryListAdapter.submitList(items.toList())
        // The adapter reads this theme each time a row is bound.
        pointRedemptionHistoryListAdapter.brandColorTheme = brandColorTheme
    }

    private fun showLoading() {
        binding.progressBar.visibility = View.VISIBLE
        // Leaves the list's visibility unchanged, so rows already shown stay on screen under the
        // progress bar.
        binding.errorView.visibility = View.GONE
    }

    internal fun showError() {
        binding.progressBar.visibility = View.GONE
        binding.errorView.visibility = View.VISIBLE
        binding.pointHistoryRecyclerView.visibility = View.GONE
        binding.errorView.setMessage(R.string.bst_fail_to_load_point_redemption_history)
    }

    private fun setUpScrollListener() {
        binding.pointHistoryRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Does nothing for layout managers that are not LinearLayoutManager.
                val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return

                // Skips reporting while a load shows the progress bar, to avoid repeated requests
                // during scrolling. The position passed is -1 when no row is fully visible.
                if (binding.progressBar.visibility != View.VISIBLE) {
                    viewModel.handleLastVisibleItem(layoutManager.findLastCompletelyVisibleItemPosition())
                }
            }
        })
    }
}
