/*
 * Holds the id, title and description of one notification to render.
 */
package com.zenvitec.booster.internal.feature.notification.domain

internal data class Message(
    val id: Int,
    val title: String,
    val description: String
)
