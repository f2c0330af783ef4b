/*
 * Sends events to BuzzBoosterApi with the injected app key and UUID, either one at a time or as a
 * batch. A single send folds both completion and request errors into a RemoteEventResponse, so
 * request failures don't fail its Single. The batch send lets errors propagate and emits the input
 * list on success.
 */
package com.zenvitec.booster.internal.feature.event.infrastructure

import com.zenvitec.booster.internal.feature.event.domain.Event
import com.zenvitec.booster.internal.library.network.BuzzBoosterApi
import com.zenvitec.booster.internal.library.network.di.AppKey
import com.zenvitec.booster.internal.library.network.di.BuzzUUID
import io.reactivex.Single
import javax.inject.Inject
import retrofit2.HttpException

internal class RemoteEventDataSourceImpl @Inject constructor(
    private val buzzBoosterApi: BuzzBoosterApi,
    @AppKey private val appKey: String,
    @BuzzUUID private val buzzUuid: String,
) : RemoteEventDataSource {

    private fun toSuccessResponse(event: Event): RemoteEventResponse {
        return RemoteEventResponse.Success(event)
    }

    private fun toFailureResponse(event: Event, error: Throwable): RemoteEventResponse {
        // HTTP 400–499 yields DoNotRetry holding the event; any other error, e.g. 503 or a
        // non-HTTP exception, yields Failure with only the throwable.
        return if (error is HttpException && error.code() in 400..499) {
            RemoteEventResponse.DoNotRetry(event)
        } else {
            RemoteEventResponse.Failure(throwable = error)
        }
    }

    override fun insertEvent(event: Event): Single<RemoteEventResponse> {
        return buzzBoosterApi.sendEvent(
            uuid = buzzUuid,
            jsonObject = event.toBody(),
            appKey = appKey,
        )
            .toSingle { toSuccessResponse(event) }
            .onErrorReturn { toFailureResponse(event, it) }
    }

    override fun insertEvents(events: List<Event>): Single<List<Event>> {
        return buzzBoosterApi.sendEvents(
            uuid = buzzUuid,
            jsonArray = events.toBody(),
            appKey = appKey,
        )
            .toSingle { events }
    }
}
