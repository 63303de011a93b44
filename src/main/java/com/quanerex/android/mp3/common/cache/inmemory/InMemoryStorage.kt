/*
 * Keeps cached responses and last-used request parameters in two read-only lists, and every write
 * replaces a list wholesale. Entries carry the current user's id, or a blank id when no user is
 * known. Reads accept either a matching id or a blank one, so blank-tagged entries are visible to
 * any user.
 */
package com.quanerex.android.mp3.common.cache.inmemory

import com.quanerex.android.authentication.AuthenticationInstance
import com.quanerex.android.mp3.common.cache.CacheStorageInternal
import com.quanerex.android.mp3.common.cache.DIModule
import com.quanerex.android.mp3.common.cache.model.RequestModel
import com.quanerex.android.mp3.common.cache.model.RequestParameter
import com.quanerex.android.mp3.common.cache.model.ResponseModel
import java.util.Date

object InMemoryStorage : CacheStorageInternal {

    private val authentication: AuthenticationInstance by lazy { DIModule.authentication.provide() }

    private var responses = listOf<ResponseModel>()
    private var requests = listOf<RequestModel>()

    override suspend fun saveResponse(
        endpoint: String,
        parameters: List<RequestParameter>,
        value: String,
        expiration: Date
    ) {
        val userId = authentication.getUserIdAsync() ?: ""
        val response = ResponseModel(
            endpoint = endpoint,
            parameters = parameters,
            value = value,
            expiration = expiration,
            userId = userId
        )
        // Drops any response with the same endpoint and an equal, order-sensitive parameter list,
        // then appends the new one, so each key holds at most one entry.
        responses = responses.filter {
            it.endpoint != endpoint || it.parameters != parameters
        }.plus(response)
    }

    override suspend fun saveRequest(
        endpoint: String,
        parameters: List<RequestParameter>
    ) {
        val userId = authentication.getUserIdAsync() ?: ""
        val request = RequestModel(
            endpoint = endpoint,
            parameters = parameters,
            userId = userId
        )
        // Matching is by endpoint alone, ignoring parameters and user, so a save for one user
        // replaces another user's entry for that endpoint.
        requests = requests.filter { it.endpoint != endpoint }.plus(request)
    }

    override suspend fun getResponseValue(
        endpoint: String,
        parameters: List<RequestParameter>
    ): ResponseModel? {
        val userId = authentication.getUserIdAsync() ?: ""
        // A hit needs an equal endpoint and parameters, an expiration not before now, and a
        // matching or blank owner. Expired entries stay in the list until deleteExpiredResponses
        // runs.
        return responses.find {
            it.endpoint == endpoint && it.expiration >= Date() &&
                it.parameters == parameters && (it.userId == userId || it.userId.isEmpty())
        }
    }

    override suspend fun getRequestParameters(endpoint: String): List<RequestParameter>? {
        val userId = authentication.getUserIdAsync() ?: ""
        return requests.find {
            it.endpoint == endpoint && (it.userId == userId || it.userId.isEmpty())
        }?.parameters
    }

    override suspend fun deleteExpiredResponses() {
        // Uses the same not-before-now test as getResponseValue, so anything this keeps is still
        // readable.
        responses = responses.filter { it.expiration >= Date() }
    }

    override suspend fun deleteResponse(
        endpoint: String,
        parameters: List<RequestParameter>
    ) {
        responses = responses.filter {
            it.endpoint != endpoint || it.parameters != parameters
        }
    }

    /**
     * Returns the list itself; writes assign a new list, so a caller's copy does not change
     * afterwards.
     */
    override suspend fun getAllResponses(): List<ResponseModel> {
        return responses
    }

    override suspend fun getAllRequests(): List<RequestModel> {
        return requests
    }

    override suspend fun clearAll() {
        responses = listOf()
        requests = listOf()
    }
}
