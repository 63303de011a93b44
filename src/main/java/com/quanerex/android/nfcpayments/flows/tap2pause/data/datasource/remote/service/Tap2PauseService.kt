/*
 * Turns raw API responses into typed results. The configuration body is parsed with a Gson that
 * registers a custom deserializer for Tap2PauseApiResponse. Every failure in getTap2PauseData
 * surfaces as Tap2PauseServiceException. unfreezeToken instead reports HTTP status as a Boolean,
 * and only transport errors escape from it.
 */
package com.quanerex.android.nfcpayments.flows.tap2pause.data.datasource.remote.service

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.quanerex.android.nfcpayments.flows.tap2pause.data.model.response.RequestDTO
import com.quanerex.android.nfcpayments.flows.tap2pause.data.model.response.Tap2PauseApiResponse
import com.quanerex.android.nfcpayments.flows.tap2pause.data.model.response.Tap2PauseResponseDeserializer

internal class Tap2PauseService(
    private val apiService: Tap2PauseApi,
    private val gson: Gson = GsonBuilder()
        .registerTypeAdapter(Tap2PauseApiResponse::class.java, Tap2PauseResponseDeserializer())
        .create()
) {

    suspend fun getTap2PauseData(): Tap2PauseApiResponse {
        return try {
            val response = apiService.fetchUnfreezeConfiguration()

            // This throw is caught below and wrapped again, so a 404 reaches callers as "Service
            // error: HTTP error: 404".
            if (!response.isSuccessful) {
                throw Tap2PauseServiceException("HTTP error: ${response.code()}")
            }

            // string() reads the whole body stream, which can be consumed only once.
            val responseBody = response.body()?.let {
                it.string()
            }

            // A missing body throws "Empty response body", which is also wrapped below.
            responseBody?.let { gson.fromJson(responseBody, Tap2PauseApiResponse::class.java)!! }
                ?: throw Tap2PauseServiceException("Empty response body")

        } catch (e: Exception) {
            throw Tap2PauseServiceException("Service error: ${e.message}", e)
        }
    }

    /**
     * This method has no try block, so network exceptions propagate to the caller.
     */
    suspend fun unfreezeToken(requestDTO: RequestDTO): Boolean {
        val response = apiService.sendRequest(
            url = requestDTO.url,
            headers = requestDTO.headers,
            queryParams = requestDTO.queryParams ?: emptyMap(),
            body = ""
        )
        // True only for a 2xx status.
        return response.isSuccessful
    }

    class Tap2PauseServiceException(message: String, cause: Throwable? = null) : Exception(message, cause)
}
