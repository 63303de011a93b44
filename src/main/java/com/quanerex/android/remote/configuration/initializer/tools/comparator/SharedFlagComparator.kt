package com.quanerex.android.remote.configuration.initializer.tools.comparator

import com.quanerex.android.commons.data.dispatcher.EventBus
import com.quanerex.android.in_app_report.configure.ConfigureEventListener
import com.quanerex.android.mp_search.search.sections.support.ui.SwitchAction2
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
    private val mutex = Mutex()
    /**
     * No replay, so new collectors see only later events. Up to 10 extra events are buffered and
     * the oldest is dropped on overflow, so emitting never suspends.
     */
    private val sharedFlow =
        MutableSharedFlow<com.quanerex.android.remote.configuration.initializer.tools.comparator.FuryRefreshEvent>(
            replay = 0,
            extraBufferCapacity = 10,
            onBufferOverflow = BufferOverflow.DROP_OLDEST,
        )
    /**
     * A read-only view, so collectors cannot emit into the buffer.
     */
    private val flow = sharedFlow.asSharedFlow()
    private val scope: CoroutineScope = NamedCoroutineScope.create(tag, Dispatchers.Default)

    internal fun getChangeObserver() =
        callbackFlow {
            val topic = "ignite"
            val providerName = "ignite"
            val eventListener = ConfigureEventListener(this@SharedFlagComparator, providerName, this)
            // callbackFlow is cold: each collector subscribes its own listener to the topic.
            EventBus.subscribe(topic, eventListener)
            // Keeps the flow open until the collector cancels, then runs the cleanup
            awaitClose(SwitchAction2(this@SharedFlagComparator, providerName, topic, eventListener))
        }
}
