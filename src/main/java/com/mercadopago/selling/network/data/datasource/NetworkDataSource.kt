package com.mercadopago.selling.network.data.datasource

import com.mercadopago.selling.network.data.model.ApiCallErrorHandlerModel
import com.mercadopago.selling.network.data.model.NetworkModel
import retrofit2.Response

/**
 * Runs one API call and turns its response, or the failure, into a NetworkModel.
 */
interface NetworkDataSource {
    suspend fun <T> call(
        apiCallErrorHandler: ApiCallErrorHandlerModel? = null,
        apiCall: suspend () -> Response<T>
    ): NetworkModel
}
