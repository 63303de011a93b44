/*
 * Stores request parameters and cached responses in Room through RequestDao and ResponseDao, with
 * each parameter list serialized to JSON by one shared Gson instance. Lookups pass that JSON
 * string, so the same parameters in the same order serialize to the same text. Each method calls
 * the DAOs on the caller's thread.
 */
package com.quanerex.android.discounts.payers.core.networkboundresource.room

import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import com.quanerex.android.discounts.payers.core.networkboundresource.NBRStorage
import com.quanerex.android.discounts.payers.core.networkboundresource.RequestParameter
import java.lang.reflect.Type
import java.util.Date

class NBRStorageRoomImp(
    private val requestDao: RequestDao,
    private val responseDao: ResponseDao
): NBRStorage {
    /**
     * Changing the naming policy changes the JSON produced for the same parameters.
     */
    private val gson = GsonBuilder()
        .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
        .create()

    override fun deleteByEndpoint(endpoint: String) {
        requestDao.deleteByEndpoint(endpoint)
        responseDao.deleteByEndpoint(endpoint)
    }

    override fun saveRequest(
        endpoint: String,
        parameters: MutableList<RequestParameter>
    ) {
        val parametersValue = gson.toJson(parameters)

        val requestEntity = RequestEntity(
            endpoint,
            parametersValue
        )

        requestDao.insert(requestEntity)
    }

    override fun getRequestParameters(endpoint: String): List<RequestParameter>? {
        // Null when the endpoint has no request row or its parameters column is null.
        val parametersValue = requestDao.load(endpoint).firstOrNull()?.parameters

        return parametersValue?.let {
            // TypeToken keeps the element type that erasure drops, so Gson builds RequestParameter
            // objects, not maps.
            val type = object : TypeToken<List<RequestParameter>>() {}.type
            gson.fromJson(parametersValue, type)
        }
    }

    override fun updateParameters(
        endpoint: String,
        newParameters: MutableList<RequestParameter>
    ) {
        val parametersValue = gson.toJson(newParameters)

        // Only deletes the response cached under newParameters; no request row is written.
        responseDao.deleteByEndpointAndParameters(endpoint, parametersValue)
    }

    override fun <T> getResponse(
        endpoint: String,
        parameters: ArrayList<RequestParameter>,
        type: Type
    ): T? {
        val parametersValue = gson.toJson(parameters)

        val result = responseDao.load(endpoint, parametersValue, Date())

        // Null if no row matches or the stored value is null.
        val value = result.firstOrNull()?.value

        return if (value != null) {
            gson.fromJson<T>(value, type)
        } else {
            null
        }
    }

    override fun saveResponse(
        endpoint: String,
        parameters: MutableList<RequestParameter>,
        value: JsonElement,
        expiration: Date
    ) {
        val parametersValue = gson.toJson(parameters)

        // Upcasting to Any selects toJson(Object), which serializes by the runtime JsonElement
        // class.
        val valueEntity = gson.toJson(value as Any)

        val responseEntity = ResponseEntity(
            endpoint,
            parametersValue,
            valueEntity,
            expiration
        )

        responseDao.insert(responseEntity)
    }

    override fun deleteExpiredResponses() {
        responseDao.deleteExpired(Date())
    }

}
