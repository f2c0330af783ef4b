/*
 * Domain contract for sending a push token tied to a user id.
 */
package com.zenvitec.booster.internal.feature.notification.domain

import io.reactivex.Completable

internal interface FCMService {

    fun sendToken(token: String, userId: String): Completable
}
