/*
 * Opens a page by id. It loads the BuzzBooster config on the io scheduler and picks the first page
 * in its pages list with a matching id. It then acts on that page's destination on the main
 * thread. Campaigns are shown through BuzzBooster and deep links open as an ACTION_VIEW intent. An
 * Unknown destination, an unhandled link or a failed fetch is only logged.
 */
package com.zenvitec.booster.internal.feature.page.presentation

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import com.zenvitec.booster.external.BuzzBooster
import com.zenvitec.booster.internal.feature.config.domain.usecase.FetchBuzzBoosterConfig
import com.zenvitec.booster.internal.feature.page.domain.Page
import com.zenvitec.booster.internal.library.logger.BuzzLog
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

internal class PageNavigator @Inject constructor(
    private val fetchBuzzBoosterConfig: FetchBuzzBoosterConfig
) {
    private fun navigatePage(
        activity: Activity,
        page: Page
    ) {
        when (val destination = page.destination) {
            is Page.Destination.Campaign -> {
                BuzzBooster.getInstance().showCampaign(activity, destination.campaignId)
            }

            is Page.Destination.DeepLink -> {
                // If no installed activity can handle the URL, navigation ends with a log entry
                // instead of a crash.
                try {
                    activity.startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(destination.url)
                        )
                    )
                } catch (e: ActivityNotFoundException) {
                    BuzzLog.e(TAG, "Cannot found the activity for the deep link: ${destination.url}")
                }
            }

            is Page.Destination.Unknown -> {
                // An Unknown destination logs the page id rather than a URL, since it has none.
                BuzzLog.e(TAG, "Failed to navigate to page: ${page.id}")
            }
        }
    }

    fun navigate(
        activity: Activity,
        pageId: String
    ) {
        // Each call fetches the config anew before the lookup. Results switch to the main thread
        // because showing a campaign or starting an activity uses the passed activity.
        fetchBuzzBoosterConfig
            .invoke()
            .map { buzzBoosterConfig ->
                buzzBoosterConfig.pages.find { it.id == pageId }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { page ->
                    if (page != null) {
                        navigatePage(activity, page)
                    } else {
                        // A page id that is absent from the config is logged and nothing opens.
                        BuzzLog.e(TAG, "Cannot find the page: $pageId")
                    }
                },
                { throwable ->
                    BuzzLog.e(TAG, "Failed to navigate to page: $pageId", throwable)
                }
            )
    }

    companion object {
        private const val TAG = "PageNavigator"
    }
}
