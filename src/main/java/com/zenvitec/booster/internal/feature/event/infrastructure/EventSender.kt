/*
 * Adapts the unqualified EventRepository to SendEventService, so plain events flow from SendEvent
 * to EventSender to EventRepository. BI events go through SendBIEvent to the @BIEvent repository
 * instead.
 */
package com.zenvitec.booster.internal.feature.event.infrastructure

import com.zenvitec.booster.internal.feature.event.domain.Event
import com.zenvitec.booster.internal.feature.event.domain.EventRepository
import com.zenvitec.booster.internal.feature.event.domain.SendEventService
import javax.inject.Inject

internal class EventSender @Inject constructor(
    private val eventRepository: EventRepository,
) : SendEventService {
    override fun sendEvent(event: Event) {
        eventRepository.sendEvent(event)
    }
}
