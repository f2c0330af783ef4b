/*
 * Loads a user's rewards and the booster configuration together, then turns them into one
 * ViewState for the screen. loadReward runs both requests on an IO thread and maps the config's
 * plugin flags and brand theme into the state on the main thread. It then posts the state to
 * viewState. onCleared disposes any load still pending.
 */
package com.zenvitec.booster.internal.feature.reward.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.feature.config.domain.model.BuzzBoosterConfig
import com.zenvitec.booster.internal.feature.config.domain.model.ExternalPointPlugin
import com.zenvitec.booster.internal.feature.config.domain.usecase.FetchBuzzBoosterConfig
import com.zenvitec.booster.internal.feature.reward.domain.model.MyRewards
import com.zenvitec.booster.internal.feature.reward.domain.usecase.FetchMyRewards
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers

internal class MyRewardsViewModel(
    private val fetchBuzzBoosterConfig: FetchBuzzBoosterConfig,
    private val fetchMyRewards: FetchMyRewards,
    private val userId: String
) : ViewModel() {
    /**
     * Read-only view of viewStateLiveData. It stays empty until the first load succeeds.
     */
    val viewState: LiveData<ViewState>
        get() = viewStateLiveData

    private val viewStateLiveData = MutableLiveData<ViewState>()

    private val disposables = CompositeDisposable()

    fun loadReward() {
        val rewardResult = fetchMyRewards(userId)
        val configResult = fetchBuzzBoosterConfig()
        // zip waits for both requests and emits one pair only if both succeed. If either fails,
        // the error handler runs instead and no state is posted.
        val disposable = Single.zip(rewardResult, configResult, BiFunction<MyRewards, BuzzBoosterConfig, Pair<MyRewards, BuzzBoosterConfig>> { myRewards, config ->
            myRewards to config
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({ (myRewards, config) ->
                val plugins = config.plugins
                val externalPointConfig = plugins.externalPoint
                // Only the Enabled variant carries a landing URL. For any other variant the state
                // gets an empty string and isExternalPointEnabled is false.
                val externalPointLandingUrl = (externalPointConfig as? ExternalPointPlugin.Enabled)?.landingUrl ?: ""
                viewStateLiveData.postValue(
                    ViewState(
                        plugins.point,
                        externalPointConfig is ExternalPointPlugin.Enabled,
                        externalPointLandingUrl,
                        plugins.isGifticonEnabled,
                        plugins.isCouponEnabled,
                        plugins.isTicketEnabled,
                        myRewards,
                        config.brandColorTheme
                    )
                )
            }, {
                // errors are ignored
            })
        // Each call adds a new subscription, so calling loadReward twice runs two loads and each
        // success posts its own state.
        disposables.add(disposable)
    }

    override fun onCleared() {
        // Disposing here stops pending loads from posting a state after the ViewModel is gone.
        disposables.clear()
        super.onCleared()
    }

    /**
     * Immutable snapshot of one successful load, replaced whole by each later load.
     */
    data class ViewState(
        val isPointEnabled: Boolean,
        val isExternalPointEnabled: Boolean,
        val externalPointLandingUrl: String,
        val isGifticonEnabled: Boolean,
        val isCouponEnabled: Boolean,
        val isTicketEnabled: Boolean,
        val myRewards: MyRewards,
        val brandColorTheme: BrandColorTheme
    )
}
