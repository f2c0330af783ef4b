/*
 * Loads a user's point redemption history page by page for a scrolling list. Each loadViewState
 * call fetches the point unit, the brand color theme and the page at currentPage, joins them with
 * Single.zip, appends the page to the accumulated items and posts Loaded. handleLastVisibleItem
 * starts the next page, and isLoading blocks a second fetch while one is running.
 */
package com.zenvitec.booster.internal.feature.point.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.feature.config.domain.usecase.FetchBrandColorTheme
import com.zenvitec.booster.internal.feature.point.domain.FetchPointRedemptionHistories
import com.zenvitec.booster.internal.feature.point.domain.FetchPointUnit
import com.zenvitec.booster.internal.feature.point.domain.PointRedemptionHistory
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

internal class PointRedemptionHistoryViewModel(
        private val fetchPointRedemptionHistories: FetchPointRedemptionHistories,
        private val fetchPointUnit: FetchPointUnit,
        private val fetchBrandColorTheme: FetchBrandColorTheme,
        private val userId: String
) : ViewModel(), BaseViewModel<PointRedemptionHistoryViewModel.ViewState> {
    /**
     * Loading is posted before every page, not only the first. Error is posted when any zipped
     * source fails, since zip fails as soon as one of them does.
     */
    sealed class ViewState {
        object Loading : ViewState()
        data class Loaded(val items: List<PointRedemptionHistoryItemViewState> = listOf(), val brandColorTheme: BrandColorTheme) : ViewState()
        object Error : ViewState()
    }

    data class PointRedemptionHistoryItemViewState(
            val pointRedemptionHistory: PointRedemptionHistory,
            val pointUnit: String
    )

    private val mutableViewState = MutableLiveData<ViewState>()
    private val disposables = CompositeDisposable()
    override val viewState: LiveData<ViewState> = mutableViewState

    /**
     * Page index passed to fetchPointRedemptionHistories. It advances only after a successful
     * page, so a failed page is requested again on the next call.
     */
    var currentPage = 0
    /**
     * Holds every page loaded so far. Loaded is given this list, so the list grows across pages
     * instead of being replaced.
     */
    private val items = mutableListOf<PointRedemptionHistoryItemViewState>()
    /**
     * True while a page is being fetched, so scroll callbacks do not request the same page again.
     */
    private var isLoading = false

    init {
        loadViewState()
    }

    fun loadViewState() {
        isLoading = true
        mutableViewState.postValue(ViewState.Loading)

        // Each source subscribes on the io scheduler on its own, so the three requests can run at
        // the same time.
        val pointUnitSingle = fetchPointUnit(userId).subscribeOn(Schedulers.io())
        val pointRedemptionHistoriesSingle = fetchPointRedemptionHistories(userId, currentPage).subscribeOn(Schedulers.io())
        val brandColorThemeSingle = fetchBrandColorTheme().subscribeOn(Schedulers.io())

        // The three results are zipped into one list and read back by index on success.
        val disposable = Single.zip(pointUnitSingle, pointRedemptionHistoriesSingle, brandColorThemeSingle,
                { pointUnit: String, pointRedemptionHistories: List<PointRedemptionHistory>, brandColorTheme: BrandColorTheme ->
                    listOf(pointUnit, pointRedemptionHistories, brandColorTheme)
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        {
                            // The casts rely on the order in which the zip function built the
                            // list: unit, histories, theme.
                            val pointUnit = it[0] as String
                            val pointRedemptionHistories = it[1] as List<PointRedemptionHistory>
                            val brandColorTheme = it[2] as BrandColorTheme
                            items.addAll(pointRedemptionHistories.map { history -> PointRedemptionHistoryItemViewState(history, pointUnit) })
                            mutableViewState.postValue(ViewState.Loaded(items, brandColorTheme))
                            currentPage++
                            isLoading = false
                        },
                        {
                            mutableViewState.postValue(ViewState.Error)
                            isLoading = false
                        }
                )

        disposables.add(disposable)
    }

    // Loads the next page once the list is scrolled to SPARE_COUNT items before its end.
    fun handleLastVisibleItem(lastVisibleItemPosition: Int) {
        // With 20 items, only position 15 starts the next page. The match is exact, so a skipped
        // position does not trigger. With fewer than SPARE_COUNT items the target is negative and
        // never matches.
        if (!isLoading && lastVisibleItemPosition == items.size - SPARE_COUNT) {
            loadViewState()
        }
    }

    /**
     * Disposing pending requests keeps their callbacks from posting to a cleared ViewModel.
     */
    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

    companion object {
        const val SPARE_COUNT = 5
    }
}
