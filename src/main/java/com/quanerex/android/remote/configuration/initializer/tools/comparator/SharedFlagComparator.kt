/*
 * Base class for comparators that run on their own coroutine scope and pass FuryRefreshEvent
 * values through a hot shared flow. Subclasses implement start, can emit into sharedFlow while
 * exposing only the read-only flow, and can guard shared work with mutex. getChangeObserver turns
 * each event posted on the "ignite" topic into a millisecond timestamp. It registers with the
 * event bus when collection starts and unregisters when collection stops.
 */
package com.quanerex.android.remote.configuration.initializer.tools.comparator

import android.os.Bundle
import com.quanerex.android.commons.data.dispatcher.EventBus
import com.quanerex.android.commons.data.dispatcher.Subscriber
import com.quanerex.android.commons.data.dispatcher.ThreadMode
import com.quanerex.android.commons.data.dispatcher.base.SubscriberDispatcher
import com.quanerex.android.remote.configuration.keepnite.internal.coroutine.NamedCoroutineScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.sync.Mutex

abstract class SharedFlagComparator(private val tag: String) {
    protected val mutex = Mutex()
    /**
     * With no replay, late collectors see only new events. Up to 10 more are buffered, and the
     * oldest are dropped when the buffer is full, so emitters never suspend.
     */
    protected val sharedFlow =
        MutableSharedFlow<com.quanerex.android.remote.configuration.initializer.tools.comparator.FuryRefreshEvent>(
            replay = 0,
            extraBufferCapacity = 10,
            onBufferOverflow = BufferOverflow.DROP_OLDEST,
        )
    protected val flow = sharedFlow.asSharedFlow()
    protected val scope: CoroutineScope = NamedCoroutineScope.create(tag, Dispatchers.Default)

    /** Starts comparing. */
    abstract fun start()

    /**
     * Emits the time (epoch milliseconds) of each event posted on the "ignite" topic.
     */
    internal fun getChangeObserver() =
        callbackFlow {
            val topic = "ignite"
            val eventListener =
                object : Subscriber {
                    override fun onEvent(bundle: Bundle) {
                        // trySend never suspends, so if the channel buffer is full or closed the
                        // timestamp is dropped and the posting thread is not blocked.
                        trySend(System.currentTimeMillis())
                    }

                    override fun engineClass(): Class<*> = SubscriberDispatcher::class.java

                    override fun threadMode(): ThreadMode = ThreadMode.CALLER
                }
            EventBus.register(topic, eventListener)
            // Keeps the flow open until the collector cancels, then runs the cleanup
            awaitClose { EventBus.unregister(topic, eventListener) }
        }
}
