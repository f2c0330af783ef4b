package com.zenvitec.booster.internal.library.android

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import com.zenvitec.booster.external.BuzzBoosterActivityTag
import com.zenvitec.booster.internal.feature.campaign.presentation.details.CampaignActivity
import java.io.Serializable

/**
 * A BroadcastReceiver that listens for the FINISH_ACTIVITY_ACTION action.
 * When received, it checks if the given [activity] has the target BuzzBoosterActivityTag
 * and finishes the activity if so.
 *
 * @property activity The DestroyableAppCompatActivity instance to potentially finish.
 */
internal class ActivityFinishBroadcastReceiver(private val activity: DestroyableAppCompatActivity) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        // Retrieve the BuzzBoosterActivityTag from the intent, if present
        val targetTag: Serializable? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // On API 33 and up, the typed overload returns null unless the extra is a
            // BuzzBoosterActivityTag. Older versions return any Serializable, and the equality
            // check below rejects other types.
            intent?.getSerializableExtra(
                FINISH_ACTIVITY_TARGET_KEY,
                BuzzBoosterActivityTag::class.java
            )
        } else {
            @Suppress("DEPRECATION")
            intent?.getSerializableExtra(FINISH_ACTIVITY_TARGET_KEY)
        }

        // If a target tag is found and it matches this activity's tag, finish this activity
        if (targetTag != null && activity.getBuzzBoosterActivityTag() == targetTag) {
            activity.finish()
        }

        // If the broadcasting activity's hash matches this activity's hash, ignore the broadcast
        val broadcastingActivityHash = intent?.getIntExtra(BROADCASTING_ACTIVITY_HASH, 0)
        // This check runs after the tag check, so a sender whose own tag matches is still
        // finished. The hash only keeps the sender out of the campaign-ID check. A missing extra
        // reads as 0.
        if (activity.hashCode() == broadcastingActivityHash) {
            return
        }

        // If the broadcast includes a campaign ID and the activity has the same campaign ID, finish it
        val campaignId = intent?.getStringExtra(FINISH_CAMPAIGN_ID_KEY)
        // Only CampaignActivity carries a campaign ID, so other activities ignore this part of the
        // broadcast.
        if (campaignId != null && activity is CampaignActivity) {
            if (activity.getBuzzBoosterCampaignId() == campaignId) {
                activity.finish()
            }
        }
    }

    companion object {
        /**
         * The action used for broadcasting a 'finish activity' event.
         */
        internal const val FINISH_ACTIVITY_ACTION: String = "BUZZ_BOOSTER_FINISH_ACTIVITY"

        /**
         * The key for the BuzzBoosterActivityTag extra in the broadcast intent.
         */
        internal const val FINISH_ACTIVITY_TARGET_KEY: String = "BUZZ_BOOSTER_ACTIVITY"

        /**
         * The key for the campaign ID extra in the broadcast intent.
         */
        internal const val FINISH_CAMPAIGN_ID_KEY: String = "BUZZ_BOOSTER_CAMPAIGN_ID"

        /**
         * The key for the broadcasting activity's hash in the broadcast intent.
         */
        internal const val BROADCASTING_ACTIVITY_HASH: String = "BUZZ_BOOSTER_BROADCASTING_ACTIVITY_HASH"
    }
}
