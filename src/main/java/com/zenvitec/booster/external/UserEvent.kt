/*
 * Public form of an event, built from an internal `Event`'s name and values.
 */
package com.zenvitec.booster.external

import com.zenvitec.booster.internal.feature.event.domain.Event

data class UserEvent(
    val name: String,
    val values: Map<String, Any>? = null
) {
    constructor(event: Event) : this(name = event.eventName, values = event.eventValues)
}
