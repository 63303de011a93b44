/*
 * Puts a fast in-memory cache in front of a database-backed cache behind one CacheStorage
 * interface. Writes and deletes go to both layers, memory first. Reads try memory and, on a miss,
 * fall back to the database and copy any hit into memory, so the next read is served there.
 * Response values are kept as JSON strings and converted with the shared Gson parser on the way in
 * and out.
 */
package com.quanerex.android.mp3.common.cache

import com.quanerex.android.commons.serialization.GsonParser
import com.quanerex.android.mp3.common.cache.model.RequestParameter
import java.lang.reflect.Type
import java.util.Date

class LocalStorage : CacheStorage {

    /**
     * Both layers are resolved from DIModule on first access, so creating a LocalStorage does no
     * lookup.
     */
    private val inMemoryStorage: CacheStorageInternal by lazy {
        DIModule.inMemoryStorage.get<CacheStorageInternal>()
    }

    private val databaseStorage: CacheStorageInternal by lazy {
        DIModule.databaseStorage.get<CacheStorageInternal>()
    }

    private fun <T> fromJson(content: String, clazz: Type): T = GsonParser.getInstance().deserialize(content, clazz)

    private fun toJson(obj: Any?): String? = GsonParser.getInstance().toJson(obj)

    override suspend fun clearAll() {
        inMemoryStorage.clearAll()
        databaseStorage.clearAll()
    }

    override suspend fun deleteExpiredResponses() {
        inMemoryStorage.deleteExpiredResponses()
        databaseStorage.deleteExpiredResponses()
    }

    override suspend fun deleteResponse(endpoint: String, parameters: List<RequestParameter>) {
        inMemoryStorage.deleteResponse(endpoint, parameters)
        databaseStorage.deleteResponse(endpoint, parameters)
    }

    override suspend fun getRequestParameters(endpoint: String): List<RequestParameter>? {
        val memoryParams = inMemoryStorage.getRequestParameters(endpoint)

        // Only null counts as a miss: an empty list from memory is returned without asking the
        // database.
        return if (memoryParams != null) {
            memoryParams
        } else {
            val databaseParams = databaseStorage.getRequestParameters(endpoint)

            // Warm the in-memory cache with what was found in the database
            databaseParams?.let { params ->
                inMemoryStorage.saveRequest(endpoint, params)
                params
            }
        }
    }

    override suspend fun <T> getResponseValue(
        endpoint: String,
        parameters: List<RequestParameter>,
        type: Type,
    ): T? {
        val memoryValue = inMemoryStorage.getResponseValue(endpoint, parameters)

        return if (memoryValue != null) {
            // The caller's Type tells Gson what to build, since T itself is erased at runtime.
            fromJson<T>(memoryValue.value, type)
        } else {
            val databaseValue = databaseStorage.getResponseValue(endpoint, parameters)

            // Warm the in-memory cache with what was found in the database
            databaseValue?.let { value ->
                inMemoryStorage.saveResponse(
                    value.endpoint,
                    value.parameters,
                    value.value,
                    value.expiration,
                )

                // The memory copy keeps the database's expiration, so both layers drop the entry
                // at the same time.
                fromJson(value.value, type)
            }
        }
    }

    override suspend fun saveRequest(endpoint: String, parameters: List<RequestParameter>) {
        inMemoryStorage.saveRequest(endpoint, parameters)
        databaseStorage.saveRequest(endpoint, parameters)
    }

    override suspend fun <T> saveResponse(
        endpoint: String,
        parameters: List<RequestParameter>,
        value: T,
        expiration: Date,
    ) {
        // Serialized once, and the same string is written to both layers so their contents match.
        val valueString = toJson(value)

        inMemoryStorage.saveResponse(endpoint, parameters, valueString!!, expiration)
        databaseStorage.saveResponse(endpoint, parameters, valueString!!, expiration)
    }
}
