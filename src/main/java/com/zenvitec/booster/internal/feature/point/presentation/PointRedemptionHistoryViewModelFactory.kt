/*
 * Builds PointRedemptionHistoryViewModel instances for ViewModelProvider from Dagger-injected use
 * cases and the user id. Being @UserScope, one factory serves the current user scope and hands the
 * same dependencies to each ViewModel it creates.
 */
package com.zenvitec.booster.internal.feature.point.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zenvitec.booster.internal.feature.config.domain.usecase.FetchBrandColorTheme
import com.zenvitec.booster.internal.feature.point.domain.FetchPointRedemptionHistories
import com.zenvitec.booster.internal.feature.point.domain.FetchPointUnit
import com.zenvitec.booster.internal.feature.user.di.UserId
import com.zenvitec.booster.internal.feature.user.di.UserScope
import javax.inject.Inject

@UserScope
internal class PointRedemptionHistoryViewModelFactory @Inject constructor(
        private val fetchPointUnit: FetchPointUnit,
        private val fetchPointRedemptionHistories: FetchPointRedemptionHistories,
        private val fetchBrandColorTheme: FetchBrandColorTheme,
        @UserId private val userId: String
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return when {
            // isAssignableFrom also accepts a supertype of the ViewModel class. Any other class
            // throws IllegalArgumentException.
            modelClass.isAssignableFrom(PointRedemptionHistoryViewModel::class.java) -> {
                // The ViewModel takes the histories use case first, unlike this constructor, so
                // the arguments are reordered here.
                PointRedemptionHistoryViewModel(
                        fetchPointRedemptionHistories,
                        fetchPointUnit,
                        fetchBrandColorTheme,
                        userId
                ) as T
            }
            else -> throw IllegalArgumentException()
        }
    }
}
