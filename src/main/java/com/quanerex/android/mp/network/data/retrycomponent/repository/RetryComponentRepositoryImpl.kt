/*
 * Fetches retry data for a section and component, turning successful responses into their body map
 * and thrown errors or error statuses into failures.
 */
package com.quanerex.android.mp.network.data.retrycomponent.repository

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.quanerex.android.mp.network.data.retrycomponent.remote.RetryComponentApi
import com.quanerex.android.mp.network.domain.retrycomponent.RetryComponent
import com.quanerex.android.mp.network.domain.retrycomponent.RetryResult

class RetryComponentRepositoryImpl(
    private val api: RetryComponentApi,
    private val gson: Gson
) : RetryComponent {

    override suspend fun getRetry(sectionId: String, componentId: String): RetryResult {
        // Any exception from the call yields a failure without an error map.
        val resSvc = try {
            api.fetchRetry(sectionId, mapOf("component_id" to componentId))
        } catch (_: Throwable) {
            return RetryResult.Failure(null, true)
        }

        return if (resSvc.isSuccessful) {
            // A success with no body yields an empty map, so Success never holds null.
            val body = resSvc.body() ?: emptyMap()
            RetryResult.Success(body)
        } else {
            val errJson = resSvc.errorBody()?.string()
            val type = object : TypeToken<Map<String, Any?>>() {}.type
            // A missing or unparseable error body leaves errMap null.
            val errMap = try {
                gson.fromJson<Map<String, Any?>>(errJson, type)
            } catch (_: Throwable) {
                null
            }
            RetryResult.Failure(errMap, true)
        }
    }
}
