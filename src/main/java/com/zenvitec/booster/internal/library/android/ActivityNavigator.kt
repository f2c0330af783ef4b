/*
 * Turns a caller-supplied key lookup into an Intent and optionally starts it. The caller passes a
 * function from key names to values. IntentMapper asks it for the deeplink, campaign id and
 * destination keys, and uses the first non-empty one in that fixed order. getTargetIntent returns
 * the built intent without starting it, getTarget returns the chosen raw string, and navigate
 * starts the intent. The mapper builds screen intents with the constructor Context, while navigate
 * starts them from the Context passed on each call.
 */
package com.zenvitec.booster.internal.library.android

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.zenvitec.booster.internal.feature.campaign.presentation.HomeActivity
import com.zenvitec.booster.internal.feature.campaign.presentation.details.CampaignActivity
import com.zenvitec.booster.internal.feature.campaign.presentation.referral.ReferralActivity
import com.zenvitec.booster.internal.feature.externalpoint.presentation.ExternalPointExchangeActivity
import com.zenvitec.booster.internal.feature.gifticon.presentation.GifticonListActivity
import com.zenvitec.booster.internal.feature.notification.presentation.NotificationEntryActivity
import com.zenvitec.booster.internal.feature.point.presentation.PointRedemptionHistoryActivity
import com.zenvitec.booster.internal.library.logger.BuzzLog
import javax.inject.Inject

internal class ActivityNavigator @Inject constructor(context: Context) {
    private val intentMapper: IntentMapper

    init {
        intentMapper = IntentMapper(context)
    }

    /**
     * Returns false when no intent can be resolved or no activity handles it, and true once
     * startActivity returns.
     */
    fun navigate(
        context: Context,
        mapper: (String) -> String?,
        isNotificationEntry: Boolean = false,
    ): Boolean {
        val intent = intentMapper.resolveIntent(mapper) ?: return false
        // The flag is added after resolution, so it is attached to deeplink, campaign and
        // destination intents alike.
        if (isNotificationEntry) {
            intent.putExtra(NotificationEntryActivity.IS_NOTIFICATION_ENTRY, true)
        }
        return try {
            context.startActivity(intent)
            true
        } catch (e: ActivityNotFoundException) {
            BuzzLog.e("ActivityNavigator", "navigate: ActivityNotFoundException", e)
            false
        }
    }

    /**
     * Uses the same priority order as getTargetIntent, and returns "unknown" when all three values
     * are null or empty.
     */
    fun getTarget(mapper: (String) -> String?): String {
        return intentMapper.resolveTarget(mapper)
    }

    fun getTargetIntent(mapper: (String) -> String?): Intent? {
        return intentMapper.resolveIntent(mapper)
    }

    private class IntentMapper(private val context: Context) {
        fun resolveIntent(querySupplier: (String) -> String?): Intent? {
            val deeplink = querySupplier(DEEPLINK_KEY)
            val campaignId = querySupplier(CAMPAIGN_ID_KEY)
            val destination = querySupplier(DESTINATION_KEY)

            // Example: deeplink "", campaignId "42" and destination "home" skip the empty deeplink
            // and build the campaign intent for "42", so the destination is ignored.
            return if (!deeplink.isNullOrEmpty()) {
                deeplinkIntent(deeplink)
            } else if (!campaignId.isNullOrEmpty()) {
                campaignIntent(campaignId)
            } else if (!destination.isNullOrEmpty()) {
                destinationIntent(destination)
            } else {
                BuzzLog.e(
                    TAG,
                    "cannot find intent: deeplink($deeplink), campaignId($campaignId), destination($destination)",
                )
                null
            }
        }

        /**
         * Applies the same checks as resolveIntent, but an unrecognised destination string is
         * still returned here even though resolveIntent yields null for it.
         */
        fun resolveTarget(querySupplier: (String) -> String?): String {
            val deeplink = querySupplier(DEEPLINK_KEY)
            val campaignId = querySupplier(CAMPAIGN_ID_KEY)
            val destination = querySupplier(DESTINATION_KEY)

            return if (!deeplink.isNullOrEmpty()) {
                deeplink
            } else if (!campaignId.isNullOrEmpty()) {
                campaignId
            } else if (!destination.isNullOrEmpty()) {
                destination
            } else {
                BuzzLog.e(
                    TAG,
                    "cannot find intent: deeplink($deeplink), campaignId($campaignId), destination($destination)",
                )
                "unknown"
            }
        }

        private fun deeplinkIntent(deeplink: String): Intent {
            return Intent(Intent.ACTION_VIEW, Uri.parse(deeplink))
        }

        private fun campaignIntent(campaignId: String): Intent {
            return CampaignActivity.makeStartActivityIntent(
                context = context,
                campaignId = campaignId,
            )
        }

        /**
         * "home" and "campaignList" both lead to the home screen. "inAppMessage" and any other
         * string log an error and return null, which makes navigate return false.
         */
        private fun destinationIntent(destination: String): Intent? {
            return when (destination) {
                "home" -> HomeActivity.makeStartActivityIntent(context)
                "campaignList" -> HomeActivity.makeStartActivityIntent(context)
                "referral" -> ReferralActivity.makeStartActivityIntent(context)
                "pointRedemptionHistory" -> PointRedemptionHistoryActivity.makeStartActivityIntent(
                    context,
                )

                "externalPointExchange" -> ExternalPointExchangeActivity.makeStartActivityIntent(
                    context,
                )

                "gifticon" -> GifticonListActivity.makeStartActivityIntent(context)
                "inAppMessage" -> {
                    BuzzLog.e(TAG, "in-app message is not supported yet")
                    null
                }
                else -> {
                    BuzzLog.e(TAG, "cannot find intent: destination($destination)")
                    null
                }
            }
        }

        companion object {
            private const val TAG = "IntentMapper"
        }
    }

    /**
     * Key names passed to the caller's mapper function, and also the names used for the priority
     * order in IntentMapper.
     */
    companion object {
        const val DEEPLINK_KEY = "deeplink"
        const val CAMPAIGN_ID_KEY = "campaignId"
        const val DESTINATION_KEY = "destination"
    }
}
