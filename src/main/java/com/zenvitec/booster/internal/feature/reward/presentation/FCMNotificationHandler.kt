/*
 * Handles push messaging for the SDK by registering push tokens with the backend and routing
 * notifications marked with a "BuzzBooster" key. Tokens given to setToken feed a subject that is
 * combined with the login stream, so a token is sent with the user id once both are present.
 * Foreground message maps become a Message and are rendered with an optional target intent from
 * ActivityNavigator. Background clicks arrive as intent extras, which the navigator reads and
 * which are removed once navigation succeeds.
 */
package com.zenvitec.booster.internal.feature.reward.presentation

import android.app.Activity
import android.content.Intent
import com.zenvitec.booster.external.BuzzBooster
import com.zenvitec.booster.internal.di.BuzzBoosterScope
import com.zenvitec.booster.internal.feature.notification.domain.Message
import com.zenvitec.booster.internal.feature.notification.domain.MessageRenderer
import com.zenvitec.booster.internal.feature.notification.domain.SendFCMToken
import com.zenvitec.booster.internal.feature.notification.presentation.NotificationEntryActivity
import com.zenvitec.booster.internal.library.android.ActivityNavigator
import com.zenvitec.booster.internal.library.logger.BuzzLog
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

@BuzzBoosterScope
internal class FCMNotificationHandler @Inject constructor(
    private val messageRenderer: MessageRenderer,
    private val sendFCMToken: SendFCMToken,
    private val activityNavigator: ActivityNavigator

) {
    /**
     * A PublishSubject emits only to subscribers present at that moment and replays nothing, so
     * tokens reach the sender only through the subscription made in init.
     */
    private val tokenSubject = PublishSubject.create<String>()
    /**
     * Owns the token-sending subscription for the lifetime of the scoped handler.
     */
    private val disposables: CompositeDisposable = CompositeDisposable()

    init {
        subscribeToToken()
    }

    // Sends the latest token together with the logged-in user's id whenever either changes.
    private fun subscribeToToken() {
        // combineLatest waits until each source has emitted once, so nothing is sent before a
        // login. For example, setToken("a") followed by a login sends ("a", id), a later
        // setToken("b") sends ("b", id), and each further true login re-sends the latest token. A
        // false value is filtered out, so a logout sends nothing. The user id is read from
        // BuzzBooster.user when the pair is combined.
        disposables.add(Observable.combineLatest(
            tokenSubject.subscribeOn(Schedulers.io()),
            BuzzBooster.isUserLoggedIn()
                .filter { it }
                .subscribeOn(Schedulers.io()),
            BiFunction<String, Boolean, Pair<String, String>> { token, _ ->
                Pair(token, BuzzBooster.user!!.userId)
            }
        ).subscribeOn(Schedulers.io())
            .flatMapMaybe { (token, userId) ->
                // A failed send is logged and skipped, so later tokens and logins are still sent.
                sendFCMToken(token, userId).toSingleDefault(token to userId).subscribeOn(Schedulers.io())
                    .doOnError { BuzzLog.e(TAG, "FCM token sending failed", it) }
                    .toMaybe().onErrorComplete()
            }.subscribe({
                BuzzLog.d(TAG, "FCM token sent. token: ${it.first}, userId: ${it.second}")
            }, {
                // Any other error ends the subscription, so later tokens are not sent.
                BuzzLog.e(TAG, "FCM token sending failed", it)
            })
        )
    }

    /**
     * Publishes the token, which is sent only after a logged-in emission has also arrived.
     */
    fun setToken(token: String) {
        tokenSubject.onNext(token)
        BuzzLog.d(TAG, "FCM token is set: $token")
    }

    /**
     * Only the presence of the "BuzzBooster" key matters, and its value is never inspected.
     */
    fun isBuzzBoosterNotification(map: Map<String, String>): Boolean {
        return map.containsKey("BuzzBooster").also {
            BuzzLog.d(TAG, "isBuzzBoosterNotification: $it")
        }
    }

    /**
     * The marker extra is removed after a successful navigation, so a click that was already
     * handled reports false.
     */
    fun hasUnhandledNotificationClick(activity: Activity) =
        activity.intent.hasExtra("BuzzBooster").also {
            BuzzLog.d(TAG, "hasUnhandledNotificationClick: $it")
        }

    /**
     * Does the same check on an intent passed in rather than on the activity's own intent.
     */
    fun hasUnhandledNotificationClick(intent: Intent) =
            intent.hasExtra("BuzzBooster").also {
                BuzzLog.d(TAG, "hasUnhandledNotificationClick: $it")
            }

    fun handleBackgroundNotificationClick(activity: Activity) {
        BuzzLog.d(TAG, "handleBackgroundNotificationClick(activity: Activity), activity:$activity")
        // The navigator looks up destination values by key through this lambda, which reads the
        // intent's string extras.
        if (activityNavigator.navigate(activity, {
                activity.intent.getStringExtra(it)
            }, true)) {
            // Clearing the marker only when navigation succeeds keeps a failed click reported as
            // unhandled.
            activity.intent.removeExtra("BuzzBooster")
        }
    }

    /**
     * Works like the overload above, but reads and clears extras on the given intent.
     */
    fun handleBackgroundNotificationClick(activity: Activity, intent: Intent) {
        BuzzLog.d(TAG, "handleBackgroundNotificationClick(activity: Activity), activity:$activity")
        if (activityNavigator.navigate(activity, {
                intent.getStringExtra(it)
            }, true)) {
            intent.removeExtra("BuzzBooster")
        }
    }

    fun handleForegroundNotification(map: Map<String, String>) {
        BuzzLog.d(TAG, "handleForegroundNotification(map: Map<String, String>), map:$map")
        val id = map["id"]
        val title = map["title"]
        val body = map["body"]
        // The keys id, title and body are all required, and if any is missing the notification is
        // logged and dropped.
        if (id != null && title != null && body != null) {
            val message = Message(
                    id = id.toInt(), title = title, description = body)
            // The destination is resolved from the same data map and may be null, in which case
            // the message is rendered without a target.
            val targetIntent: Intent? = activityNavigator.getTargetIntent { map[it] }
            // Marks the intent so NotificationEntryActivity can tell it was opened from a
            // notification, and the ?. call skips this when there is no target.
            targetIntent?.putExtra(NotificationEntryActivity.IS_NOTIFICATION_ENTRY, true)

            messageRenderer.render(message, targetIntent)
        } else {
            BuzzLog.e(TAG, "handleForegroundNotification: invalid notification map: $map")
        }
    }

    companion object {
        private const val TAG = "FCMNotificationHandler"
    }
}
