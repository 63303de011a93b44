package com.mercadopago.android.mpcontacts.core.local.repositories

import com.quanerex.android.app_monitoring.core.AppMonitoring
import kotlinx.coroutines.flow.FlowCollector

/**
 * Interceptor of internal errors from Contact repositories.
 *
 * @param T The type of objects that emits the Flow.
 * @param e The throwable to log resulting from the Error.
 */
internal suspend inline fun <reified T> FlowCollector<List<T>>.handleContactsError(e: Throwable) {
    AppMonitoring.errorTracking.addCustomError(e)
    // An empty list takes the place of the failure, so collectors see no rows and the exception is
    // not rethrown.
    emit(listOf())
}
