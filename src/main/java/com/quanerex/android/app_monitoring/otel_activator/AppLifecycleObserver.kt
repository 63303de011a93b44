/*
 * Calls the supplied flush callback whenever the observed lifecycle owner reaches the stopped
 * state.
 */
package com.quanerex.android.app_monitoring.otel_activator

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class AppLifecycleObserver(private val onFlush: () -> Unit) : DefaultLifecycleObserver {
    override fun onStop(owner: LifecycleOwner) = onFlush()
}
