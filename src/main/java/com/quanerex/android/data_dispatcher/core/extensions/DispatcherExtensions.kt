/*
 * Wraps a topic subscription in a cold Flow. Collecting subscribes a listener that forwards each
 * Bundle, and cancelling the collection unsubscribes it. The conflated buffer keeps only the
 * newest Bundle when the collector lags.
 */
package com.quanerex.android.data_dispatcher.core.extensions

import com.quanerex.android.data_dispatcher.core.DataDispatcher
import com.quanerex.android.data_dispatcher.core.EventListener2
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.callbackFlow

fun DataDispatcher.Companion.subscribe(topic: String) = callbackFlow {
    val subscriber = EventListener2 { trySendBlocking(it) }

    subscribe(topic, subscriber)

    awaitClose { unsubscribe(topic, subscriber) }
}.buffer(Channel.CONFLATED)
