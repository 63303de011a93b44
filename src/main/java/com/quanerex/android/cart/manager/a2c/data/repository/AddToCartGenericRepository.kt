/*
 * Wraps the generic remote data source so that each HTTP verb returns a Kotlin Result holding the
 * response map. Every call passes its RestClientResult through generateResponse. Success yields
 * the data, HTTP errors become ErrorDomain values through mapToErrorDomain, and thrown exceptions
 * go to m6.e and are replaced by InternalAppError.
 */
package com.quanerex.android.cart.manager.a2c.data.repository

import com.google.android.gms.internal.mlkit_vision_common.m6
import com.quanerex.android.app_monitoring.core.b
import com.quanerex.android.cart.manager.a2c.data.datasource.remote.source.generic.AddToCartGenericRemoteDataSource
import com.quanerex.android.cart.manager.a2c.data.datasource.remote.source.generic.AddToCartGenericRemoteDataSourceImpl
import com.quanerex.android.cart.manager.a2c.domain.common.ErrorDomain
import com.quanerex.android.restclient.model.RestClientResult

import java.util.HashMap

/**
 * The default implementation lets the class be built with no arguments; passing another data
 * source replaces the network calls.
 */
class AddToCartGenericRepository(
    private val genericDataSource: AddToCartGenericRemoteDataSource = AddToCartGenericRemoteDataSourceImpl()
) {

    /**
     * The when covers all three RestClientResult cases. For example, code 408 fails with
     * TimeoutError, 404 with RequestError and 503 with GenericServiceError.
     */
    private fun generateResponse(response: RestClientResult<HashMap<String, Any?>>): Result<HashMap<String, Any?>> {
        return when (response) {
            is RestClientResult.Success -> Result.success(response.data)
            is RestClientResult.Error -> {
                val error = response.code.mapToErrorDomain()
                Result.failure(error)
            }
            is RestClientResult.Exception -> {
                // Callers never see the original exception, only InternalAppError.
                m6.e(b.e, response.exception)
                Result.failure(ErrorDomain.InternalAppError())
            }
        }
    }

    suspend fun executeGetRequest(
        baseUrl: String,
        params: HashMap<String, Any?>,
        headers: HashMap<String, Any?>,
    ): Result<HashMap<String, Any?>> {
        return genericDataSource.getRequest(
            baseUrl = baseUrl,
            params = params,
            headers = headers,
        ).let(::generateResponse)
    }

    suspend fun executePostRequest(
        baseUrl: String,
        params: HashMap<String, Any?>,
        headers: HashMap<String, Any?>,
        body: HashMap<String, Any?>
    ): Result<HashMap<String, Any?>> {
        return genericDataSource.postRequest(
            baseUrl = baseUrl,
            params = params,
            headers = headers,
            body = body
        ).let(::generateResponse)
    }

    suspend fun executePutRequest(
        baseUrl: String,
        params: HashMap<String, Any?>,
        headers: HashMap<String, Any?>,
        body: HashMap<String, Any?>
    ): Result<HashMap<String, Any?>> {
        return genericDataSource.putRequest(
            baseUrl = baseUrl,
            params = params,
            headers = headers,
            body = body
        ).let(::generateResponse)
    }

    suspend fun executeDeleteRequest(
        baseUrl: String,
        params: HashMap<String, Any?>,
        headers: HashMap<String, Any?>
    ): Result<HashMap<String, Any?>> {
        return genericDataSource.deleteRequest(
            baseUrl = baseUrl,
            params = params,
            headers = headers
        ).let(::generateResponse)
    }
}
