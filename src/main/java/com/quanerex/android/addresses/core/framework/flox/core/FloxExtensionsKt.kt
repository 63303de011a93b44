/*
 * Extensions that let a Flox reach its context by looking up its id in the registry. Each one
 * returns null, or does nothing, when no context is bound to that id.
 */
package com.quanerex.android.addresses.core.framework.flox.core

import com.quanerex.android.addresses.core.presentation.flows.AddressesFloxFlow
import com.quanerex.android.flox.engine.Flox

import java.util.Locale

import kotlinx.coroutines.CoroutineScope

internal val Flox.configuration: AddressesFloxFlow.Configuration?
    get() = FloxContextRegistry.findContext(id)?.configuration

internal val Flox.tracking: AddressesFloxFlow.Tracking?
    get() = FloxContextRegistry.findContext(id)?.tracking

internal val Flox.scope: CoroutineScope?
    get() = FloxContextRegistry.findContext(id)?.scope

/**
 * The type is lower-cased with the US locale, so "VIEW" and "View" both select view extras. Other
 * types, missing tracking or missing extras all give null.
 */
internal fun Flox.trackingExtras(type: String): Map<String, Any?>? =
    when (type.lowercase(Locale.US)) {
        "view" -> tracking?.extrasAtViews
        "event" -> tracking?.extrasAtEvents
        else -> null
    }?.melidata

internal fun Flox.dispatchEvent(event: Any) {
    // The event is silently dropped if no context is bound to this id.
    FloxContextRegistry.findContext(id)?.dispatcher?.dispatch(event)
}
