/*
 * Runs a use case and reports its outcome on the main dispatcher; any Exception from doExecute or
 * from notifySuccess, including one thrown inside a callback, is converted, tracked and passed to
 * failure.
 */
package com.mercadopago.android.px.internal.base.use_case

import com.mercadopago.android.px.model.exceptions.MercadoPagoError
import kotlinx.coroutines.withContext

@Suppress("TooGenericExceptionCaught")
internal suspend fun <T : UseCase> T.executeAndNotify(
    param: Any?,
    success: (Any?) -> Unit,
    failure: (MercadoPagoError) -> Unit
) {
    try {
        val response = doExecute(param)
        withContext(dispatchers().main) {
            response.notifySuccess(success, failure)
        }
    } catch (e: Exception) {
        withContext(dispatchers().main) {
            val error = toMercadoPagoError(e)
            trackError(error)
            failure(error)
        }
    }
}
