/*
 * Creates BannerViewModel instances for a ViewModelProvider, passing the injected banner use case,
 * user id and config use case into the constructor.
 */
package com.zenvitec.booster.internal.feature.banner.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zenvitec.booster.internal.feature.banner.domain.usecase.FetchBanners
import com.zenvitec.booster.internal.feature.config.domain.usecase.FetchBuzzBoosterConfig
import com.zenvitec.booster.internal.feature.user.di.UserId
import javax.inject.Inject

internal class BannerViewModelFactory @Inject constructor(
    private val fetchBanners: FetchBanners,
    @UserId private val userId: String,
    private val fetchBuzzBoosterConfig: FetchBuzzBoosterConfig,
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Any class that BannerViewModel can be assigned to, including ViewModel itself, gets a
        // BannerViewModel; the unchecked cast relies on this check.
        return if (modelClass.isAssignableFrom(BannerViewModel::class.java)) {
            BannerViewModel(
                fetchBanners,
                userId,
                fetchBuzzBoosterConfig,
            ) as T
        } else {
            // Any other class is rejected with an exception that carries no message.
            throw IllegalArgumentException()
        }
    }
}
