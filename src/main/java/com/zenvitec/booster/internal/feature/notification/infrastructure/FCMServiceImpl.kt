/*
 * Sends a push token to the backend by wrapping it in FCMTokenDto and passing it, together with
 * the user id and the injected app key, to BuzzBoosterApi.
 */
package com.zenvitec.booster.internal.feature.notification.infrastructure

import com.zenvitec.booster.internal.feature.notification.domain.FCMService
import com.zenvitec.booster.internal.library.network.BuzzBoosterApi
import com.zenvitec.booster.internal.library.network.di.AppKey
import io.reactivex.Completable
import javax.inject.Inject

internal class FCMServiceImpl @Inject constructor(
    private val buzzBoosterApi: BuzzBoosterApi,
    @AppKey private val appKey: String
) : FCMService {

    override fun sendToken(token: String, userId: String): Completable {
        val fcmTokenDto = FCMTokenDto(token)
        // The Completable is returned as is, and nothing here subscribes to it.
        return buzzBoosterApi.sendToken(fcmTokenDto, userId, appKey)
    }
}
