/*
 * A view model drives a referral-code screen through one LiveData of states. loadInitialState
 * shows Loading, then Idle with the brand color theme. verify and authorize first reject an empty
 * code. They then load the user's referral campaign, call the verification or authorization URL it
 * holds, and pair that result with the color theme. Each outcome, failures included, is posted as
 * a ViewState, and every subscription is kept in one CompositeDisposable that is cleared with the
 * view model.
 */
package com.zenvitec.booster.internal.feature.campaign.presentation.referral

import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.zenvitec.booster.R
import com.zenvitec.booster.external.campaign.CampaignType
import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignRewardMessage
import com.zenvitec.booster.internal.feature.campaign.domain.model.Referral
import com.zenvitec.booster.internal.feature.campaign.domain.usecase.AuthorizeReferral
import com.zenvitec.booster.internal.feature.campaign.domain.usecase.FetchCampaign
import com.zenvitec.booster.internal.feature.campaign.domain.usecase.VerifyReferral
import com.zenvitec.booster.internal.feature.config.domain.usecase.FetchBrandColorTheme

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.zipWith
import io.reactivex.schedulers.Schedulers

/**
 * userId is sent both to the campaign fetch and to the verify and authorize calls.
 */
internal class ReferralViewModel(
    private val brandColorThemeFetcher: FetchBrandColorTheme,
    private val campaignFetcher: FetchCampaign,
    private val referralVerifier: VerifyReferral,
    private val referralAuthorizer: AuthorizeReferral,
    private val userId: String
) : ViewModel() {
    private val disposables = CompositeDisposable()
    private val viewStateLiveData = MutableLiveData<ViewState>()
    val viewState: LiveData<ViewState>
        get() = viewStateLiveData

    /**
     * Error carries either a message from the server result or a string resource; the resource
     * form is used for an empty code and for any stream failure.
     */
    sealed class ViewState {
        object Loading : ViewState()

        data class Idle(
            val brandColorTheme: BrandColorTheme
        ) : ViewState()

        data class Verified(
            val brandColorTheme: BrandColorTheme
        ) : ViewState()

        data class Authorized(
            val brandColorTheme: BrandColorTheme,
            val campaignRewardMessage: CampaignRewardMessage?
        ) : ViewState()

        data class Error(val message: String? = null, @StringRes val messageStringRes: Int? = null) : ViewState()
    }

    /**
     * The error state is posted here, so callers only return on false; only emptiness is checked,
     * so a code of spaces passes.
     */
    private fun validateCode(code: String): Boolean {
        if (code.isEmpty()) {
            viewStateLiveData.postValue(ViewState.Error(messageStringRes = R.string.bst_referral_input_code_text))
            return false
        }

        return true
    }

    private fun fetchReferral(): Single<Referral> {
        // The cast expects the campaign's details type to be the referral variant; any other type
        // throws inside map and ends in the caller's error branch as the retry message.
        return campaignFetcher.invoke(userId, CampaignType.Referral)
            .subscribeOn(Schedulers.io())
            .map { campaign ->
                (campaign.details.type as com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignType.Referral).component.campaignReferral.referral
            }
    }

    fun loadInitialState() {
        // postValue is used throughout, so states can be posted from any thread and land on the
        // main thread.
        viewStateLiveData.postValue(ViewState.Loading)
        val disposable = brandColorThemeFetcher.invoke()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { brandColorTheme ->
                    viewStateLiveData.postValue(ViewState.Idle(brandColorTheme))
                },
                {
                    viewStateLiveData.postValue(ViewState.Error(messageStringRes = R.string.bst_retry_suggestion_message))
                }
            )
        disposables.add(disposable)
    }

    fun verify(code: String) {
        if (!validateCode(code)) {
            return
        }
        viewStateLiveData.postValue(ViewState.Loading)

        // zipWith emits only when both the referral call and the color theme fetch succeed; if
        // either fails, the error branch posts the retry message.
        val disposable = fetchReferral()
            .flatMap {
                // The campaign's verificationUrl is the endpoint for this check, while authorize
                // uses authorizationUrl.
                referralVerifier.invoke(code, it.verificationUrl, userId)
            }
            .zipWith(brandColorThemeFetcher.invoke())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { (verificationResult, brandColorTheme) ->
                    if (verificationResult.verified) {
                        viewStateLiveData.postValue(ViewState.Verified(brandColorTheme))
                    } else {
                        // The verifier's message may be null, which yields an Error with neither
                        // field set.
                        viewStateLiveData.postValue(ViewState.Error(verificationResult.message))
                    }
                },
                {
                    viewStateLiveData.postValue(ViewState.Error(messageStringRes = R.string.bst_retry_suggestion_message))
                }
            )
        disposables.add(disposable)
    }

    fun authorize(code: String) {
        if (!validateCode(code)) {
            return
        }

        viewStateLiveData.postValue(ViewState.Loading)

        val disposable = fetchReferral()
            .flatMap {
                referralAuthorizer.invoke(code, it.authorizationUrl, userId)
            }
            .zipWith(brandColorThemeFetcher.invoke())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { (authorizationResult, brandColorTheme) ->
                    if (authorizationResult.authorized) {
                        // An authorized result may come without a reward message; the screen then
                        // shows no dialog.
                        viewStateLiveData.postValue(ViewState.Authorized(brandColorTheme, authorizationResult.rewardMessage))
                    } else {
                        // A refused authorization posts the result's errorMessage, not the reward
                        // message.
                        viewStateLiveData.postValue(ViewState.Error(authorizationResult.errorMessage))
                    }
                },
                {
                    viewStateLiveData.postValue(ViewState.Error(messageStringRes = R.string.bst_retry_suggestion_message))
                }
            )
        disposables.add(disposable)
    }

    override fun onCleared() {
        // Clearing disposes every pending subscription so no state is posted after the screen is
        // gone; clear, unlike dispose, leaves the container usable.
        disposables.clear()
        super.onCleared()
    }
}
