/*
 * Displays a Message, with an optional reaction Intent that defaults to null.
 */
package com.zenvitec.booster.internal.feature.notification.domain

import android.content.Intent

internal interface MessageRenderer {
    fun render(message: Message, reactionIntent: Intent? = null)
}
