/*
 * Holds the state for one addresses flow: its view, configuration, tracking, an event dispatcher
 * and an optional coroutine scope. The view is held only through a weak reference, so the context
 * does not keep it alive, and every lifecycle callback reads it again. The scope is assigned from
 * outside, for example by the lifecycle observer, and is cancelled here when the view is
 * destroyed.
 */
package com.quanerex.android.addresses.core.framework.flox.core

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.quanerex.android.addresses.core.presentation.flows.AddressesFloxFlow
import com.quanerex.android.addresses.core.presentation.view.core.AddressesFloxView
import com.quanerex.android.data_dispatcher.core.main.DataDispatcher
import com.quanerex.android.data_dispatcher.core.main.DataDispatcherBuilder

import java.lang.ref.WeakReference

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

/**
 * As a data class, equality and hashing use only these three properties, not the dispatcher or the
 * scope declared in the body.
 */
internal data class FloxContext(
    val _addressesFloxView: WeakReference<AddressesFloxView>,
    val configuration: AddressesFloxFlow.Configuration,
    val tracking: AddressesFloxFlow.Tracking?
) {

    /**
     * Lets callers pass the view directly; it is wrapped in a weak reference here.
     */
    constructor(
        addressesFloxView: AddressesFloxView,
        configuration: AddressesFloxFlow.Configuration,
        tracking: AddressesFloxFlow.Tracking?
    ) : this(WeakReference(addressesFloxView), configuration, tracking)

    /**
     * Each context gets its own dispatcher, built with dispatching enabled.
     */
    val dispatcher = DataDispatcher(DataDispatcherBuilder().apply { enabled = true })
    var scope: CoroutineScope? = null

    /**
     * If the view is already gone when the context is built, no observer is added and the
     * dispatcher never registers the view.
     */
    init {
        // Keeps the view registered on the dispatcher only while it is started,
        // and releases the dispatcher and scope once the view is destroyed.
        _addressesFloxView.get()?.lifecycle?.addObserver(
            object : LifecycleObserver {
                @OnLifecycleEvent(Lifecycle.Event.ON_START)
                fun onStart() {
                    dispatcher.register(_addressesFloxView.get())
                }

                @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
                fun onStop() {
                    // If the view has been collected, null is passed to the dispatcher here.
                    dispatcher.unregister(_addressesFloxView.get())
                }

                @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
                fun onDestroy() {
                    dispatcher.unregister(_addressesFloxView.get())
                    scope?.cancel()
                    // Clearing the field after cancelling makes later readers see no scope rather
                    // than a cancelled one.
                    scope = null
                }
            }
        )
    }
}
