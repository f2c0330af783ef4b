/*
 * Opens the in-app message screen for a user when there is something to show. Unless the skip
 * service says to skip, it fetches the user's messages and the config together. It starts
 * `InAppMessageActivity` on the main thread only when at least one message came back. Failures are
 * only logged, and the subscription is not kept, so a started fetch cannot be cancelled from here.
 */
package com.zenvitec.booster.internal.feature.inappmessage.presentation

import android.content.Context
import com.zenvitec.booster.internal.feature.config.domain.model.BuzzBoosterConfig
import com.zenvitec.booster.internal.feature.config.domain.usecase.FetchBuzzBoosterConfig
import com.zenvitec.booster.internal.feature.inappmessage.domain.FetchInAppMessages
import com.zenvitec.booster.internal.feature.inappmessage.domain.InAppMessage
import com.zenvitec.booster.internal.feature.inappmessage.domain.SkipInAppMessageService
import com.zenvitec.booster.internal.library.logger.BuzzLog
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

internal class InAppMessageNavigator @Inject constructor(
    private val skipInAppMessageService: SkipInAppMessageService,
    private val fetchInAppMessages: FetchInAppMessages,
    private val fetchBuzzBoosterConfig: FetchBuzzBoosterConfig
) {
    fun navigate(context: Context, userId: String) {
        // The skip check runs before any fetching, so a skipped call does no network or disk work.
        if (skipInAppMessageService.isNeedToSkip()) return
        fetchAndShow(context, userId)
    }

    private fun fetchAndShow(context: Context, userId: String) {
        // `zipWith` waits for both results; if either source fails, the error callback runs and no
        // screen opens.
        fetchInAppMessages(userId)
            .zipWith(fetchBuzzBoosterConfig()) { inAppMessages: List<InAppMessage>, buzzBoosterConfig: BuzzBoosterConfig ->
                inAppMessages to buzzBoosterConfig
            }
            .filter { it.first.isNotEmpty() }
            .map { ArrayList(it.first) to it.second }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { (list, buzzBoosterConfig) ->
                    InAppMessageActivity.startActivity(context, list, buzzBoosterConfig)
                },
                {
                    BuzzLog.d("InAppMessageNavigator", "Failed to fetch in-app messages", it)
                }
            )
    }
}
