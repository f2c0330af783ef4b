/*
 * Builds ListEntryPointViewModel from the injected fetch use case and user id, with one factory
 * per user scope.
 */
package com.zenvitec.booster.internal.feature.list.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zenvitec.booster.internal.feature.list.domain.FetchListEntryPoints
import com.zenvitec.booster.internal.feature.user.di.UserId
import com.zenvitec.booster.internal.feature.user.di.UserScope
import javax.inject.Inject

@UserScope
internal class ListEntryPointViewModelFactory @Inject constructor(
    private val fetchListEntryPoints: FetchListEntryPoints,
    @UserId private val userId: String
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom lets a request for ListEntryPointViewModel or any of its supertypes get
        // this model, and every other class throws IllegalArgumentException with no message.
        return if (modelClass.isAssignableFrom(ListEntryPointViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            ListEntryPointViewModel(fetchListEntryPoints, userId) as T
        } else {
            throw IllegalArgumentException()
        }
    }
}
