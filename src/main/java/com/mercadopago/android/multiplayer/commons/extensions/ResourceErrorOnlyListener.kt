/*
 * Load listener that ignores successful loads and passes only the failure cause to errorCallback,
 * so that load errors reach the same error path.
 */
package com.mercadopago.android.multiplayer.commons.extensions

import com.quanerex.android.on.demand.resources.core.listener.ResourceLoadListener
import okio.Source

internal class ResourceErrorOnlyListener(private val errorCallback: (Throwable) -> Unit) : ResourceLoadListener {

    override fun onResourceLoaded(resourceName: String, source: Source) {}

    override fun onFailure(resourceName: String, cause: Throwable) {
        errorCallback(cause)
    }
}
