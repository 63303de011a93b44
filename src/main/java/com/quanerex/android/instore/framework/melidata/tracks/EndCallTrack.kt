/*
 * Builds track data for /instore/end_call, holding the API name, a status code and an optional
 * message, with "message" declared as a masked key.
 */
package com.quanerex.android.instore.framework.melidata.tracks

import com.quanerex.android.instore.core.utils.ApiName
import com.quanerex.android.instore.framework.melidata.core.AppTrackData

class EndCallTrack(
    private val apiName: ApiName,
    private val statusCode: Int? = null,
    private val message: String? = null
) : AppTrackData("/instore/end_call") {
    override fun getMaskedKeys(): List<String> = listOf("message")

    override fun getExtraData(): MutableMap<String, Any> =
        mutableMapOf<String, Any>().also { eventData ->
            eventData["api_name"] = apiName.apiName
            // A null status code is sent as 0, and a null or empty message adds no "message" key
            // at all.
            eventData["status_code"] = statusCode ?: 0
            message?.ifEmpty { null }?.let { eventData["message"] = it }
        }
}
