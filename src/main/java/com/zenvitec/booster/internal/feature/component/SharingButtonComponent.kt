/*
 * Holds a share button's label, its share message and whether the button is color-filled.
 */
package com.zenvitec.booster.internal.feature.component

data class SharingButtonComponent(
    val buttonText: String,
    val shareMessage: String,
    val isColorFilled: Boolean
)
