/*
 * A sink for events whose sendEvent returns nothing, so callers never see a result.
 */
package com.zenvitec.booster.internal.feature.event.domain

internal interface EventRepository {
    fun sendEvent(event: Event)
}
