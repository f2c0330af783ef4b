/*
 * Declares the Retrofit endpoints the SDK calls, with each call returning an RxJava Single that
 * emits the parsed response DTO, or a Completable when no body is read. Most paths are scoped by
 * the appKey path segment. Calls tied to a user add a buid header, and the event calls add a
 * Buzz-UUID header instead. Three calls (the campaign action, referral verification and referral
 * authorization) take their whole relative path from the caller through an encoded path parameter,
 * so those endpoints are decided by server-supplied URLs rather than fixed here.
 */
package com.zenvitec.booster.internal.library.network

import com.zenvitec.booster.internal.feature.banner.infrastructure.dto.BannerResponseDto
import com.zenvitec.booster.internal.feature.campaign.infrastructure.dto.CampaignPageResponseDto
import com.zenvitec.booster.internal.feature.campaign.infrastructure.dto.CampaignResponseDto
import com.zenvitec.booster.internal.feature.campaign.infrastructure.dto.ReferralAuthorizationRequestDto
import com.zenvitec.booster.internal.feature.campaign.infrastructure.dto.ReferralAuthorizationResultDto
import com.zenvitec.booster.internal.feature.campaign.infrastructure.dto.ReferralVerificationRequestDto
import com.zenvitec.booster.internal.feature.campaign.infrastructure.dto.ReferralVerificationResultDto
import com.zenvitec.booster.internal.feature.config.infrastructure.dto.BuzzBoosterConfigResponseDto
import com.zenvitec.booster.internal.feature.gifticon.infrastructure.dto.GifticonRemoteDto
import com.zenvitec.booster.internal.feature.gifticon.infrastructure.dto.PublishGifticonRequestDto
import com.zenvitec.booster.internal.feature.inappmessage.infrastructure.InAppMessageItemResponseDto
import com.zenvitec.booster.internal.feature.list.infrastructure.ListEntryPointDto
import com.zenvitec.booster.internal.feature.notification.infrastructure.FCMTokenDto
import com.zenvitec.booster.internal.feature.point.infrastructure.PointRedemptionHistoryResponseDto
import com.zenvitec.booster.internal.feature.point.infrastructure.PointResponseDto
import com.zenvitec.booster.internal.feature.reward.infrastructure.dto.MyRewardsRemoteDto
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Relative paths are resolved against the base URL of whatever Retrofit instance creates this
 * interface.
 */
internal interface BuzzBoosterApi {
    /**
     * Sends one event as a raw Gson object, so the body shape is chosen by the caller, not by a
     * DTO.
     */
    @POST("sdk/{appKey}/event")
    fun sendEvent(
        @Header(
            value = "Buzz-UUID",
        ) uuid: String,
        @Body jsonObject: JsonObject,
        @Path("appKey") appKey: String,
    ): Completable

    /**
     * Batch form of sendEvent: the same UUID header, but a JSON array body posted to the plural
     * path.
     */
    @POST("sdk/{appKey}/events")
    fun sendEvents(
        @Header(
            value = "Buzz-UUID",
        ) uuid: String,
        @Body jsonArray: JsonArray,
        @Path("appKey") appKey: String,
    ): Completable

    /**
     * Config is fetched per app key only, with no buid, so it does not depend on the signed-in
     * user.
     */
    @GET("sdk/{appKey}/config")
    fun fetchBuzzBoosterConfig(
        @Path(value = "appKey") appKey: String,
    ): Single<BuzzBoosterConfigResponseDto>

    /**
     * Entry-point paths carry a v1 segment that the older campaign and point paths do not.
     */
    @GET("sdk/v1/{appKey}/entrypoints/list")
    fun fetchListEntryPoints(
        @Path(value = "appKey") appKey: String,
        @Header("buid") buid: String,
    ): Single<List<ListEntryPointDto>>

    @GET("sdk/v1/{appKey}/entrypoints/banner")
    fun fetchBanners(
        @Path(value = "appKey") appKey: String,
        @Header("buid") buid: String,
    ): Single<List<BannerResponseDto>>

    /**
     * Loads one campaign by its id, while fetchCampaignWithType below finds a campaign by its type
     * string.
     */
    @GET("sdk/{appKey}/campaigns/{campaignId}")
    fun fetchCampaign(
        @Path(value = "appKey") appKey: String,
        @Path(value = "campaignId") campaignId: String,
        @Header("buid") buid: String,
    ): Single<CampaignResponseDto>

    @GET("sdk/v1/{appKey}/campaign-type/{campaignType}")
    fun fetchCampaignWithType(
        @Path(value = "appKey") appKey: String,
        @Path(value = "campaignType") campaignType: String,
        @Header("buid") buid: String,
    ): Single<CampaignResponseDto>

    /**
     * With encoded = true Retrofit inserts actionUrl without percent-encoding, so a value such as
     * "sdk/x/campaigns/1/join" keeps its slashes as separate path segments.
     */
    @GET("{actionUrl}")
    fun sendCampaignAction(
        @Path(value = "actionUrl", encoded = true) actionUrl: String,
        @Header("buid") buid: String,
    ): Single<CampaignPageResponseDto>

    @GET("sdk/v1/{appKey}/entrypoints/popup")
    fun fetchInAppMessages(
        @Path(value = "appKey") appKey: String,
        @Header("buid") buid: String,
    ): Single<List<InAppMessageItemResponseDto>>

    @GET("sdk/{appKey}/pointsystem/my-point")
    fun fetchPoint(
        @Path(value = "appKey") appKey: String,
        @Header("buid") buid: String,
    ): Single<PointResponseDto>

    /**
     * Paged history: page is sent as a query parameter, so page = 2 yields
     * "...point-redemption-history?page=2".
     */
    @GET("sdk/{appKey}/pointsystem/point-redemption-history")
    fun fetchPointRedemptionHistories(
        @Path(value = "appKey") appKey: String,
        @Header("buid") buid: String,
        @Query("page") page: Int,
    ): Single<List<PointRedemptionHistoryResponseDto>>

    /**
     * The target path comes from the caller, inserted unescaped like actionUrl.
     */
    @POST("{verificationUrl}")
    fun verifyReferral(
        @Body request: ReferralVerificationRequestDto,
        @Path(value = "verificationUrl", encoded = true) verificationUrl: String,
    ): Single<ReferralVerificationResultDto>

    /**
     * Same pattern as verifyReferral, with an authorization request and result DTO.
     */
    @POST("{authorizationUrl}")
    fun authorizeReferral(
        @Body request: ReferralAuthorizationRequestDto,
        @Path(value = "authorizationUrl", encoded = true) authorizationUrl: String,
    ): Single<ReferralAuthorizationResultDto>

    /**
     * Registers the device's FCM token for this buid and app key, and the response body is not
     * read.
     */
    @POST("sdk/{appKey}/token")
    fun sendToken(
        @Body fcmTokenDto: FCMTokenDto,
        @Header("buid") buid: String,
        @Path("appKey") appKey: String,
    ): Completable

    @GET("sdk/{appKey}/gifticons")
    fun fetchGifticons(
        @Header("buid") buid: String,
        @Path("appKey") appKey: String,
    ): Single<List<GifticonRemoteDto>>

    /**
     * Posting a download request returns a list of gifticons, not a single item.
     */
    @POST("sdk/{appKey}/gifticons/download")
    fun publishGifticon(
        @Header("buid") buid: String,
        @Path("appKey") appKey: String,
        @Body
        request: PublishGifticonRequestDto,
    ): Single<List<GifticonRemoteDto>>

    /**
     * Returns one aggregate rewards DTO rather than a list.
     */
    @GET("sdk/{appKey}/my-rewards")
    fun fetchMyRewards(
        @Header("buid") buid: String,
        @Path("appKey") appKey: String,
    ): Single<MyRewardsRemoteDto>
}
