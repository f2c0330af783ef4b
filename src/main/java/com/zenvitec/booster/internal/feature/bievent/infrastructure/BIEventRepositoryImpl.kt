/*
 * Records events by saving each one locally and then pushing it into a serialized processor. One
 * long-lived subscription, started at construction, batches those signals. For each batch it reads
 * every stored event, uploads them, and deletes whatever the remote call returns. Each step
 * swallows its errors and yields nothing to send or delete, so events stay stored until a later
 * flush succeeds.
 */
package com.zenvitec.booster.internal.feature.bievent.infrastructure

import com.zenvitec.booster.internal.feature.bievent.di.BIEvent
import com.zenvitec.booster.internal.feature.bievent.di.BoosterBIScope
import com.zenvitec.booster.internal.feature.event.domain.Event
import com.zenvitec.booster.internal.feature.event.domain.EventRepository
import com.zenvitec.booster.internal.feature.event.infrastructure.LocalEventDataSource
import com.zenvitec.booster.internal.feature.event.infrastructure.RemoteEventDataSource
import io.reactivex.disposables.Disposable
import io.reactivex.processors.FlowableProcessor
import io.reactivex.processors.PublishProcessor
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@BoosterBIScope
internal class BIEventRepositoryImpl @Inject constructor(
    private val remoteDataSource: RemoteEventDataSource,
    @BIEvent
    private val localDataSource: LocalEventDataSource,
) : EventRepository {
    companion object {
        const val COUNT_BUFFER_SIZE: Int = 30
        const val TIME_BUFFER_MILLISECONDS: Long = 30000
    }

    private val eventProcessor: FlowableProcessor<Event> = PublishProcessor.create<Event>().toSerialized()
    /**
     * Declared after eventProcessor so the processor already exists when the subscription starts.
     */
    private var disposable: Disposable? = subscribeEvents()

    // Each buffered batch triggers a flush of all locally stored events to the remote,
    // after which the sent events are removed locally.
    private fun subscribeEvents(): Disposable {
        return eventProcessor
            .observeOn(Schedulers.io())
            .buffer(TIME_BUFFER_MILLISECONDS, TimeUnit.MILLISECONDS, COUNT_BUFFER_SIZE)
            .flatMapSingle {
                localDataSource.fetchEvents().onErrorReturn(::emptyListOnError)
            }
            .filter { it.isNotEmpty() }
            .flatMapSingle { events ->
                remoteDataSource.insertEvents(events).onErrorReturn(::emptyListOnError)
            }
            .flatMapCompletable { events ->
                // A failed delete leaves the events stored for the next flush; the stream goes on.
                localDataSource.deleteEvents(events).onErrorComplete()
            }.subscribe(
                {},
                {}
            )
    }

    private fun emptyListOnError(throwable: Throwable): List<Event> {
        return emptyList()
    }

    private fun emitEvent(event: Event) {
        eventProcessor.onNext(event)
    }

    override fun sendEvent(event: Event) {
        // Only a successful local insert emits the event into the batching stream. A failed insert
        // is dropped silently.
        localDataSource.insertEvents(listOf(event)).subscribeOn(Schedulers.io()).subscribe(
            { emitEvent(event) },
            {}
        )
    }
}
