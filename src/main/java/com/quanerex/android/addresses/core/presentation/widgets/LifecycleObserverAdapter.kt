/*
 * Forwards the events of an observed Lifecycle to a LifecycleAware component: start, resume, pause
 * and stop each map onto the method of the same name, while create and destroy are ignored.
 */
package com.quanerex.android.addresses.core.presentation.widgets

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

/**
 * Holds the component strongly for as long as this observer stays registered.
 */
class LifecycleObserverAdapter(
    private val observedComponent: LifecycleAware
) : LifecycleObserver {
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onLifecycleCreate() {
        // Nothing to forward on create.
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onLifecycleStart() = observedComponent.onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onLifecyclePause() = observedComponent.onPause()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onLifecycleResume() = observedComponent.onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onLifecycleStop() = observedComponent.onStop()

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onLifecycleDestroy() {
        // Nothing to forward on destroy.
    }
}
