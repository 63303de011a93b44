/*
 * Turns the lifecycle callbacks of an observed owner into dispatcher events. Each callback
 * publishes a Bundle on "lifecycle-topic" that holds the event name and its target state name.
 * LifecycleSubscriber instances registered through subscribeLifecycle receive that Bundle.
 */
package com.quanerex.android.data_dispatcher.core

import android.os.Bundle
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

open class LifecycleDispatcher : DefaultLifecycleObserver {

    companion object {
        fun publishLifecycleEvent(event: Lifecycle.Event) {
            // Both values are enum names, for example ON_STOP with target state CREATED, so a
            // receiver can rebuild them with valueOf.
            val bundle = Bundle().apply {
                putString("lifecycle-event-topic", event.name)
                putString("targetState-topic", event.targetState.name)
            }

            // publish returns at once when nothing is subscribed to "lifecycle-topic", so events
            // fired before any subscription are not kept.
            DataDispatcher.publish("lifecycle-topic", bundle)
        }
    }

    /**
     * The overrides are final, so a subclass cannot change what each callback publishes. The owner
     * argument is never read.
     */
    final override fun onCreate(owner: LifecycleOwner) {
        publishLifecycleEvent(Lifecycle.Event.ON_CREATE)
    }

    final override fun onDestroy(owner: LifecycleOwner) {
        publishLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    }

    final override fun onPause(owner: LifecycleOwner) {
        publishLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    }

    final override fun onResume(owner: LifecycleOwner) {
        publishLifecycleEvent(Lifecycle.Event.ON_RESUME)
    }

    final override fun onStart(owner: LifecycleOwner) {
        publishLifecycleEvent(Lifecycle.Event.ON_START)
    }

    final override fun onStop(owner: LifecycleOwner) {
        publishLifecycleEvent(Lifecycle.Event.ON_STOP)
    }
}
