package com.quanerex.android.mp_search.search.engine.remote.data

import com.quanerex.android.mp_search.search.tracking.SearchTracker

/**
 * The SearchRemoteDataSource class is responsible for fetching data from a remote source.
 * It makes a call to a remote API to get the search response.
 * It also checks if the search flags are enabled and if the response is successful.
 */
class SearchRemoteDataSource {
    /**
     * Fetches search data from a remote source.
     *
     * @param query The search query.
     * @param isWarmUp Boolean value indicating whether the call is a warm-up request.
     * @return [RemoteSearchResponse] representing the search response, or null on failure.
     */
    suspend fun remoteSearch(
        query: String,
        isWarmUp: Boolean
    ): RemoteSearchResponse? {
        return try {
            // The flag is read on every call, so a change takes effect on the next search.
            val flag = searchFlags.enabled.value
            val response = searchApi.search(query, isWarmUp, flag)
            if (response.isSuccessful) {
                gson.fromJson(response.body()?.d(), RemoteSearchResponse::class.java)
            } else null
        } catch (e: Throwable) {
            // Any failure, including a parse error, is tracked and mapped to null, the same result
            // as a non-successful response.
            SearchTracker.trackError("Error on remote search", e)
            null
        }
    }
}
