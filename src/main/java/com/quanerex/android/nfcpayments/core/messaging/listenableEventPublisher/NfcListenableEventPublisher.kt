/*
 * Broadcasts NfcConstraintEvent values to every listener currently subscribed: emit pushes into
 * one shared flow and subscribe forwards each collected event to onEvent.
 */
package com.quanerex.android.nfcpayments.core.messaging.listenableEventPublisher

import com.quanerex.android.nfcpayments.core.messaging.NfcConstraintEvent
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object NfcListenableEventPublisher {
    /**
     * With no replay or buffer, emit waits for current subscribers, and events sent while none
     * subscribe are lost.
     */
    private val eventBus = MutableSharedFlow<NfcConstraintEvent>()
    private val event = eventBus.asSharedFlow()

    fun emit(event: NfcConstraintEvent, scope: CoroutineScope = CoroutineScope(Job() + Dispatchers.IO)) {
        scope.launch {
            eventBus.emit(event)
        }
    }

    /**
     * Suspends until its coroutine is cancelled, since collecting a shared flow never completes.
     */
    internal suspend fun subscribe(subscriber: NfcEventListener, dispatcher: CoroutineDispatcher = Dispatchers.IO) {
        withContext(dispatcher) {
            event.collect(subscriber::onEvent)
        }
    }
}
