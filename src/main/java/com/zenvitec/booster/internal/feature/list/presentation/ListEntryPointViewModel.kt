/*
 * Loads list entry points for one user off the main thread and publishes Loading, Loaded or Error
 * states through LiveData. loadCampaigns posts Loading first and then exactly one result state,
 * and onCleared drops any pending fetch.
 */
package com.zenvitec.booster.internal.feature.list.presentation

import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zenvitec.booster.R
import com.zenvitec.booster.internal.feature.list.domain.FetchListEntryPoints
import com.zenvitec.booster.internal.feature.list.domain.ListEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

internal class ListEntryPointViewModel(
    private val fetchListEntryPoints: FetchListEntryPoints,
    private val userId: String
) : ViewModel() {

    sealed class CampaignViewState {
        object Loading : CampaignViewState()
        data class Error(@field:StringRes @param:StringRes val messageResId: Int) : CampaignViewState()
        data class Loaded(val listEntryPoints: List<ListEntryPoint> = listOf()) : CampaignViewState()
    }

    private val disposables = CompositeDisposable()
    private val viewStates = MutableLiveData<CampaignViewState>()

    val viewState: LiveData<CampaignViewState> get() = viewStates

    fun loadCampaigns() {
        // Loading is posted before subscribing, so observers see it ahead of any result.
        viewStates.postValue(CampaignViewState.Loading)
        disposables.add(
            fetchListEntryPoints(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ listEntryPoints ->
                    val state = if (listEntryPoints.isEmpty()) {
                        // An empty result is shown as an error with the empty-campaign message
                        // rather than as an empty Loaded list.
                        CampaignViewState.Error(R.string.bst_empty_campaign_message)
                    } else {
                        CampaignViewState.Loaded(listEntryPoints)
                    }
                    viewStates.postValue(state)
                }, {
                    // Every failure from the fetch maps to the same generic load-failure message,
                    // and the exception itself is not kept.
                    viewStates.postValue(CampaignViewState.Error(R.string.bst_fail_to_load_campaigns))
                })
        )
    }

    override fun onCleared() {
        // Clearing disposes any in-flight fetch so its callbacks no longer post state once the
        // ViewModel is gone.
        disposables.clear()
        super.onCleared()
    }
}
