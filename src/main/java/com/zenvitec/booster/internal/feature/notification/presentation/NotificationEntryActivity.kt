/*
 * Base for screens opened from a notification: when the launching intent's extras set
 * IS_NOTIFICATION_ENTRY to true, onCreate passes the locally stored user to BuzzBooster.
 */
package com.zenvitec.booster.internal.feature.notification.presentation

import android.os.Bundle
import androidx.annotation.CallSuper
import androidx.appcompat.app.AppCompatActivity
import com.zenvitec.booster.external.BuzzBooster
import com.zenvitec.booster.internal.feature.user.domain.LocalUserDataSource
import javax.inject.Inject

abstract class NotificationEntryActivity : AppCompatActivity() {

    @Inject
    lateinit var localUserDataSource: LocalUserDataSource

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so localUserDataSource is set before anything
        // below reads it.
        BuzzBooster.buzzBoosterComponent.inject(this)
        super.onCreate(savedInstanceState)

        intent.extras?.let {
            // A missing key reads as false, so only an explicit true restores the user.
            if (it.getBoolean(IS_NOTIFICATION_ENTRY)) {
                BuzzBooster.setUser(localUserDataSource.getUser())
            }
        }
    }

    companion object {
        const val IS_NOTIFICATION_ENTRY = "isBuzzBoosterNotificationEntry"
    }
}
