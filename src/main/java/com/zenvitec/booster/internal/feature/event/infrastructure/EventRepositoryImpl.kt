/*
 * Stores each event locally and sends stored events to the server one at a time. sendEvent writes
 * to the local source and then signals a serialized processor. The pipeline from subscribeEvents
 * reacts to each signal, or to a timer, by pruning expired rows, fetching one stored event,
 * posting it and deleting it once the server answers. If the local write fails, the event is
 * posted directly instead. Results go to the two handler lambdas, which default to logging.
 */
package com.zenvitec.booster.internal.feature.event.infrastructure

import com.zenvitec.booster.internal.di.BuzzBoosterScope
import com.zenvitec.booster.internal.feature.event.domain.Event
import com.zenvitec.booster.internal.feature.event.domain.EventRepository
import com.zenvitec.booster.internal.library.logger.BuzzLog
import com.zenvitec.booster.internal.library.sentrylight.SentryLight
import com.zenvitec.booster.internal.library.sentrylight.dto.SentryEventLevel
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.processors.FlowableProcessor
import io.reactivex.processors.PublishProcessor
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Callers can pass their own handler lambdas to observe each delivered event or failure.
 */
@BuzzBoosterScope
internal class EventRepositoryImpl @Inject constructor(
    private val remoteDataSource: RemoteEventDataSource,
    private val localDataSource: LocalEventDataSource,
    private val eventProcessorOnNextHandler: (Event) -> Unit = {
        BuzzLog.d(tag, "Event processing Success $it")
    },
    private val eventProcessorOnErrorHandler: (Throwable) -> Unit = {
        BuzzLog.e(tag, "Event processing Fail: $it")
    }
) : EventRepository {

    companion object {
        private val tag = EventRepositoryImpl::class.java.simpleName
    }

    // Carries only wake-up signals, never events; toSerialized lets onNext be called from several
    // sendEvent callbacks at once.
    private val eventProcessor: FlowableProcessor<Unit> = PublishProcessor.create<Unit>().toSerialized()

    private var subscription: Disposable? = null

    // Must stay below the eventProcessor declaration, since Kotlin runs initializers in order and
    // subscribeEvents reads that field.
    init {
        subscription = subscribeEvents()
    }

    private fun subscribeEvents(): Disposable {
        // buffer emits a list as soon as one signal arrives, or an empty list after 10000 ms
        // without one, so stored events are retried periodically. retry resubscribes the whole
        // chain after any error, so one failed send does not stop later deliveries.
        return eventProcessor
            .observeOn(Schedulers.io())
            .buffer(
                10000L,
                TimeUnit.MILLISECONDS,
                1
            ) // buffer events for...
            .concatMapSingle { list ->
                localDataSource
                    .deleteExpired()
                    .toSingle { list }
            }
            .concatMapMaybe { // ...and get one...
                // fetchEvent is a Maybe, so each trigger sends at most one event, and an empty
                // store emits nothing.
                localDataSource.fetchEvent()
            }
            .concatMapSingle { // ...and send to server...
                // Success and DoNotRetry both delete the stored event; Failure leaves it stored
                // for a later trigger. DoNotRetry and Failure both become errors.
                remoteDataSource.insertEvent(it)
            }
            .concatMapSingle { response -> // ...and remove from database and raise error if failed
                when (response) {
                    is RemoteEventResponse.Success ->
                        localDataSource
                            .deleteEvents(listOf(response.event))
                            .toSingle { response.event }
                    is RemoteEventResponse.DoNotRetry ->
                        localDataSource
                            .deleteEvents(listOf(response.event))
                            .andThen(
                                Single.error(
                                    Exception("Rejected by server: ${response.event}")
                                )
                            )
                    is RemoteEventResponse.Failure -> throw response.throwable
                }
            }.doOnError { eventProcessorOnErrorHandler(it) }
            .retry()
            .subscribe({
                eventProcessorOnNextHandler(it)
            }, {
                eventProcessorOnErrorHandler(it)
            })
    }

    // Returns at once; a successful insert only signals the pipeline, which then reads from the
    // store rather than receiving this event.
    override fun sendEvent(event: Event) {
        localDataSource
            .insertEvents(listOf(event))
            .subscribeOn(Schedulers.io())
            .subscribe({
                eventProcessor.onNext(Unit)
            }, {
                // Fallback when storing failed: the event is posted once without retry, and any
                // failure, including a DoNotRetry rejection, is captured by SentryLight and passed
                // to the error handler.
                remoteDataSource.insertEvent(event)
                    .subscribeOn(Schedulers.io())
                    .map { response ->
                        when (response) {
                            is RemoteEventResponse.Success -> response.event
                            is RemoteEventResponse.DoNotRetry -> throw Exception("Rejected by server: ${response.event}")
                            is RemoteEventResponse.Failure -> throw response.throwable
                        }
                    }
                    .subscribe(
                        { eventProcessorOnNextHandler(it) },
                        {
                            SentryLight.captureEvent(it, SentryEventLevel.ERROR)
                            eventProcessorOnErrorHandler(it)
                        }
                    )
            })
    }
}
