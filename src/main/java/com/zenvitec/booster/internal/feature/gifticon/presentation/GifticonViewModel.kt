/*
 * Loads a user's gifticons together with a brand color theme and exposes the outcome as LiveData
 * for the list screen. Both fetch and publish follow the same path: they post Loading, zip the
 * gifticon request with the theme request and run on the IO scheduler. They then post Loaded with
 * the pair, or Error if either side fails. Subscriptions are collected so that onCleared can stop
 * them.
 */
package com.zenvitec.booster.internal.feature.gifticon.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.feature.config.domain.usecase.FetchBrandColorTheme
import com.zenvitec.booster.internal.feature.gifticon.domain.FetchGifticons
import com.zenvitec.booster.internal.feature.gifticon.domain.Gifticon
import com.zenvitec.booster.internal.feature.gifticon.domain.PublishGifticon
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.zipWith
import io.reactivex.schedulers.Schedulers

internal class GifticonViewModel(
    private val fetchGifticons: FetchGifticons,
    private val publishGifticon: PublishGifticon,
    private val fetchBrandColorTheme: FetchBrandColorTheme,
    private val userId: String
) : ViewModel() {

    private val mutableViewState = MutableLiveData<ViewState>()
    val viewState: LiveData<ViewState>
        get() = mutableViewState

    private val compositeDisposable = CompositeDisposable()

    fun fetch() {
        mutableViewState.postValue(ViewState.Loading)
        // The zipped result arrives only after both requests have emitted, as a Pair of gifticon
        // list and theme; an error from either one goes to the error branch.
        fetchGifticons(userId)
            .zipWith(fetchBrandColorTheme())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { pair ->
                    mutableViewState.postValue(
                        ViewState.Loaded(pair.first, pair.second)
                    )
                },
                {
                    mutableViewState.postValue(ViewState.Error)
                }
            )
            .also { compositeDisposable.add(it) }
    }

    fun publish(gifticonId: String) {
        mutableViewState.postValue(ViewState.Loading)
        // Publishing answers with a full gifticon list, so a successful publish replaces the whole
        // screen state rather than a single item.
        publishGifticon(userId, gifticonId)
            .zipWith(fetchBrandColorTheme())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { pair ->
                    mutableViewState.postValue(
                        ViewState.Loaded(pair.first, pair.second)
                    )
                },
                {
                    mutableViewState.postValue(ViewState.Error)
                }
            )
            .also { compositeDisposable.add(it) }
    }

    override fun onCleared() {
        compositeDisposable.clear()
        super.onCleared()
    }

    /**
     * Loading and Error carry no data; Loaded pairs the list with the theme that the fragment
     * passes to its adapter.
     */
    sealed class ViewState {
        object Loading : ViewState()
        data class Loaded(val gifticons: List<Gifticon>, val brandColorTheme: BrandColorTheme) :
            ViewState()

        object Error : ViewState()
    }
}
