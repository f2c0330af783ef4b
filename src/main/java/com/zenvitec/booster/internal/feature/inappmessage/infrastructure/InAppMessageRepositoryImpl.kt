/*
 * A repository whose only dependency is the remote data source. Each fetchInAppMessages call goes
 * straight to RemoteInAppMessageDataSource with the same user id, and its Single comes back
 * unchanged, with nothing stored or merged here.
 */
package com.zenvitec.booster.internal.feature.inappmessage.infrastructure

import com.zenvitec.booster.internal.feature.inappmessage.domain.InAppMessage
import com.zenvitec.booster.internal.feature.inappmessage.domain.InAppMessageRepository
import io.reactivex.Single
import javax.inject.Inject

internal class InAppMessageRepositoryImpl @Inject constructor(
    private val remoteDataSource: RemoteInAppMessageDataSource,
) : InAppMessageRepository {
    override fun fetchInAppMessages(userId: String): Single<List<InAppMessage>> =
        remoteDataSource.fetchInAppMessages(userId)
}
