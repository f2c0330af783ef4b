/*
 * Builds GifticonViewModel from the injected use cases and user id, and is scoped with UserScope.
 * The isAssignableFrom check also accepts a supertype, so asking for ViewModel itself yields a
 * GifticonViewModel. Any unrelated class throws IllegalArgumentException without a message.
 */
package com.zenvitec.booster.internal.feature.gifticon.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zenvitec.booster.internal.feature.config.domain.usecase.FetchBrandColorTheme
import com.zenvitec.booster.internal.feature.gifticon.domain.FetchGifticons
import com.zenvitec.booster.internal.feature.gifticon.domain.PublishGifticon
import com.zenvitec.booster.internal.feature.user.di.UserId
import com.zenvitec.booster.internal.feature.user.di.UserScope
import javax.inject.Inject

@UserScope
internal class GifticonViewModelFactory @Inject constructor(
    private val fetchGifticons: FetchGifticons,
    private val publishGifticon: PublishGifticon,
    private val fetchBrandColorTheme: FetchBrandColorTheme,
    @UserId private val userId: String
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return when {
            modelClass.isAssignableFrom(GifticonViewModel::class.java) -> {
                // The cast to T is unchecked, but it holds because this branch runs only when T is
                // GifticonViewModel or one of its supertypes.
                GifticonViewModel(fetchGifticons, publishGifticon, fetchBrandColorTheme, userId) as T
            }
            else -> {
                throw IllegalArgumentException()
            }
        }
    }
}
