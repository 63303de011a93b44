/*
 * Keeps a running count of created minus destroyed activities and, when it falls back to zero,
 * cancels the Job of the coroutine scope held in scopeRef. Both callbacks are final and run the
 * superclass callback first, so subclasses can only switch counting off through isTrackingEnabled.
 */
package com.quanerex.android.remote.configuration.initializer.lifecycle

import android.app.Activity
import android.os.Bundle
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

abstract class ApplicationLifecycle : ApplicationLifecycleCallbacks() {

    val scopeRef = AtomicReference<CoroutineScope?>(null)
    val activeCount = AtomicInteger(0)

    open fun isTrackingEnabled(): Boolean = true

    final override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        super.onActivityCreated(activity, savedInstanceState)
        if (!isTrackingEnabled()) return
        activeCount.incrementAndGet()
    }

    final override fun onActivityDestroyed(activity: Activity) {
        super.onActivityDestroyed(activity)
        if (!isTrackingEnabled()) return
        // Cancels the scope's job once the last tracked activity is gone.
        if (activeCount.decrementAndGet() == 0) {
            // After the cancel, the scope stays stored in scopeRef, and nothing happens if no
            // scope is stored or its context has no Job.
            scopeRef.get()?.coroutineContext?.get(Job)?.cancel()
        }
    }
}
