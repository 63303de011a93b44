/*
 * Keeps a single process-wide map from flox id to context. Lookups return null for unknown ids.
 * Binding an id releases the old context's view registration and scope before storing the new
 * context.
 */
package com.quanerex.android.addresses.core.framework.flox.core

import com.quanerex.android.addresses.core.presentation.flows.AddressesFloxFlow
import com.quanerex.android.addresses.core.presentation.view.core.AddressesFloxView

import kotlinx.coroutines.cancel

internal object FloxContextRegistry {

    val contexts = mutableMapOf<String, FloxContext>()

    @JvmStatic
    fun findContext(floxId: String) = contexts[floxId]

    // Releases any context already bound to the id before binding the new one.
    @JvmStatic
    fun bind(
        floxId: String,
        addressesFloxView: AddressesFloxView,
        configuration: AddressesFloxFlow.Configuration,
        tracking: AddressesFloxFlow.Tracking?
    ) {
        with(contexts) {
            get(floxId)?.let {
                // The old view may already be collected, in which case null is passed to
                // unregister.
                it.dispatcher.unregister(it._addressesFloxView.get())
                it.scope?.cancel()
                it.scope = null
            }
            remove(floxId)
            // A null tracking is replaced with a default instance, so contexts stored here never
            // hold null tracking.
            put(floxId, FloxContext(addressesFloxView, configuration, tracking ?: AddressesFloxFlow.Tracking()))
        }
    }
}
