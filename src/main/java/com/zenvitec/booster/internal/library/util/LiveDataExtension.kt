/*
 * Wraps a LiveData in a MediatorLiveData that forwards the first value, then only values unequal
 * to the last forwarded one.
 */
package com.zenvitec.booster.internal.library.util

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

fun <T> LiveData<T>.distinctUntilChanged(): LiveData<T> {
    val distinctUntilChanged = MediatorLiveData<T>()
    val observer = object : Observer<T> {
        private var initialized = false
        private var lastObject: T? = null
        override fun onChanged(value: T) {
            val previousWasInitialized = initialized
            if (!initialized) {
                initialized = true
            }
            // The initialized check lets a first null through even though lastObject also starts
            // null.
            if (!previousWasInitialized || value != lastObject) {
                lastObject = value
                // postValue hands the value to the main thread.
                distinctUntilChanged.postValue(value)
            }
        }
    }
    distinctUntilChanged.addSource(this, observer)
    return distinctUntilChanged
}
