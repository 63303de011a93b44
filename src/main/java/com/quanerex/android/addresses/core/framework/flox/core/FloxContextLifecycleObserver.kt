/*
 * Gives a flox context a main-thread scope tied to its owner's lifecycle. A new scope is created
 * on create, published to the context on start, and cancelled on destroy.
 */
package com.quanerex.android.addresses.core.framework.flox.core

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.Job

// Owns a main-thread coroutine scope that is exposed on the flox context while the owner is started.
internal class FloxContextLifecycleObserver(
    private val context: FloxContext
) : LifecycleObserver {

    var scope: CoroutineScope? = null

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        scope = CoroutineScope(Job() + Dispatchers.Main)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        context.scope = scope
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        // Only clears the context's scope if it is still this one, so a scope set by someone else
        // is left in place.
        if (context.scope == scope) {
            context.scope = null
        }
        scope?.cancel()
        scope = null
    }
}
