/*
 * Failures from loading reader data are modeled here as a null response, a network ApiException or
 * a local data-source exception. The two wrapping cases copy the wrapped exception's message and
 * its cause, not the exception itself.
 */
package com.mercadopago.android.isp.point.readers.commons.app.data.models

import com.mercadopago.selling.network.data.model.ApiException

sealed class ReadersError(override val message: String?, override val cause: Throwable?) : Exception() {
    object NullResponseError : ReadersError("Null Information", null)

    data class NetworkError(val exception: ApiException) : ReadersError(exception.message, exception.cause)
    data class ReadersLocalDataSourceError(val exception: Exception) : ReadersError(exception.message, exception.cause)
}
