/*
 * Forwards a user id to InAppMessageRepository and returns the message list Single untouched.
 */
package com.zenvitec.booster.internal.feature.inappmessage.domain

import io.reactivex.Single
import javax.inject.Inject

internal class FetchInAppMessages @Inject constructor(
    private val repository: InAppMessageRepository,
) {
    operator fun invoke(userId: String): Single<List<InAppMessage>> = repository.fetchInAppMessages(userId)
}
