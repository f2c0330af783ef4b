package com.zenvitec.booster.internal.library.android

import androidx.lifecycle.MutableLiveData

/**
 * A custom MutableLiveData that guarantees value is never null.
 * Always initialized with a non-null default value.
 */
internal class NonNullMutableLiveData<T : Any>(defaultValue: T) : MutableLiveData<T>() {
    init {
        value = defaultValue
    }

    override fun getValue(): T {
        // The value is set in init, and T : Any blocks null from Kotlin callers, so this throws
        // only if null is set from Java.
        return super.getValue()!!
    }
}
