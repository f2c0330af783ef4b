/*
 * Shows the user's point balance (amount, unit and description) and follows the login state from
 * BuzzBooster.isUserLoggedIn. On each login report, the fragment gets its dependencies injected,
 * fetches its view model, reveals the point layout, observes the view state and tracks a
 * point-view event. A logout report hides the layout. The view model is created late, so every
 * path that touches it first checks that it has been initialized, including the reload in onResume
 * and the reload from a host. The binding exists only between onCreateView and onDestroyView.
 */
package com.zenvitec.booster.internal.feature.point.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.zenvitec.booster.databinding.BstPointFragmentBinding
import com.zenvitec.booster.external.BuzzBooster
import com.zenvitec.booster.internal.feature.point.domain.Point
import com.zenvitec.booster.internal.feature.user.di.UserScope
import com.zenvitec.booster.internal.feature.userevent.UserEventTracker
import com.zenvitec.booster.internal.feature.userevent.UserEventType
import com.zenvitec.booster.internal.library.imageloader.ImageLoader
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

@UserScope
class PointFragment : Fragment() {

    private var _binding: BstPointFragmentBinding? = null
    /**
     * Throws if read outside the window from onCreateView to onDestroyView, when _binding is null.
     */
    private val binding get() = _binding!!

    @Inject
    internal lateinit var viewModelFactory: PointViewModelFactory

    private lateinit var viewModel: PointViewModel

    @Inject
    internal lateinit var imageLoader: ImageLoader

    private lateinit var compositeDisposable: CompositeDisposable

    companion object {
        const val TAG = "PointFragment"
        /**
         * Bundle key for the flag that decides whether showLayout reveals the go-to-history icon.
         */
        private const val ARGUMENT_ENABLE_GOTO_HISTORY_VIEW = "EnableGoToHistoryView"

        @JvmStatic
        fun newInstance(enableGoToHistoryView: Boolean): PointFragment {
            val fragment = PointFragment()
            val bundle = Bundle()
            bundle.putBoolean(
                ARGUMENT_ENABLE_GOTO_HISTORY_VIEW,
                enableGoToHistoryView,
            )
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lives from onCreate to onDestroy; the login subscription of each view is cleared from it
        // in onDestroyView, so only the current view follows the login state.
        compositeDisposable = CompositeDisposable()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = BstPointFragmentBinding.inflate(inflater, container, false)

        // The login check runs on the io scheduler and its results are handled on the main thread,
        // where the views are touched; errors are dropped, which leaves the layout as inflated.
        val pointFragmentDisposable = BuzzBooster.isUserLoggedIn()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::onLoginStateChanged, ::ignoreError)
        compositeDisposable.add(pointFragmentDisposable)

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        loadViewState()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        compositeDisposable.clear()
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        compositeDisposable.clear()
    }

    private fun onLoginStateChanged(isUserLoggedIn: Boolean) {
        if (isUserLoggedIn) {
            // Injection must come first, since viewModelFactory is set only by it.
            BuzzBooster.userComponent?.inject(this)

            // Scoped to this fragment, so a later login report gets the same view model back from
            // the fragment's store instead of a new one.
            viewModel = ViewModelProvider(
                this,
                viewModelFactory,
            )[PointViewModel::class.java]
            showLayout()
            observeViewState()
            UserEventTracker.track(UserEventType.POINT_VIEW_SHOW)
        } else {
            binding.pointLayout.visibility = View.GONE
        }
    }

    fun loadViewState() {
        // The view model only exists once the user has logged in
        if (::viewModel.isInitialized) {
            viewModel.loadViewState()
        }
    }

    internal fun showLayout() {
        binding.pointLayout.visibility = View.VISIBLE
        // A missing bundle also counts as enabled: null != false is true, so the icon is shown;
        // newInstance(false) stores false, and the icon keeps its layout visibility.
        if (arguments?.getBoolean(ARGUMENT_ENABLE_GOTO_HISTORY_VIEW) != false) {
            binding.goToHistoryImageView.visibility = View.VISIBLE
        }
    }

    internal fun observeViewState() {
        if (!::viewModel.isInitialized) return
        // Tied to viewLifecycleOwner so updates stop with the view; NoPointViewState hides the
        // whole root, and a loaded state makes it visible again.
        viewModel.viewState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is PointViewModel.ViewState.NoPointViewState -> {
                    binding.root.visibility = View.GONE
                }
                is PointViewModel.ViewState.PointLoadedViewState ->
                    updatePointInfoView(state.point)
            }
        }
    }

    private fun updatePointInfoView(point: Point) {
        binding.pointAmountTextView.text = point.amount.toString()
        binding.pointUnitTextView.text = point.unit
        binding.root.visibility = View.VISIBLE
        binding.descriptionTextView.text = point.description
    }

    private fun ignoreError(error: Throwable) {}
}
