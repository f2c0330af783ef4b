package com.zenvitec.booster.internal.library.android

import android.annotation.SuppressLint
import android.content.Context
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import androidx.annotation.CallSuper
import com.zenvitec.booster.external.BuzzBoosterActivityTag
import com.zenvitec.booster.internal.feature.notification.presentation.NotificationEntryActivity

/**
 * An abstract base class for activities that can be finished externally via a broadcast.
 *
 * When an instance of this activity is created, it registers a [BroadcastReceiver]
 * (provided by [ActivityFinishBroadcastReceiver]) to listen for a finish request from
 * other parts of the app. Upon receiving such a broadcast, if the activity’s
 * [getBuzzBoosterActivityTag] matches, the activity will finish itself.
 */
abstract class DestroyableAppCompatActivity : NotificationEntryActivity() {
    /**
     * The BroadcastReceiver that listens for the FINISH_ACTIVITY_ACTION action.
     * Initialized when this activity is created.
     */
    private var activityFinishReceiver: ActivityFinishBroadcastReceiver? = null

    /**
     * Each subclass of [DestroyableAppCompatActivity] must provide a BuzzBoosterActivityTag that
     * identifies the activity. This tag is used to determine whether an incoming
     * FINISH_ACTIVITY_ACTION broadcast should finish this activity.
     */
    abstract fun getBuzzBoosterActivityTag(): BuzzBoosterActivityTag

    /**
     * Called when the activity is created. Registers a [BroadcastReceiver] to listen
     * for the finish-activity broadcast.
     *
     * @param savedInstanceState A Bundle containing the activity’s previously saved state, if any.
     */
    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        registerFinishReceiver()
    }

    /**
     * Called when the activity is about to be destroyed. Unregisters the previously
     * registered [BroadcastReceiver] to prevent leaks.
     */
    override fun onDestroy() {
        // Unregistering before super.onDestroy means no finish broadcast reaches this activity
        // while it is being torn down.
        unregisterFinishReceiver()
        super.onDestroy()
    }

    /**
     * Registers a [BroadcastReceiver] to receive finish-activity broadcasts. The registration
     * depends on the Android version:
     * - For Android 13 (TIRAMISU) and below: `registerReceiver(...)` with default behavior.
     * - For Android 14 (UPSIDE_DOWN_CAKE) and above: `registerReceiver(...)` with `RECEIVER_NOT_EXPORTED`.
     */
    @SuppressLint("UnspecifiedRegisterReceiverFlag")
    private fun registerFinishReceiver() {
        // A new receiver is created on each onCreate. It holds this activity until onDestroy
        // unregisters it.
        activityFinishReceiver = ActivityFinishBroadcastReceiver(this)

        // Create and add an action to the intent filter that matches the custom finish action
        val intentFilter = IntentFilter().apply {
            addAction(ActivityFinishBroadcastReceiver.FINISH_ACTIVITY_ACTION)
        }

        // Register differently for API level 34+ vs. older versions
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            // Apps targeting API 34 must pass an export flag for runtime-registered receivers of
            // non-system broadcasts, or registration throws SecurityException.
            // RECEIVER_NOT_EXPORTED keeps other apps from delivering this action.
            registerReceiver(
                activityFinishReceiver,
                intentFilter,
                Context.RECEIVER_NOT_EXPORTED
            )
        } else {
            // Older versions use the two-argument form. The lint check for the missing flag is
            // suppressed on the method.
            registerReceiver(activityFinishReceiver, intentFilter)
        }
    }

    /**
     * Unregisters the previously registered [BroadcastReceiver] if it exists, then nulls out
     * the reference to avoid leaks.
     */
    private fun unregisterFinishReceiver() {
        // The null check makes a repeated call a no-op. unregisterReceiver throws
        // IllegalArgumentException for a receiver that is not registered.
        activityFinishReceiver?.let {
            unregisterReceiver(it)
            activityFinishReceiver = null
        }
    }
}
