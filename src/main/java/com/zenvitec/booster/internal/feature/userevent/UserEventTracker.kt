/*
 * Routes user events from the static track calls to the registered UserEventListeners and, once
 * init has stored an instance, to the BI event sender. Both track overloads turn the keys into
 * their string values and build a UserEvent. dispatchEvent notifies the listeners in registration
 * order, then the instance forwards the event tagged with the current user id.
 */
package com.zenvitec.booster.internal.feature.userevent

import com.zenvitec.booster.external.BuzzBooster
import com.zenvitec.booster.external.UserEvent
import com.zenvitec.booster.external.UserEventListener
import com.zenvitec.booster.internal.di.BuzzBoosterComponent
import com.zenvitec.booster.internal.feature.bievent.di.BoosterBIScope
import com.zenvitec.booster.internal.feature.bievent.domain.SendBIEvent
import com.zenvitec.booster.internal.feature.event.domain.Event
import com.zenvitec.booster.internal.feature.event.infrastructure.EventValueMapper
import javax.inject.Inject

@BoosterBIScope
class UserEventTracker {
    companion object {
        /**
         * Listeners registered here receive every tracked event, including events tracked before
         * init.
         */
        internal val listeners = ArrayList<UserEventListener>()

        @Volatile
        internal var instance: UserEventTracker? = null

        @JvmStatic
        internal fun init(buzzBoosterComponent: BuzzBoosterComponent) {
            // Each call replaces any earlier instance with a newly injected one. It is injected
            // before it is stored, so track() never reaches an instance without sendBIEvent.
            synchronized(this) {
                instance = UserEventTracker().also { buzzBoosterComponent.biComponent().build().inject(it) }
            }
        }

        fun track(name: String, values: Map<UserEventValueKey, Any>? = null) {
            // mapKeys keeps the last entry when two keys share the same value, and a null map
            // stays null.
            dispatchEvent(UserEvent(name, values?.mapKeys { it.key.value }))
        }

        fun track(userEventType: UserEventType, values: Map<UserEventValueKey, Any>? = null) {
            dispatchEvent(
                UserEvent(userEventType.value, values?.mapKeys { it.key.value })
            )
        }

        private fun dispatchEvent(userEvent: UserEvent) {
            listeners.forEach { listener -> listener.onUserEvent(userEvent) }
            // Before init the instance is null, so only the listeners see the event and no BI
            // event is sent.
            instance?.sendEvent(userEvent)
        }
    }

    private val eventValueMapper = EventValueMapper()

    @Inject
    internal lateinit var sendBIEvent: SendBIEvent

    /**
     * A missing values map becomes an empty one. The user id is read at send time and is null when
     * no user is set.
     */
    private fun sendEvent(userEvent: UserEvent) {
        sendBIEvent(
            Event(
                BuzzBooster.user?.userId,
                userEvent.name,
                eventValueMapper.eventValuesFrom(userEvent.values ?: emptyMap())
            )
        )
    }
}
