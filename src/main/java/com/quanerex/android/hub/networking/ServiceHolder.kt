/*
 * Base class giving subclasses one untyped cachedService slot, which they fill lazily and cast
 * back to their own service type.
 */
package com.quanerex.android.hub.networking

internal abstract class ServiceHolder {
    companion object
    var cachedService: Any? = null
}
