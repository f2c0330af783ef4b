/*
 * Gates the campaign screens on an initialized user session. Each public show method first opens
 * an error screen with a login-needed message when no instance exists, and launches the home or
 * campaign screen only when one does. init builds the instance and has the user component inject
 * it, and destroy clears it, so show calls made between destroy and the next init reach only the
 * error screen. The marketing opt-in listener is kept in the companion apart from the instance, so
 * it stays set across init and destroy.
 */
package com.zenvitec.booster.internal.feature.campaign.presentation

import android.app.Activity
import com.zenvitec.booster.R
import com.zenvitec.booster.external.campaign.CampaignType
import com.zenvitec.booster.external.campaign.OptInMarketingCampaignMoveButtonClickListener
import com.zenvitec.booster.internal.feature.campaign.presentation.details.CampaignActivity
import com.zenvitec.booster.internal.feature.user.di.UserComponent
import com.zenvitec.booster.internal.feature.user.di.UserScope
import com.zenvitec.booster.internal.library.ui.ErrorActivity

@UserScope
internal class BuzzBoosterCampaign {
    companion object {
        @JvmStatic
        fun showHome(activity: Activity) {
            startErrorActivityWhenNotInitialized(activity)
            instance?.let {
                HomeActivity.startActivity(activity)
            }
        }

        /**
         * The two overloads open a campaign either by its type or by its string id, and both go
         * through the same initialization check first.
         */
        @JvmStatic
        fun showCampaign(activity: Activity, campaignType: CampaignType) {
            startErrorActivityWhenNotInitialized(activity)
            instance?.let {
                CampaignActivity.startActivity(activity, campaignType)
            }
        }

        @JvmStatic
        fun showCampaign(activity: Activity, campaignId: String) {
            startErrorActivityWhenNotInitialized(activity)
            instance?.let {
                CampaignActivity.startActivity(activity, campaignId)
            }
        }

        @JvmStatic
        internal fun init(userComponent: UserComponent) {
            // A second init replaces any earlier instance with a new one injected from the given
            // component.
            synchronized(this) {
                instance = BuzzBoosterCampaign()
                userComponent.inject(instance!!)
            }
        }

        @JvmStatic
        internal fun destroy() {
            instance = null
        }

        /**
         * This only shows the error screen and does not stop the caller. Each caller skips its own
         * launch through the separate null check that follows.
         */
        private fun startErrorActivityWhenNotInitialized(activity: Activity) {
            if (instance == null) {
                ErrorActivity.startActivity(
                    activity,
                    activity.getString(R.string.bst_campaign_title),
                    activity.getString(R.string.bst_login_needed)
                )
            }
        }

        /**
         * Volatile so that a value written by init or destroy on one thread is seen by show calls
         * on another.
         */
        @Volatile
        private var instance: BuzzBoosterCampaign? = null

        /**
         * Stays set until removed, whether or not an instance exists. Null means no listener is
         * registered.
         */
        internal var optInMarketingCampaignMoveButtonClickListener: OptInMarketingCampaignMoveButtonClickListener? =
            null

        @JvmStatic
        fun setOptInMarketingCampaignMoveButtonClickListener(optInMarketingCampaignMoveButtonClickListener: OptInMarketingCampaignMoveButtonClickListener) {
            this.optInMarketingCampaignMoveButtonClickListener =
                optInMarketingCampaignMoveButtonClickListener
        }

        @JvmStatic
        fun removeOptInMarketingCampaignMoveButtonClickListener() {
            this.optInMarketingCampaignMoveButtonClickListener = null
        }
    }
}
