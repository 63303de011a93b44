/*
 * Rebuilds a Lifecycle.Event from the name stored under "lifecycle-event-topic" and hands it to
 * the subscriber's onEventHandled.
 */
package com.quanerex.android.data_dispatcher.core

import android.os.Bundle
import androidx.lifecycle.Lifecycle

abstract class LifecycleEventHelper {
    companion object {
        fun dispatchLifecycleEvent(subscriber: LifecycleSubscriber, bundle: Bundle) {
            bundle.getString("lifecycle-event-topic")?.let {
                if (it.isNotEmpty()) {
                    try {
                        // An unknown name is printed and skipped. A missing or empty name does
                        // nothing.
                        val eventType = Lifecycle.Event.valueOf(it)
                        subscriber.onEventHandled(eventType)
                    } catch (e: IllegalArgumentException) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }
}
