package com.quanerex.android.ccapcommons.communication

/**
 * Suspend version, called from inside coroutines: publishes [event] on [EventBus]
 * and suspends until the publication is done.
 */
suspend fun <T : Any> EventBusHandler<T>.publishResultEvent(event: T) {
    // Publishes through the shared EventBus, not through the receiver handler.
    EventBus.publish(event)
}
