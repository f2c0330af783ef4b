/*
 * Creates PointViewModel for ViewModelProvider from an injected FetchPoint and the @UserId string,
 * with one factory per user scope.
 */
package com.zenvitec.booster.internal.feature.point.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zenvitec.booster.internal.feature.point.domain.FetchPoint
import com.zenvitec.booster.internal.feature.user.di.UserId
import com.zenvitec.booster.internal.feature.user.di.UserScope
import javax.inject.Inject

@UserScope
internal class PointViewModelFactory @Inject constructor(
        private val fetchPoint: FetchPoint,
        @UserId private val userId: String
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return when {
            // Accepts PointViewModel or any supertype of it. Every other class throws
            // IllegalArgumentException.
            modelClass.isAssignableFrom(PointViewModel::class.java) -> PointViewModel(fetchPoint, userId) as T
            else -> throw IllegalArgumentException()
        }
    }
}
