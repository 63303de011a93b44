package com.quanerex.android.mp_search.search.engine.remote.data

import com.google.gson.Gson
import com.quanerex.android.mp_search.search.tracking.ExpectedErrorReporter
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The implementation of the search remote data source.
 *
 * @property searchRemoteDataSource The search remote data source contract
 * @property coroutineDispatcher The coroutine dispatcher to be used
 * @constructor Create an instance of RemoteSearchDataSource.
 */
internal class RemoteSearchDataSource(
    private val gson: Gson,
    private val searchRemoteDataSource: RemoteDataContract,
    private val coroutineDispatcher: CoroutineDispatcher = Dispatchers.IO
) : RemoteDataListener {

    /**
     * Calls the remote data contract to make a request to the search service.
     *
     * @param query The query to be searched.
     * @return The response from the remote service or null if it fails.
     */
    override suspend fun remoteSearch(
        query: String,
        isWarmUp: Boolean
    ): RemoteSearchResponse? = withContext(coroutineDispatcher) {
        // Failures of the call are caught here, so remoteSearch returns null instead of throwing.
        runCatching {
            // The remote service is reached through the contract's implementation.
            (searchRemoteDataSource as RemoteDataContractImpl).remoteService.search(
                query = query,
                isWarmUp = isWarmUp
            )
        }.onFailure {
            // Only thrown errors are reported; a non-successful response or one without a body
            // yields null without a report.
            ExpectedErrorReporter.report("Error on remote search", it)
        }.getOrNull()?.takeIf { it.isSuccessful }?.body()?.let {
            // A body that fails to parse is reported with the same message as a failed request and
            // also yields null, so callers cannot tell the two apart.
            runCatching {
                gson.fromJson(it.m(), RemoteSearchResponse::class.java)
            }.onFailure {
                ExpectedErrorReporter.report("Error on remote search", it)
            }.getOrNull()
        }
    }
}
