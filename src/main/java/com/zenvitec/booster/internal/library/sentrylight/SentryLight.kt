/*
 * A small crash reporter. init builds an instance that installs itself as the default
 * uncaught-exception handler and remembers the handler it replaced; destroy restores that handler
 * and disposes pending uploads. Errors from captureEvent or from uncaught exceptions become
 * SentryEvents carrying the current tags and user id. An event is dropped unless its stack has an
 * SDK frame outside sentrylight, and otherwise it is posted through the injected SentryAPI on the
 * io scheduler. onComplete runs after a skip, a success or a failure, which is how a crash reaches
 * the previous handler.
 */
package com.zenvitec.booster.internal.library.sentrylight

import com.zenvitec.booster.internal.library.logger.BuzzLog
import com.zenvitec.booster.internal.library.sentrylight.di.DaggerSentryLightComponent
import com.zenvitec.booster.internal.library.sentrylight.di.SentryScope
import com.zenvitec.booster.internal.library.sentrylight.dto.SentryEvent
import com.zenvitec.booster.internal.library.sentrylight.dto.SentryEventLevel
import com.zenvitec.booster.internal.library.sentrylight.dto.mapper.SentryConfigMapper
import com.zenvitec.booster.internal.library.sentrylight.network.SentryAPI
import com.google.gson.JsonObject
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

@SentryScope
class SentryLight private constructor(
    private val scheduler: Scheduler,
    dsn: String,
    private val appDebug: Boolean
) : Thread.UncaughtExceptionHandler {
    companion object {
        @Volatile
        internal var instance: SentryLight? = null

        @JvmStatic
        fun init(dsn: String, isDebug: Boolean): SentryLight {
            // A second init chains handlers, because the new instance's previousHandler is the
            // earlier SentryLight.
            synchronized(this) {
                instance = SentryLight(Schedulers.io(), dsn, isDebug)
            }
            return instance!!
        }

        @JvmStatic
        fun destroy() {
            // Without an instance this sets the default handler to null.
            Thread.setDefaultUncaughtExceptionHandler(instance?.previousHandler)
            // Cleared uploads are disposed, so their onComplete callbacks never run.
            instance?.disposables?.clear()
            instance = null
        }

        @JvmStatic
        fun captureEvent(throwable: Throwable, level: SentryEventLevel, onComplete: () -> Unit = {}) {
            // Does nothing before init or after destroy.
            instance?.captureAndSend(throwable, level, onComplete)
        }
    }

    /**
     * Initialised before the init block installs this object, so it holds the handler that was the
     * default at construction.
     */
    private val previousHandler = Thread.getDefaultUncaughtExceptionHandler()

    private val disposables = CompositeDisposable()

    /**
     * Tags stay on every later event, and addProperty with an existing key overwrites its value.
     */
    private val tags = JsonObject()
    private var userId: String? = null

    @Inject
    internal lateinit var sentryAPI: SentryAPI

    /**
     * Injection happens before the handler is installed, so sentryAPI is normally set when a crash
     * arrives.
     */
    init {
        DaggerSentryLightComponent.builder()
            .setSentryConfig(SentryConfigMapper().of(dsn))
            .build().inject(this)
        Thread.setDefaultUncaughtExceptionHandler(this)
    }

    private fun captureAndSend(throwable: Throwable, level: SentryEventLevel, onComplete: () -> Unit) {
        // Still skips quietly, calling onComplete, if injection has not completed.
        if (!::sentryAPI.isInitialized) {
            onComplete()
            return
        }

        val event = SentryEvent(appDebug, throwable.message, userId, level, tags, throwable)
        if (!hasAppFrames(event)) {
            onComplete()
            return
        }

        // Without observeOn, both callbacks run on the io scheduler thread, not the caller's.
        val disposable: Disposable = sentryAPI.sendEvent(event)
            .subscribeOn(scheduler)
            .subscribe({
                BuzzLog.d("SentryLight", "store succeed: ${it.id}")
                onComplete()
            }, {
                BuzzLog.e("SentryLight", "store failure: ${throwable.message},\n Caused by: ${it.message}")
                onComplete()
            })
        disposables.add(disposable)
    }

    // Only events with an SDK frame outside of sentrylight itself are reported.
    private fun hasAppFrames(sentryEvent: SentryEvent): Boolean {
        var hasAppFrames = false

        // The labeled break leaves both loops at the first matching frame.
        loop@ for (value in sentryEvent.exception.values) {
            for (frame in value.stacktrace.frames) {
                // For example, a module under com.zenvitec.booster.internal.library.sentrylight
                // does not count, while any other com.zenvitec.booster module does.
                if (frame.module.contains("com.zenvitec.booster") && !frame.module.contains("sentrylight")) {
                    hasAppFrames = true
                    break@loop
                }
            }
        }

        return hasAppFrames
    }

    private fun forwardToPrevious(thread: Thread, throwable: Throwable) = previousHandler?.uncaughtException(thread, throwable)

    /**
     * This returns before the upload finishes, and the previous handler is called later from
     * onComplete on the scheduler thread, or at once when the event is skipped.
     */
    override fun uncaughtException(thread: Thread, throwable: Throwable) = captureAndSend(throwable, SentryEventLevel.FATAL) {
        forwardToPrevious(thread, throwable)
    }

    /**
     * Affects only events captured after this call.
     */
    fun addTag(key: String, value: String) {
        tags.addProperty(key, value)
    }

    /**
     * Passing null clears the user id for later events.
     */
    fun setUserId(userId: String?) {
        this.userId = userId
    }
}
