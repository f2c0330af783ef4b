/*
 * Fetches a user's current points once at construction and exposes them as LiveData. The state
 * starts as NoPointViewState and switches to PointLoadedViewState when a point arrives. It is set
 * back to NoPointViewState on error or on completion, and onCleared disposes any fetch still
 * running.
 */
package com.zenvitec.booster.internal.feature.point.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zenvitec.booster.internal.feature.point.domain.FetchPoint
import com.zenvitec.booster.internal.feature.point.domain.Point
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

internal class PointViewModel(
        private val fetchPoint: FetchPoint,
        private val userId: String
) : ViewModel(), BaseViewModel<PointViewModel.ViewState> {
    sealed class ViewState {
        object NoPointViewState: ViewState()
        data class PointLoadedViewState(val point: Point): ViewState()
    }

    private val disposables = CompositeDisposable()
    /**
     * Seeded with NoPointViewState so observers get a state before the first fetch returns.
     */
    private val mutableViewState: MutableLiveData<ViewState> = MutableLiveData<ViewState>(ViewState.NoPointViewState)
    override val viewState: LiveData<ViewState> = mutableViewState

    init {
        loadViewState()
    }

    /**
     * Can be called again to refresh. Each call adds its subscription to disposables, and
     * whichever callback posts last decides the state.
     */
    fun loadViewState() {
        val disposable = fetchPoint(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { point ->
                            mutableViewState.postValue(ViewState.PointLoadedViewState(point))
                        },
                        { error ->
                            mutableViewState.postValue(ViewState.NoPointViewState)
                        },
                        {
                            mutableViewState.postValue(ViewState.NoPointViewState)
                        })
        disposables.add(disposable)
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
