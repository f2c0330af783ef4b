/*
 * Shows a user's gifticons in a list, where tapping an idle item publishes it and tapping a
 * published one opens its image. Setup is spread over several steps: onCreate builds the adapter
 * and the disposable container, and onCreateView inflates the layout and starts an asynchronous
 * login check. Only when that check reports a logged-in user does LoginStateHandler inject
 * dependencies, attach the adapter, create the view model, fetch and start observing. View model
 * states then drive the progress bar, the empty-list message, the list contents and a retry toast.
 */
package com.zenvitec.booster.internal.feature.gifticon.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import com.zenvitec.booster.R
import com.zenvitec.booster.databinding.BstFragmentGifticonListBinding
import com.zenvitec.booster.external.BuzzBooster
import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.feature.gifticon.domain.Gifticon
import com.zenvitec.booster.internal.feature.user.di.UserScope
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

@UserScope
class GifticonListFragment : Fragment() {
    companion object {
        @JvmStatic
        fun newInstance(): GifticonListFragment {
            return GifticonListFragment()
        }

        const val TAG = "GifticonListFragment"
    }

    private var binding: BstFragmentGifticonListBinding? = null

    private var adapter: GifticonListAdapter? = null
    internal fun requireAdapter(): GifticonListAdapter {
        return checkNotNull(adapter)
    }

    @Inject
    internal lateinit var viewModelFactory: GifticonViewModelFactory
    internal lateinit var viewModel: GifticonViewModel

    private lateinit var compositeDisposable: CompositeDisposable

    internal fun requireBinding() = checkNotNull(binding)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        compositeDisposable = CompositeDisposable()
        // The click handler branches on the item's state: Idle asks the view model to publish by
        // id, Published opens the image URL, and any other state is ignored.
        adapter = GifticonListAdapter { gifticon ->
            when (val state = gifticon.state) {
                is Gifticon.State.Idle -> {
                    viewModel.publish(gifticon.id)
                }
                is Gifticon.State.Published -> {
                    GifticonActivity.startActivity(requireActivity(), state.imageUrl)
                }
                else -> {}
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BstFragmentGifticonListBinding.inflate(inflater, container, false)

        // Login is checked on the IO scheduler and answered on the main thread; failures go to
        // ErrorIgnorer and are dropped, so no view model is created in that case.
        BuzzBooster.isUserLoggedIn()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                LoginStateHandler(this),
                ErrorIgnorer
            )
            .also { compositeDisposable.add(it) }

        return requireBinding().root
    }

    internal fun observeViewState() {
        viewModel.viewState.observe(viewLifecycleOwner) { state ->
            hideLoading()

            // Every state first hides the spinner and the error view, so a Loading state shows
            // only the spinner and an earlier empty-list message disappears.
            when (state) {
                GifticonViewModel.ViewState.Loading -> {
                    showLoading()
                }
                is GifticonViewModel.ViewState.Loaded -> {
                    showGifticons(state.gifticons, state.brandColorTheme)
                }
                is GifticonViewModel.ViewState.Error -> {
                    showToast()
                }
            }
        }
    }

    override fun onDestroy() {
        // Disposing the pending login check keeps LoginStateHandler from using a binding that is
        // set to null right after.
        compositeDisposable.clear()
        binding = null
        adapter = null
        super.onDestroy()
    }

    private fun hideLoading() {
        requireBinding().apply {
            progressBar.visibility = View.GONE
            errorView.visibility = View.GONE
        }
    }

    private fun showLoading() {
        requireBinding().apply {
            progressBar.visibility = View.VISIBLE
        }
    }

    private fun showGifticons(gifticons: List<Gifticon>, brandColorTheme: BrandColorTheme) {
        // An empty list shows the empty message but is still submitted, so any earlier items are
        // replaced by the empty list.
        if (gifticons.isEmpty()) {
            requireBinding().errorView.also { errorView ->
                errorView.visibility = View.VISIBLE
                errorView.setMessage(R.string.bst_empty_gifticons)
            }
        }
        requireAdapter().submitList(gifticons.toMutableList(), brandColorTheme)
    }

    internal fun showToast(@StringRes messageStringRes: Int = R.string.bst_retry_suggestion_message) {
        Toast.makeText(requireActivity(), messageStringRes, Toast.LENGTH_SHORT).show()
    }
}
