/*
 * Holds one sharing entry as a plain pair of type and content strings.
 */
package com.zenvitec.booster.internal.feature.component

data class SharingComponent(
    val type: String,
    val content: String
)
