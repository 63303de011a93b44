/*
 * Adapts ResourceListener to a single optional callback. Success passes the source, failure passes
 * null, and the resource name is never forwarded.
 */
package com.quanerex.android.nfcpushprovisioning.flows.odr

import com.quanerex.android.commons.logging.Log
import com.quanerex.android.on.demand.resources.core.listener.ResourceListener
import okio.Source

class OdrResourceListener(
    private val callback: ((Source?) -> Unit)?
) : ResourceListener {

    override fun onFailure(resourceName: String, cause: Throwable) {
        cause.message
        Log.debug("fetchOdr")
        // Callers can only tell that the fetch failed, not why.
        callback?.invoke(null)
    }

    override fun onSuccess(resourceName: String, source: Source) {
        callback?.invoke(source)
    }
}
