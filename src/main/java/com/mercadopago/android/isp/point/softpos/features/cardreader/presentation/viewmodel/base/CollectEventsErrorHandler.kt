/*
 * Error handler for event collection that logs the throwable with its message and does nothing
 * else, so it is neither rethrown nor re-emitted.
 */
package com.mercadopago.android.isp.point.softpos.features.cardreader.presentation.viewmodel.base

import com.mercadopago.payment.flow.fcu.core.log.Logger
import kotlinx.coroutines.flow.FlowCollector

class CollectEventsErrorHandler : suspend (FlowCollector<*>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<*>, error: Throwable) {
        Logger.logError(error, error.message)
    }
}
