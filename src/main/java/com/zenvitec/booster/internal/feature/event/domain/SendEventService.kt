/*
 * The boundary that SendEvent calls; EventSender implements it over an EventRepository.
 */
package com.zenvitec.booster.internal.feature.event.domain

internal interface SendEventService {
    fun sendEvent(event: Event)
}
