/*
 * Receives on-demand resource results, ignores successes and logs only the failure cause's message
 * through MposLogger, without the resource name or stack trace.
 */
package com.mercadopago.android.isp.point.commons.utils.extensions

import com.quanerex.android.on.demand.resources.core.listener.OnDemandResourceListener
import com.mercadopago.payment.flow.fcu.core.log.MposLogger
import okio.Source

class ResourceErrorListener : OnDemandResourceListener {

    override fun onSuccess(resourceName: String, source: Source) {
        //no-op
    }

    override fun onFailure(resourceName: String, cause: Throwable) {
        MposLogger.logThrowable(cause.message)
    }
}
