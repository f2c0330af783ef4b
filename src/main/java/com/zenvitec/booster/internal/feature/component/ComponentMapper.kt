/*
 * Turns server strings into component enums, and any other value falls back to a default. Only
 * "fit" gives Fit and only "done" gives DONE, so with case-sensitive matching "Fit" becomes None.
 */
package com.zenvitec.booster.internal.feature.component

internal fun String.toSizeStyle(): ImageComponent.SizeStyle = when (this) {
    "fit" -> ImageComponent.SizeStyle.Fit
    else -> ImageComponent.SizeStyle.None
}

internal fun String.toScratchLotteryState(): ScratchLotteryComponent.State = when (this) {
    "done" -> ScratchLotteryComponent.State.DONE
    else -> ScratchLotteryComponent.State.IDLE
}
