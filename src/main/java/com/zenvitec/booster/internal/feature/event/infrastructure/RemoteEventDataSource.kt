/*
 * A remote event sink where a single event yields a RemoteEventResponse and a batch yields a
 * List<Event>.
 */
package com.zenvitec.booster.internal.feature.event.infrastructure

import com.zenvitec.booster.internal.feature.event.domain.Event
import io.reactivex.Single

internal interface RemoteEventDataSource {
    fun insertEvent(event: Event): Single<RemoteEventResponse>
    fun insertEvents(events: List<Event>): Single<List<Event>>
}
