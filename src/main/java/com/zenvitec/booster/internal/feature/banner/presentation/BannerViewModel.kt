/*
 * Loads the banners for one user together with the config and exposes the result as a LiveData
 * view state. Loading starts in init and can be repeated with loadBanners. Each run posts Loading,
 * then either Loaded with the banners and the config's auto-swipe interval, or Error with a string
 * resource. The work runs on the io scheduler, so every update uses postValue, and subscriptions
 * are disposed when the ViewModel is cleared. A second LiveData holds the banner position most
 * recently reported as shown.
 */
package com.zenvitec.booster.internal.feature.banner.presentation

import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zenvitec.booster.R
import com.zenvitec.booster.external.BannerFragmentListener
import com.zenvitec.booster.internal.feature.banner.domain.model.Banner
import com.zenvitec.booster.internal.feature.banner.domain.usecase.FetchBanners
import com.zenvitec.booster.internal.feature.config.domain.model.BuzzBoosterConfig
import com.zenvitec.booster.internal.feature.config.domain.usecase.FetchBuzzBoosterConfig
import com.zenvitec.booster.internal.library.logger.BuzzLog
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

internal class BannerViewModel(
    private val fetchBanners: FetchBanners,
    private val userId: String,
    private val fetchBuzzBoosterConfig: FetchBuzzBoosterConfig,
) : ViewModel() {

    private val disposables = CompositeDisposable()
    private val mutableViewState = MutableLiveData<BannerViewState>()
    val viewState: LiveData<BannerViewState> = mutableViewState
    /**
     * Starts at 0 before any banner is reported as shown.
     */
    private val mutableCurrentShownBannerPosition = MutableLiveData(0)
    val currentShownBannerPosition: LiveData<Int> = mutableCurrentShownBannerPosition

    var listener: BannerFragmentListener? = null

    init {
        loadBanners()
    }

    /**
     * postValue lets this be called from any thread; if it is called several times before the main
     * thread runs, only the latest value is delivered.
     */
    fun onBannerShown(position: Int) {
        mutableCurrentShownBannerPosition.postValue(position)
    }

    fun loadBanners() {
        mutableViewState.postValue(BannerViewState.Loading)
        // Zip waits for both results; an error from fetchBanners fails the whole pair, while
        // config errors have already been replaced by the default.
        val zipped = Single.zip(
            fetchBanners(userId),
            // A failed config fetch falls back to the default config.
            fetchBuzzBoosterConfig().onErrorReturn { BuzzBoosterConfig.default },
            { banners: List<Banner>, config: BuzzBoosterConfig -> banners to config },
        )
            .subscribeOn(Schedulers.io())
        disposables.add(
            zipped.subscribe(
                { (banners, config) ->
                    mutableViewState.postValue(
                        BannerViewState.Loaded(
                            banners = banners,
                            autoSwipeIntervalMillis = config.autoSwipeIntervalMillis,
                        ),
                    )
                },
                {
                    BuzzLog.d("BuzzBoosterBanner", it)
                    mutableViewState.postValue(BannerViewState.Error(R.string.bst_fail_to_load_banners))
                },
            ),
        )
    }

    override fun onCleared() {
        // clear() disposes any load still pending, so no state is posted after the ViewModel is
        // cleared.
        disposables.clear()
        super.onCleared()
    }

    sealed class BannerViewState {

        object Loading : BannerViewState()

        data class Loaded(
            val banners: List<Banner> = listOf(),
            val autoSwipeIntervalMillis: Long,
        ) : BannerViewState()

        data class Error(@StringRes val messageResId: Int) : BannerViewState()
    }
}
