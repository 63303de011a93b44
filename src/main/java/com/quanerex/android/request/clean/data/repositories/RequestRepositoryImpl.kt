/*
 * Implements the remote request repository by passing each call to the service from its ApiClient
 * base, which is built for RequestService, and running it on the injected dispatcher. Both
 * requests send a "response_format" field set to "native" along with the product's path id and
 * locale URL.
 */
package com.quanerex.android.request.clean.data.repositories

import com.quanerex.android.acquisition.commons.core.service.ApiClient
import com.quanerex.android.acquisition.commons.util.ProductSpec
import com.quanerex.android.request.clean.data.remote.RequestService
import com.quanerex.android.request.clean.domain.repositories.RequestRemoteRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The dispatcher defaults to Dispatchers.IO but can be passed in, and makeRequest runs every
 * service call on it.
 */
internal class RequestRepositoryImpl(
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) : ApiClient(RequestService::class.java), RequestRemoteRepository {

    /**
     * Copies the caller's payload, or starts from an empty map when it is null, so adding the
     * format key never changes the caller's map; an existing "response_format" entry is replaced
     * by "native".
     */
    override suspend fun getReviewResponse(payload: Map<String, Any>?, productSpec: ProductSpec): ReviewResponse? {
        val fields = payload?.toMutableMap() ?: mutableMapOf()
        fields["response_format"] = "native"

        return makeRequest {
            service.getReviewResponse(productSpec.pathId, productSpec.localeUrl, fields)
        }
    }

    override suspend fun requestCard(body: String, isMultiple: Boolean, productSpec: ProductSpec): String? {
        // Unlike getReviewResponse, this map holds only the format key, and the body string and
        // multiple flag go to the service as separate arguments.
        val fields = mutableMapOf<String, Any>(
            "response_format" to "native"
        )
        return makeRequest {
            service.requestCard(fields, productSpec.pathId, productSpec.localeUrl, isMultiple, body)
        }
    }

    // Runs the request on the IO dispatcher.
    private suspend inline fun <T> makeRequest(noinline request: suspend () -> T): T =
        withContext(ioDispatcher) { request() }

    companion object
}
