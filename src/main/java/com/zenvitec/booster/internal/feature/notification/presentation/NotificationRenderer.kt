/*
 * Shows a Message as a high-priority system notification. Tapping it opens either a supplied
 * intent or the app's launch screen. The channel is created in init, so it exists before render
 * builds anything that posts to it. render chooses the PendingIntent, and buildNotification
 * assembles the notification. message.id is used both as the PendingIntent request code and as the
 * notification id, so a later message with the same id replaces the earlier notification.
 */
package com.zenvitec.booster.internal.feature.notification.presentation

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.TaskStackBuilder
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import com.zenvitec.booster.internal.feature.notification.domain.Message
import com.zenvitec.booster.internal.feature.notification.domain.MessageRenderer
import com.zenvitec.booster.internal.feature.notification.infrastructure.NotificationSmallIconFactory
import javax.inject.Inject

internal class NotificationRenderer @Inject constructor(
    private val context: Context,
    private val smallIconFactory: NotificationSmallIconFactory
) : MessageRenderer {
    private val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    init {
        createNotificationChannel()
    }

    private fun createNotificationChannel() {
        // Channels exist only from API 26; on older versions the builder's channel id is ignored.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel id also serves as its user-visible name.
            val channelName = PRIMARY_CHANNEL
            val importance = NotificationManager.IMPORTANCE_HIGH
            val channel = NotificationChannel(PRIMARY_CHANNEL, channelName, importance)
            channel.enableLights(true)
            channel.enableVibration(true)
            notificationManager.createNotificationChannel(channel)
        }
    }

    private fun buildNotification(
        message: Message,
        pendingIntent: PendingIntent
    ): Notification {
        val smallIcon = smallIconFactory.create()

        // BigTextStyle shows the full description when the notification is expanded. setAutoCancel
        // removes the notification once it is tapped.
        return NotificationCompat.Builder(context, PRIMARY_CHANNEL)
            .setContentTitle(message.title)
            .setContentText(message.description)
            .setSmallIcon(smallIcon)
            .setContentIntent(pendingIntent)
            .setShowWhen(true)
            .setAutoCancel(true)
            .setStyle(NotificationCompat.BigTextStyle()
                .bigText(message.description)
            )
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setDefaults(Notification.DEFAULT_ALL)
            .build()
    }

    private fun createContentIntent(intent: Intent, requestCode: Int): PendingIntent {
        val stackBuilder = TaskStackBuilder.create(context)
            .apply {
                // The launch activity goes first in the stack, so pressing back from the target
                // returns to the app's entry screen rather than leaving the app.
                addNextIntent(
                    context.packageManager.getLaunchIntentForPackage(context.packageName)
                )
                // Any parent activities declared for the target's component are inserted between
                // the launch activity and the target.
                addNextIntentWithParentStack(intent)
            }

        // FLAG_IMMUTABLE exists only from API 23. The request code is the message id, so
        // FLAG_UPDATE_CURRENT gives new extras only to the PendingIntent of the same message.
        val flag = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        } else {
            PendingIntent.FLAG_UPDATE_CURRENT
        }

        return stackBuilder.getPendingIntent(requestCode, flag)
    }

    private fun createDefaultPendingIntent(): PendingIntent {
        val flag = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        } else {
            PendingIntent.FLAG_UPDATE_CURRENT
        }
        // The request code is fixed at 0, so every intent-less notification shares one
        // PendingIntent to the launch activity.
        return PendingIntent.getActivity(
            context,
            0,
            context.packageManager.getLaunchIntentForPackage(context.packageName),
            flag
        )
    }

    override fun render(
        message: Message,
        intent: Intent?
    ) {

        // Without an intent, the notification falls back to opening the app's launch activity.
        val pendingIntent =
            if (intent == null) {
                createDefaultPendingIntent()
            } else {
                createContentIntent(intent, message.id)
            }

        val notification = buildNotification(
            message,
            pendingIntent
        )

        notificationManager.notify(
            message.id,
            notification
        )
    }

    companion object {
        private const val PRIMARY_CHANNEL = "BuzzBooster"
    }
}
