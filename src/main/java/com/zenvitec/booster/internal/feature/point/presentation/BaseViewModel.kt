package com.zenvitec.booster.internal.feature.point.presentation

import androidx.lifecycle.LiveData

internal interface BaseViewModel<VS> {
    val viewState: LiveData<VS>
}
