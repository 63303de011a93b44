/*
 * Listener for on-demand resources. On an error it logs a verbose entry without the name or cause,
 * and it ignores loaded resources.
 */
package com.mercadopago.payment.flow.fcu.utils.extensions

import com.quanerex.android.on.demand.resources.core.listener.OnDemandResourceListener
import com.mercadopago.payment.flow.fcu.core.log.MposLogger
import okio.Source

class OdrResourceListener : OnDemandResourceListener {
    override fun onResourceError(resourceName: String, cause: Throwable) {
        MposLogger.logVerbose()
    }

    override fun onResourceLoaded(resourceName: String, source: Source) {
        //not used here
    }
}
