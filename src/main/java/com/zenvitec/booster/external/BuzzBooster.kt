package com.zenvitec.booster.external

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.util.Patterns
import com.zenvitec.booster.external.campaign.CampaignType
import com.zenvitec.booster.external.campaign.OptInMarketingCampaignMoveButtonClickListener
import com.zenvitec.booster.internal.di.BuzzBoosterComponent
import com.zenvitec.booster.internal.di.BuzzBoosterScope
import com.zenvitec.booster.internal.di.DaggerBuzzBoosterComponent
import com.zenvitec.booster.internal.feature.campaign.di.ReferralComponent
import com.zenvitec.booster.internal.feature.campaign.presentation.BuzzBoosterCampaign
import com.zenvitec.booster.internal.feature.config.domain.usecase.FetchBuzzBoosterConfig
import com.zenvitec.booster.internal.feature.event.domain.Event
import com.zenvitec.booster.internal.feature.event.domain.SendEvent
import com.zenvitec.booster.internal.feature.event.infrastructure.EventValueMapper
import com.zenvitec.booster.internal.feature.externalpoint.presentation.ExternalPointExchangeActivity
import com.zenvitec.booster.internal.feature.inappmessage.presentation.InAppMessageNavigator
import com.zenvitec.booster.internal.feature.page.presentation.PageNavigator
import com.zenvitec.booster.internal.feature.reward.presentation.FCMNotificationHandler
import com.zenvitec.booster.internal.feature.user.di.UserComponent
import com.zenvitec.booster.internal.feature.user.domain.LocalUserDataSource
import com.zenvitec.booster.internal.feature.user.domain.SetUserProfileEventValuesKey
import com.zenvitec.booster.internal.feature.userevent.UserEventTracker
import com.zenvitec.booster.internal.library.log.LogMessage
import com.zenvitec.booster.internal.library.logger.BuzzLog
import com.zenvitec.booster.internal.library.network.authorization.AuthorizationTokenManager
import com.zenvitec.booster.internal.library.sentrylight.SentryLight
import com.zenvitec.lib.endpoint.ServerDomain
import com.zenvitec.lib.endpoint.ServerUrlSettings
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import org.json.JSONObject

/**
 * Only created through init(), which stores it in the companion; every static entry point reaches
 * it through that stored instance.
 */
@BuzzBoosterScope
public class BuzzBooster private constructor(
    context: Context,
    private val config: BuzzBoosterConfig,
) {

    /**
     * True only for builds flagged debuggable; setUser uses it to reject email-shaped user IDs in
     * those builds alone.
     */
    private val debuggable = context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
    private val disposables = CompositeDisposable()

    @Inject
    internal lateinit var fetchBuzzBoosterConfig: FetchBuzzBoosterConfig

    @Inject
    internal lateinit var sendEvent: SendEvent

    @Inject
    internal lateinit var errorTracker: SentryLight

    @Inject
    internal lateinit var inAppMessageNavigator: InAppMessageNavigator

    @Inject
    internal lateinit var fcmNotificationHandler: FCMNotificationHandler

    @Inject
    internal lateinit var localUserDataSource: LocalUserDataSource

    @Inject
    internal lateinit var pageNavigator: PageNavigator

    @Inject
    internal lateinit var authorizationTokenManager: AuthorizationTokenManager

    private val eventValueMapper = EventValueMapper()

    /**
     * Runs after debuggable, disposables and eventValueMapper are initialised, because Kotlin runs
     * initialisers in source order; the lateinit fields are usable only after this injection.
     */
    init {
        initDependencies(context)
    }

    private fun initDependencies(context: Context) {
        val server = ServerUrlSettings.get(ServerDomain.BOOSTER_API, "/")

        // Also sets the companion-wide component that setUser later builds user components from,
        // so setUser with a non-null user before init() fails on the unset lateinit.
        buzzBoosterComponent = DaggerBuzzBoosterComponent.builder()
            .applicationContext(context)
            .appKey(config.appKey)
            .baseUrl(server.url)
            .unitId(config.unitId)
            .build()
        buzzBoosterComponent.inject(this)

        UserEventTracker.init(buzzBoosterComponent)
    }

    public fun sendEvent(name: String) {
        sendEvent(name, mapOf())
    }

    /**
     * Without a user the event is dropped with a warning; with a user it is sent only when the
     * fetched config has sdkEnable set, otherwise the filter drops it silently.
     */
    public fun sendEvent(name: String, values: Map<String, Any>) {
        if (user == null) {
            BuzzLog.w(LOG_TAG, "User is not initialized. Call BuzzBooster.setUser(user:)")
            return
        }
        // Held so destroy() can cancel fetches still pending.
        disposables.add(
            fetchBuzzBoosterConfig.invoke()
                .filter { it.sdkEnable }
                .subscribeOn(Schedulers.io())
                .subscribe(
                    {
                        // The user is read when the config arrives, not when sendEvent was called,
                        // so a setUser(null) in between gives a null userId.
                        val event = Event(user?.userId, name, eventValueMapper.eventValuesFrom(values))
                        sendEvent.invoke(event)
                        BuzzLog.d(LOG_TAG, "sendEvent: $event")
                    },
                    { throwable -> BuzzLog.e(LOG_TAG, throwable) }
                )
        )
    }

    public fun sendEvent(name: String, values: JSONObject) {
        // Converted to a map first, so JSON values go through the same user check and config gate
        // as the map overload.
        sendEvent(name = name, values = eventValueMapper.eventValuesFrom(values))
    }

    /**
     * Call this method to show home screen.
     *
     * @param activity the activity to launch a new activity from
     */
    public fun showHome(activity: Activity) {
        BuzzBoosterCampaign.showHome(activity = activity)
    }

    /**
     * Call this method to show a campaign.
     *
     * @param activity the activity to launch a new activity from
     * @param campaignId the ID of the campaign.
     */
    public fun showCampaign(activity: Activity, campaignId: String) {
        BuzzBoosterCampaign.showCampaign(activity, campaignId)
    }

    /**
     * Call this method to show a campaign.
     *
     * @param activity the activity to launch a new activity from
     * @param campaignType the type of campaign.
     */
    public fun showCampaign(activity: Activity, campaignType: CampaignType) {
        BuzzBoosterCampaign.showCampaign(activity,campaignType)
    }

    public fun setOptInMarketingCampaignMoveButtonClickListener(listener: OptInMarketingCampaignMoveButtonClickListener) {
        BuzzBoosterCampaign.setOptInMarketingCampaignMoveButtonClickListener(listener)
    }

    public fun removeOptInMarketingCampaignMoveButtonClickListener() {
        BuzzBoosterCampaign.removeOptInMarketingCampaignMoveButtonClickListener()
    }

    public fun addUserEventListener(listener: UserEventListener) {
        UserEventTracker.listeners.add(listener)
    }

    public fun removeUserEventListener(listener: UserEventListener) {
        UserEventTracker.listeners.remove(listener)
    }

    /**
     * Call this method to show an available in-app message, if any.
     */
    public fun showInAppMessage(activity: Activity) {
        // Does nothing beyond a warning when no user is set.
        user?.let {
            inAppMessageNavigator.navigate(activity, it.userId)
        } ?: BuzzLog.w(LOG_TAG, "User is not initialized. Call BuzzBooster.setUser(user:)")
    }

    public fun showPage(activity: Activity, pageId: String) {
        pageNavigator.navigate(activity, pageId)
    }

    public fun showNaverPayExchange(activity: Activity) {
        ExternalPointExchangeActivity.startActivity(activity)
    }

    /**
     * Sends a broadcast to stop Booster related Activity in the specific app process
     *
     * @param tag can provide short information about the activity
     */
    fun finishActivity(context: Context, tag: BuzzBoosterActivityTag) {
        // Only the tag is sent; which Booster activities close is decided by whoever receives this
        // broadcast.
        val intent = Intent(ACTION_BUZZ_BOOSTER_FINISH_ACTIVITY).apply {
            putExtra(EXTRA_BUZZ_BOOSTER_ACTIVITY, tag)
        }

        context.sendBroadcast(intent)
    }

    companion object {
        private const val LOG_TAG = "BuzzBooster"
        private const val ACTION_BUZZ_BOOSTER_FINISH_ACTIVITY = "BUZZ_BOOSTER_FINISH_ACTIVITY"
        private const val EXTRA_BUZZ_BOOSTER_ACTIVITY = "BUZZ_BOOSTER_ACTIVITY"

        internal lateinit var buzzBoosterComponent: BuzzBoosterComponent

        internal var userComponent: UserComponent? = null

        internal var referralComponent: ReferralComponent? = null

        internal var user: BuzzBoosterUser? = null

        /**
         * Starts as false and replays the latest state, so a new subscriber learns the login state
         * at once.
         */
        private val loggedInSubject = BehaviorSubject.createDefault(false)

        /**
         * Copies the properties so the caller's map is not changed; a non-null opt-in flag is
         * added as a string and overwrites a property with the same key.
         */
        private fun sendUserProfileEvent(user: BuzzBoosterUser) {
            val eventValues = user.properties.toMutableMap()
            user.isOptInToMarketing?.let {
                eventValues[SetUserProfileEventValuesKey.OPT_IN_MARKETING.key] = it.toString()
            }
            // Skipped when there is no instance. This works only because setUser assigns user
            // before calling here, since sendEvent returns early without one.
            instance?.sendEvent("bb_set_user_profile", eventValues)
        }

        private fun initCampaignComponent(userComponent: UserComponent) {
            BuzzBoosterCampaign.init(userComponent)
        }

        private fun destroyCampaignComponent() {
            BuzzBoosterCampaign.destroy()
        }

        /**
         * Volatile so the static methods, which read without locking, see the instance written
         * inside the synchronized block.
         */
        @Volatile
        private var instance: BuzzBooster? = null

        /**
         * Call this method before using BuzzBooster.
         *
         * @param context the Application context
         * @param buzzBoosterConfig the BuzzBooster config for communication with server
         */
        @JvmStatic
        public fun init(context: Context, buzzBoosterConfig: BuzzBoosterConfig) {
            // Logging is switched off on every init call.
            BuzzLog.isEnabled = false

            // Each call builds a new instance and component and replaces the previous ones.
            synchronized(this) {
                instance = BuzzBooster(context, buzzBoosterConfig)
            }
        }

        @JvmStatic
        public fun getInstance(): BuzzBooster {
            // Throws before init() and again after destroy().
            return instance ?: throw RuntimeException(
                "BuzzBooster is not initialized"
            )
        }

        /**
         * Call this method to login to BuzzBooster server with user information.
         *
         * @param user the user information of client app
         */
        @JvmStatic
        public fun setUser(user: BuzzBoosterUser?) {
            // Logging out clears the user, emits false, and drops the campaign, user and referral
            // components and the error tracker's user ID.
            if (user == null) {
                BuzzLog.d(LOG_TAG, "setUser(null) and destroy user related components")
                this.user = null
                loggedInSubject.onNext(false)
                destroyCampaignComponent()
                userComponent = null
                referralComponent = null
                instance?.errorTracker?.setUserId(null)
                return
            }

            // Assigned before the profile event is sent, which needs a non-null user to get past
            // sendEvent's check.
            this.user = user

            instance?.run {
                // When this throws, user has already been replaced, but the components and the
                // login state have not been updated yet.
                if (debuggable && Patterns.EMAIL_ADDRESS.matcher(user.userId).matches()) {
                    throw RuntimeException("User Id must not be email address")
                }
            }

            loggedInSubject.onNext(true)

            // Each login builds fresh user-scoped components for this userId, replacing any from
            // an earlier user.
            userComponent = buzzBoosterComponent.userComponent()
                .userId(user.userId)
                .build()
            // userComponent was assigned just above, so it is not null here.
            referralComponent = userComponent!!.referralComponent().build()
            initCampaignComponent(userComponent!!)

            // Send user profile update event
            if (instance?.localUserDataSource?.getUser() != user) {
                // The profile event goes out only when the user differs (by equals) from the
                // stored one.
                sendUserProfileEvent(user = user)
            }
            // Stored after the comparison, so calling setUser again with an equal user sends no
            // profile event.
            instance?.localUserDataSource?.setUser(user)

            instance?.errorTracker?.setUserId(user.userId)
            BuzzLog.d(LOG_TAG, "setUser($user) and initialized user related components")
        }

        /**
         * Call this method if there is an update on your Firebase token.
         *
         * @param token Firebase notification token
         */
        @JvmStatic
        public fun setFCMToken(token: String) {
            instance?.fcmNotificationHandler?.apply {
                setToken(token = token)
            } ?: BuzzLog.w(LOG_TAG, LogMessage.nullSDKInstance())
        }

        @JvmStatic
        public fun setAuthorizationToken(token: String) {
            instance?.authorizationTokenManager?.apply {
                setAuthorization(token)
            } ?: BuzzLog.w(LOG_TAG, LogMessage.nullSDKInstance())
        }

        /**
         * Call this method with the FCM message data
         * to check if the message is BuzzBooster incentive notification.
         *
         * @param map the notification data, in the form of a map
         */
        @JvmStatic
        public fun isBuzzBoosterNotification(map: Map<String, String>): Boolean {
            // Before init() or after destroy(), this logs a warning and reports false.
            return instance?.fcmNotificationHandler?.isBuzzBoosterNotification(
                map = map
            ) ?: run {
                BuzzLog.w(LOG_TAG, LogMessage.nullSDKInstance())
                false
            }
        }

        /**
         * Call this method before handling FCM messages
         * to check if the click on FCM message is not handled yet.
         *
         * The notification click during foreground state (app in opened state)
         * will be handled in [handleNotification] method.
         *
         * The notification click during background state (app opened from Home)
         * will be handled in [handleNotification] methods.
         *
         * @see [BuzzBooster.handleNotification]
         * @see [BuzzBooster.handleNotification]
         *
         * @return `true` if intent has data of incentive notification click
         */
        @JvmStatic
        public fun hasUnhandledNotificationClick(activity: Activity): Boolean {
            // Logs a warning and returns false when there is no instance.
            return instance?.fcmNotificationHandler?.hasUnhandledNotificationClick(
                activity = activity
            ) ?: run {
                BuzzLog.w(LOG_TAG, LogMessage.nullSDKInstance())
                false
            }
        }

        @JvmStatic
        public fun hasUnhandledNotificationClick(intent: Intent): Boolean {
            return instance?.fcmNotificationHandler?.hasUnhandledNotificationClick(
                intent = intent
            ) ?: run {
                BuzzLog.w(LOG_TAG, LogMessage.nullSDKInstance())
                false
            }
        }

        /**
         * Call this method if a notification has been clicked
         * after the app has been brought back from the background (background state, app in closed state).
         *
         * @param activity The activity from where the method is called.
         */
        @JvmStatic
        public fun handleNotification(activity: Activity) {
            instance?.fcmNotificationHandler?.apply {
                handleBackgroundNotificationClick(
                    activity = activity
                )
            } ?: BuzzLog.w(LOG_TAG, LogMessage.nullSDKInstance())
        }

        /**
         * Call this method if a notification has been clicked
         * after the app has been brought back from the background (background state, app in closed state).
         *
         * @param activity The activity from where the method is called.
         * @param intent The intent used to start the supplied [activity].
         */
        @JvmStatic
        public fun handleNotification(activity: Activity, intent: Intent) {
            instance?.fcmNotificationHandler?.apply {
                handleBackgroundNotificationClick(
                    activity = activity,
                    intent = intent
                )
            } ?: BuzzLog.w(LOG_TAG, LogMessage.nullSDKInstance())
        }

        /**
         * Call this method for handling a BuzzBooster notification
         * during foreground state (app in opened state).
         *
         * @param map the notification data, in the form of a map
         */
        @JvmStatic
        public fun handleNotification(map: Map<String, String>) {
            instance?.fcmNotificationHandler?.apply {
                handleForegroundNotification(
                    map = map
                )
            } ?: BuzzLog.w(LOG_TAG, LogMessage.nullSDKInstance())
        }

        /**
         * Call this method before the destruction of the app.
         */
        @JvmStatic
        public fun destroy() {
            // Cancels pending subscriptions only. The companion's user, components and login state
            // stay as they are until setUser(null).
            instance?.disposables?.clear()
            instance = null
        }

        /**
         * Returns a Banner Fragment.
         *
         * Use [BuzzBooster.setUser] before Banner fragment is called.
         * @return a banner fragment if user is logged in
         */
        @JvmStatic
        public fun getBannerFragment(listener: BannerFragmentListener): BannerFragment? {
            // Null until a user is set, so callers must handle a missing fragment.
            return if (user == null) {
                null
            } else {
                BannerFragment.newInstance(listener = listener)
            }
        }

        /**
         * Emits whether a user is logged in BuzzBooster server.
         */
        @JvmStatic
        internal fun isUserLoggedIn(): Observable<Boolean> {
            // Exposes the subject only as an Observable, so callers can read the login state but
            // not push values into it.
            return loggedInSubject
        }
    }
}
