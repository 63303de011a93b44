package com.quanerex.android.nfcpayments.core.messaging.transactionInterceptorEventPublisher

import com.quanerex.android.nfcpayments.core.newpayment.TapContactlessPayListener
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.launch

/**
 * Singleton object that manages the publishing and subscribing of NFC transaction interceptor events.
 *
 * This object provides a centralized way to handle events related to NFC transaction interceptions,
 * allowing components to emit events and other components to subscribe to them.
 */
internal object NfcTransactionInterceptorEventPublisher {
    /**
     * A rendezvous channel with no buffer. A send suspends until a collector takes the event, and
     * each event reaches only one collector, so events are split among several subscribers rather
     * than broadcast.
     */
    private val eventChannel = Channel<NfcTransactionInterceptorEvent>()

    /**
     * Emits an NFC transaction interceptor event to the event channel.
     *
     * @param event The event to be emitted.
     */
    internal fun emit(
        event: NfcTransactionInterceptorEvent,
        scope: CoroutineScope
    ) {
        // Launched so that emit returns at once while the send waits for a receiver. If the scope
        // is cancelled first, the event is dropped.
        scope.launch {
            eventChannel.send(event)
        }
    }

    /**
     * Subscribes to the NFC transaction interceptor events.
     *
     * This function launches a coroutine to listen for events in the event channel
     * and forwards them to the provided subscriber.
     *
     * @param subscriber The TapContactlessPayListener that will receive the events.
     * @param scope The CoroutineScope in which the subscription coroutine will be launched.
     * @param dispatcher The CoroutineDispatcher to be used for collecting events.
     */
    internal fun subscribe(
        subscriber: TapContactlessPayListener,
        scope: CoroutineScope,
        dispatcher: CoroutineDispatcher
    ) {
        scope.launch(dispatcher) {
            // The flow consumes the channel: when this collection ends or is cancelled, the shared
            // channel is cancelled too, so later sends and subscriptions fail.
            eventChannel
                .consumeAsFlow()
                .collect {
                    // The next event is not received until onEvent returns, so senders stay
                    // suspended meanwhile.
                    subscriber.onEvent(it)
                }
        }
    }
}
