/*
 * A start/stop contract that is also a LifecycleObserver: once registered, onResume, onPause and
 * onDestroy run on the matching lifecycle events.
 */
package com.mercadopago.android.prepaid.common.interfaces

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

interface Timer: LifecycleObserver {

    fun start()
    fun stop()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume()
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause()
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy()
}
