/*
 * Caches request parameters and response bodies in a Room database, keyed by endpoint, the
 * parameter list serialized to JSON with Gson, and the current user id. The database and both DAOs
 * are taken from DIModule only on first use. Reads and writes that are scoped to a user fetch the
 * user id from authentication first, falling back to an empty string when it is null. Response
 * queries pass the current time to the DAO alongside the key.
 */
package com.quanerex.android.mp3.common.cache.room

import com.quanerex.android.authentication.AuthenticationInstance
import com.quanerex.android.commons.serialization.GsonParser
import com.quanerex.android.mp3.common.cache.CacheStorageInternal
import com.quanerex.android.mp3.common.cache.DIModule
import com.quanerex.android.mp3.common.cache.mapper.toModel
import com.quanerex.android.mp3.common.cache.model.RequestModel
import com.quanerex.android.mp3.common.cache.model.RequestParameter
import com.quanerex.android.mp3.common.cache.model.ResponseModel
import java.util.Date

class RoomStorage : CacheStorageInternal {

    private val requestDao: RequestDao by lazy {
        DIModule.requestDao.get()
    }

    private val responseDao: ResponseDao by lazy {
        DIModule.responseDao.get()
    }

    private val database: CacheDatabase by lazy {
        DIModule.db.get()
    }

    private val authentication: AuthenticationInstance by lazy {
        DIModule.authentication.get()
    }

    /**
     * Saves and lookups must serialize the same list to the same JSON string for their rows to
     * match, so parameter order matters.
     */
    private fun Any.toJson() = GsonParser.getInstance().toJson(this)

    override suspend fun clearAll() {
        database.clearAllTables()
    }

    override suspend fun deleteExpiredResponses() {
        // The current time is the cutoff handed to the DAO.
        responseDao.deleteExpired(Date())
    }

    override suspend fun deleteResponse(endpoint: String, parameters: List<RequestParameter>) {
        // Matches on endpoint and serialized parameters only, with no user id, unlike the lookups
        // below.
        responseDao.delete(endpoint, parameters.toJson())
    }

    override suspend fun getAllRequests(): List<RequestModel> {
        return requestDao.getAll().map { it.toModel() }
    }

    override suspend fun getAllResponses(): List<ResponseModel> {
        return responseDao.getAllValid(Date()).map { it.toModel() }
    }

    override suspend fun getRequestParameters(endpoint: String): List<RequestParameter>? {
        val userId = authentication.getUserIdAsync() ?: ""
        // Only the first matching row is used; null is returned when no row matches.
        return requestDao.get(endpoint, userId).firstOrNull()?.toModel()?.parameters
    }

    override suspend fun getResponseValue(
        endpoint: String,
        parameters: List<RequestParameter>
    ): ResponseModel? {
        val userId = authentication.getUserIdAsync() ?: ""
        // Pairs the key with the current time and user id; the first row returned wins.
        return responseDao.get(endpoint, parameters.toJson(), Date(), userId).firstOrNull()?.toModel()
    }

    override suspend fun saveRequest(endpoint: String, parameters: List<RequestParameter>) {
        val userId = authentication.getUserIdAsync() ?: ""
        requestDao.upsert(
            RequestEntity(endpoint, parameters.toJson(), userId)
        )
    }

    override suspend fun saveResponse(
        endpoint: String,
        parameters: List<RequestParameter>,
        value: String,
        expiration: Date
    ) {
        val userId = authentication.getUserIdAsync() ?: ""
        responseDao.upsert(
            ResponseEntity(
                endpoint,
                parameters.toJson(),
                value,
                expiration,
                userId
            )
        )
    }
}
