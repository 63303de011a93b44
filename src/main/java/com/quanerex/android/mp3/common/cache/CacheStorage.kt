package com.quanerex.android.mp3.common.cache

import com.quanerex.android.mp3.common.cache.model.RequestParameter
import java.lang.reflect.Type
import java.util.Date

/**
 * The generic interface defining the methods to perform on Cache Storage operations
 */
interface CacheStorage {

    /**
     * Lets callers clear the cache as CacheStorage.clearAll() without holding a storage instance.
     */
    companion object {
        /**
         * Clear complete data inserted in storage. This is useful
         * when the app is wiped out by the user or when the migration
         * to any storage happens without migrating the existing values.
         * */
        suspend fun clearAll() {
            // The lazy delegate is first read on the next line, so the storage is looked up on
            // every call to this function, never when the companion object is created.
            val storage by lazy { DIModule.storage.get<CacheStorage>() }
            // This suspends until the resolved storage finishes clearing. It must run inside a
            // coroutine, and any exception the storage throws reaches the caller.
            storage.clearAll()
        }
    }

    /**
     * Gets the response value available in cache storage for the provided endpoint and
     * request parameters.
     *
     * @param endpoint The API endpoint for which the Response is required
     * @param parameters The request parameters passed in the request for which the Response is required
     * @param type The type of response to check for
     * @return The response value for the provided request parameters
     */

    suspend fun <T> getResponseValue(
        endpoint: String,
        parameters: List<RequestParameter>,
        type: Type
    ): T?

    /**
     * Deletes data from cache storage, that matches the endpoint and request parameters
     *
     * @param endpoint The API endpoint for which the Response is required to delete
     * @param parameters The request parameters passed in the request for which the Response is required to delete
     */

    suspend fun deleteResponse(endpoint: String, parameters: List<RequestParameter>)

    /**
     * Saves the request in cache storage
     *
     * @param endpoint The API endpoint for which the Request is required to save
     * @param parameters The request parameters passed in the request for which the request is required to save
     */

    suspend fun saveRequest(endpoint: String, parameters: List<RequestParameter>)

    /**
     * Gets the request parameters for a particular endpoint
     *
     * @param endpoint The API endpoint for which the request paramters are required
     * @return The request parameters required for the endpoint
     */

    suspend fun getRequestParameters(endpoint: String): List<RequestParameter>?

    /**
     * Saves the response in cache storage for an endpoint by mapping it with the request parameters
     *
     * @param endpoint The API endpoint for which the Response is required to save
     * @param parameters The request parameters passed in the request for which the response is required to save
     * @param value The response for a given request to be saved in the cache storage
     * @param expiration The expiration date after which the response is deleted
     */
    suspend fun <T> saveResponse(
        endpoint: String,
        parameters: List<RequestParameter>,
        value: T,
        expiration: Date
    )

    /**
     * Checks all the responses saved in the cache storage and removes the
     * expired responses after checking against the current Unix Time
     */
    suspend fun deleteExpiredResponses()

    /**
     * Clear complete data inserted in storage. This is useful
     * when the app is wiped out by the user or when the migration
     * to any storage happens without migrating the existing values.
     * */
    suspend fun clearAll()
}
