package com.quanerex.android.data_dispatcher.core

import android.os.Bundle
import androidx.lifecycle.Lifecycle

/**
 * Register through DataDispatcher.subscribeLifecycle to receive bundles published by
 * LifecycleDispatcher.
 */
interface LifecycleSubscriber : EventListener2 {
    /**
     * Listens for any event published via [DataDispatcher] and in case the received event is a [Lifecycle.Event], [onEventHandled] will be invoked.
     */
    override fun onEvent(bundle: Bundle)
    
    /**
     * Called on [Lifecycle.Event] detected from the received event.
     * @param event `Event` that occurred
     */
    fun onEventHandled(event: Lifecycle.Event)
}
