/*
 * Supplies MyRewardsViewModel instances to ViewModelProvider and passes on the injected config and
 * rewards use cases and the user id. One factory exists per UserScope.
 */
package com.zenvitec.booster.internal.feature.reward.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zenvitec.booster.internal.feature.config.domain.usecase.FetchBuzzBoosterConfig
import com.zenvitec.booster.internal.feature.reward.domain.usecase.FetchMyRewards
import com.zenvitec.booster.internal.feature.user.di.UserId
import com.zenvitec.booster.internal.feature.user.di.UserScope
import javax.inject.Inject

@UserScope
internal class MyRewardsViewModelFactory @Inject constructor(
    private val fetchBuzzBoosterConfig: FetchBuzzBoosterConfig,
    private val fetchMyRewards: FetchMyRewards,
    @UserId private val userId: String
) : ViewModelProvider.Factory {
    /**
     * Any class that fails the check below gets an IllegalArgumentException with no message.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts supertypes such as ViewModel itself, so a request for a
        // supertype is also answered with a MyRewardsViewModel cast to T.
        return if (modelClass.isAssignableFrom(MyRewardsViewModel::class.java)) {
            MyRewardsViewModel(
                fetchBuzzBoosterConfig,
                fetchMyRewards,
                userId
            ) as T
        } else throw IllegalArgumentException()
    }
}
