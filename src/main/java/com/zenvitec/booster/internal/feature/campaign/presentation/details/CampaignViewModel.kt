/*
 * Loads a campaign together with the app config and the user's page-entry state, and publishes the
 * combined result as ViewState through LiveData. Either loadCampaign overload fetches the three in
 * parallel on the io scheduler, zips them, and posts a loading state, then either a success state
 * or an error state. actionCampaign reads the campaign already in the state, so it only works
 * after a successful load. userEnteredPage and trackVisitEvent act on the campaign ids that the
 * loads and visits store in this object's fields.
 */
package com.zenvitec.booster.internal.feature.campaign.presentation.details

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zenvitec.booster.external.campaign.CampaignType
import com.zenvitec.booster.internal.feature.campaign.domain.model.Campaign
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignPageState
import com.zenvitec.booster.internal.feature.campaign.domain.service.CampaignActionService
import com.zenvitec.booster.internal.feature.campaign.domain.usecase.FetchCampaign
import com.zenvitec.booster.internal.feature.campaign.domain.usecase.FetchCampaignPageState
import com.zenvitec.booster.internal.feature.campaign.domain.usecase.UpdateCampaignPageState
import com.zenvitec.booster.internal.feature.config.domain.model.BuzzBoosterConfig
import com.zenvitec.booster.internal.feature.config.domain.usecase.FetchBuzzBoosterConfig
import com.zenvitec.booster.internal.feature.userevent.UserEventTracker
import com.zenvitec.booster.internal.feature.userevent.UserEventType
import com.zenvitec.booster.internal.feature.userevent.UserEventValueKey
import com.zenvitec.booster.internal.library.logger.BuzzLog
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

internal class CampaignViewModel(
    private val fetchCampaign: FetchCampaign,
    private val fetchBuzzBoosterConfig: FetchBuzzBoosterConfig,
    private val campaignActionService: CampaignActionService,
    private val userId: String,
    private val updateCampaignPageState: UpdateCampaignPageState,
    private val fetchCampaignPageState: FetchCampaignPageState
) : ViewModel() {

    private val disposables = CompositeDisposable()
    private val mutableViewState = MutableLiveData<ViewState>()
    /**
     * Observers get the read-only view; every update goes through mutableViewState.postValue, and
     * each post replaces the whole state rather than merging into it.
     */
    val viewState: LiveData<ViewState> get() = mutableViewState

    /**
     * Set by both loadCampaign overloads, and read by userEnteredPage as the key for the stored
     * page state.
     */
    var campaignId: String = ""
    /**
     * Holds the last campaign whose visit was tracked, so repeated calls for it send no duplicate
     * event.
     */
    var visitedCampaignId: String? = null

    fun loadCampaign(campaignType: CampaignType) {
        // A loading-only state stays in place until the zip below posts success or error.
        mutableViewState.postValue(ViewState(loading = true))

        val campaign =
            fetchCampaign.invoke(userId, campaignType).cache()
        val config = fetchBuzzBoosterConfig.invoke().subscribeOn(Schedulers.io())
        // The page state is read for the id of the campaign being fetched; cache() keeps the
        // campaign to one request for both uses.
        val pageState = campaign.flatMap { fetchCampaignPageState.invoke(it.id) }.subscribeOn(Schedulers.io())

        // zip emits only when all three sources succeed; a failure in any one goes to the error
        // branch. The result list is indexed by position, so the casts below depend on the
        // argument order campaign, config, pageState.
        val disposable = Single.zip(campaign, config, pageState) { campaign, config, page ->
            listOf(campaign, config, page)
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                val item = result[0] as Campaign
                val config = result[1] as BuzzBoosterConfig
                val page = result[2] as CampaignPageState
                // In this overload the id is known only after the fetch, so it is stored only on
                // success.
                campaignId = item.id
                mutableViewState.postValue(
                    ViewState(
                        campaignConfigPair = item to config,
                        wasEnteredPage = page.isUserEntered,
                    )
                )
            }, {
                BuzzLog.d("CampaignViewModel", "loadCampaign error", it)
                mutableViewState.postValue(ViewState(error = true))
            })
        disposables.add(disposable)
    }

    fun loadCampaign(campaignId: String) {
        // Stored before the fetch, so it holds even if the load then fails.
        this.campaignId = campaignId
        mutableViewState.postValue(ViewState(loading = true))

        val campaign =
            fetchCampaign.invoke(campaignId, userId)
        val config = fetchBuzzBoosterConfig.invoke().subscribeOn(Schedulers.io())
        val pageState = fetchCampaignPageState.invoke(campaignId).subscribeOn(Schedulers.io())

        val disposable = Single.zip(campaign, config, pageState) { campaign, config, page ->
            listOf(campaign, config, page)
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                val item = result[0] as Campaign
                val config = result[1] as BuzzBoosterConfig
                val page = result[2] as CampaignPageState
                mutableViewState.postValue(
                    ViewState(
                        campaignConfigPair = item to config,
                        wasEnteredPage = page.isUserEntered,
                    )
                )
            }, {
                BuzzLog.d("CampaignViewModel", "loadCampaign error", it)
                mutableViewState.postValue(ViewState(error = true))
            })
        disposables.add(disposable)
    }

    fun actionCampaign(url: String) {
        // Loading and error states carry no pair, so the call does nothing until a campaign has
        // loaded.
        val (campaign, config) = viewState.value?.campaignConfigPair ?: return
        val disposable = campaignActionService.participate(url, userId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ newDetails ->
                mutableViewState.postValue(
                    ViewState(
                        campaignConfigPair = campaign.copy(details = newDetails) to config
                    )
                )
            }, {
                // The error state drops the campaign pair, so later actionCampaign calls return
                // early until a load succeeds again.
                mutableViewState.postValue(ViewState(error = true))
            })
        disposables.add(disposable)
    }

    fun userEnteredPage() {
        updateCampaignPageState.invoke(CampaignPageState(campaignId, true))
    }

    fun trackVisitEvent(campaign: Campaign) {
        // For example, tracking campaign A twice sends one event; tracking B and then A again
        // sends two more.
        if (visitedCampaignId == campaign.id) {
            return
        }
        visitedCampaignId = campaign.id
        UserEventTracker.track(
            UserEventType.PAGE_VISIT,
            mapOf(UserEventValueKey.PAGE_NAME to campaign.details.type.name)
        )
    }

    override fun onCleared() {
        // Disposes pending loads and actions so their callbacks do not post after the ViewModel is
        // cleared.
        disposables.clear()
        super.onCleared()
    }

    /**
     * With its defaults, a loading or error state reports wasEnteredPage as true; only a
     * successful load carries the stored value.
     */
    data class ViewState(
        val campaignConfigPair: Pair<Campaign, BuzzBoosterConfig>? = null,
        val error: Boolean = false,
        val loading: Boolean = false,
        val wasEnteredPage: Boolean = true,
    )

}
