package com.zenvitec.booster.internal.feature.gifticon.presentation

// Errors from the login check are ignored.
internal object ErrorIgnorer : (Throwable) -> Unit {
    /**
     * Having an error consumer keeps RxJava from raising OnErrorNotImplementedException.
     */
    override fun invoke(error: Throwable) {
    }
}
