/*
 * Plain domain record for one tracked event; id and creation time default to a random UUID and the
 * current clock.
 */
package com.zenvitec.booster.internal.feature.event.domain

import java.util.UUID

data class Event(
    val userId: String?,
    val eventName: String,
    val eventValues: Map<String, String>,
    val id: String = UUID.randomUUID().toString(),
    val createdAt: Long = System.currentTimeMillis(),
)
