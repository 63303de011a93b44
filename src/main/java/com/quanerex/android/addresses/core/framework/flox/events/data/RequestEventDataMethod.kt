/*
 * Ties each lowercase method string in floxMethod to the FloxNetworkRequest call of the same name,
 * so callers pick a constant and call perform with the same five arguments. GET forwards only
 * path, headers and query, while POST and PUT forward all four. The abstract signature returns a
 * nullable response, yet each of the three overrides declares a non-null one.
 */
package com.quanerex.android.addresses.core.framework.flox.events.data

import com.google.gson.JsonElement
import com.quanerex.android.addresses.core.core.network.NetworkResponse
import com.quanerex.android.addresses.core.framework.flox.events.core.FloxNetworkRequest

enum class RequestEventDataMethod(
    val floxMethod: String
) {
    GET("get") {
        override suspend fun perform(
            floxNetworkRequest: FloxNetworkRequest,
            path: String,
            headerParams: Map<String, Any>?,
            queryParams: Map<String, Any>?,
            bodyParams: Map<String, Any>?
        ): NetworkResponse<out JsonElement, out Any> {
            // bodyParams is dropped here, so a body given with GET is never passed on.
            return floxNetworkRequest.get(path, headerParams, queryParams)
        }
    },
    POST("post") {
        override suspend fun perform(
            floxNetworkRequest: FloxNetworkRequest,
            path: String,
            headerParams: Map<String, Any>?,
            queryParams: Map<String, Any>?,
            bodyParams: Map<String, Any>?
        ): NetworkResponse<out JsonElement, out Any> {
            return floxNetworkRequest.post(path, headerParams, queryParams, bodyParams)
        }
    },
    PUT("put") {
        override suspend fun perform(
            floxNetworkRequest: FloxNetworkRequest,
            path: String,
            headerParams: Map<String, Any>?,
            queryParams: Map<String, Any>?,
            bodyParams: Map<String, Any>?
        ): NetworkResponse<out JsonElement, out Any> {
            return floxNetworkRequest.put(path, headerParams, queryParams, bodyParams)
        }
    };

    /**
     * Every constant must override this; being suspend, it can only run inside a coroutine or
     * another suspend function.
     */
    abstract suspend fun perform(
        floxNetworkRequest: FloxNetworkRequest,
        path: String,
        headerParams: Map<String, Any>?,
        queryParams: Map<String, Any>?,
        bodyParams: Map<String, Any>?
    ): NetworkResponse<out JsonElement, out Any>?

    companion object
}
