package com.mercadopago.android.transfersdiscovery.core.common.network

/**
 * Result of a network call: success, failure or redirect.
 */
sealed class NetworkResult2 {
    /**
     * Data is untyped and may be null, so callers cast it to the model they expect.
     */
    data class Success(val data: Any?) : NetworkResult2()

    // NetworkResult with exceptions.
    data class Failure(
        val exception: Exception,
        val errorCodeNumber: Int,
        val statusCode: Int? = null,
        val config: Map<String, String>? = null
    ) :
        NetworkResult2()

    /**
     * Redirect to the given deeplink.
     */
    data class Redirect(val deeplink: String?) : NetworkResult2()

}
