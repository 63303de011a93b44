package com.quanerex.android.mp3.common.cache

import com.quanerex.android.mp3.common.cache.model.RequestModel
import com.quanerex.android.mp3.common.cache.model.RequestParameter
import com.quanerex.android.mp3.common.cache.model.ResponseModel
import java.util.Date

/**
 * Interface to perform internal CRUD operations on the cache storage
 */
internal interface CacheStorageInternal {
    /**
     * Removes all the data saved in the cache storage
     */
    suspend fun clearAll()

    /**
     * Removes the expired responses from the cache storage
     */
    suspend fun deleteExpiredResponses()

    /**
     * Gets all the requests from the cache storage
     *
     * @return List of all the requests stored in the cache storage
     */
    suspend fun getAllRequests(): List<RequestModel>?

    /**
     * Gets all the response objects from the cache storage
     *
     * @return List of all the response objects stored in the cache storage
     */
    suspend fun getAllResponses(): List<ResponseModel>?

    /**
     * Gets a Response Model for the given endpoint and request parameters
     *
     * @param endpoint The endpoin for the request
     * @param parameters The list of request parameters
     * @return The Response model matching the specifications
     */
    suspend fun getResponseValue(endpoint: String, parameters: List<RequestParameter>): ResponseModel?

    /**
     * Deletes a response, thats internal way to interact with the storage.
     *
     * @param endpoint The endpoin for the request
     * @param parameters The list of request parameters
     */
    suspend fun deleteResponse(endpoint: String, parameters: List<RequestParameter>)

    /**
     * Saves a request to the data cache storage
     *
     * @param endpoint The endpoin for the request
     * @param parameters The list of request parameters
     */
    suspend fun saveRequest(endpoint: String, parameters: List<RequestParameter>)

    /**
     * Gets the list of the already saved request in cache storage
     *
     * @param endpoint The endpoint for the request
     * @return The list of request parameters
     */
    suspend fun getRequestParameters(endpoint: String): List<RequestParameter>?

    /**
     * Saves a response to the cache storage
     *
     * @param endpoint The endpoint for the request
     * @param parameters The list of request parameters
     * @param value The value of the response
     * @param expiration The TTL time that indicating when the key must be deleted
     */
    suspend fun saveResponse(
        endpoint: String,
        parameters: List<RequestParameter>,
        value: String,
        expiration: Date
    )
}
