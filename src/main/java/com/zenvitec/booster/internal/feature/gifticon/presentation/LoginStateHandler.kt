/*
 * Reacts to the fragment's login check. For a logged-in user it injects the fragment, attaches the
 * adapter, gets the view model, fetches and begins observing. The factory comes from injection,
 * and fetching and observing need the view model, so this order matters. Otherwise it shows a
 * login-needed toast.
 */
package com.zenvitec.booster.internal.feature.gifticon.presentation

import androidx.lifecycle.ViewModelProvider
import com.zenvitec.booster.R
import com.zenvitec.booster.external.BuzzBooster

internal class LoginStateHandler(private val fragment: GifticonListFragment) : (Boolean) -> Unit {
    override fun invoke(isUserLoggedIn: Boolean) {
        if (isUserLoggedIn) {
            BuzzBooster.userComponent?.inject(fragment)
            fragment.requireBinding().gifticonRecyclerView.adapter = fragment.requireAdapter()
            fragment.viewModel = ViewModelProvider(fragment, fragment.viewModelFactory)
                .get(GifticonViewModel::class.java)
            fragment.viewModel.fetch()
            fragment.observeViewState()
        } else {
            fragment.showToast(R.string.bst_login_needed)
        }
    }
}
