/*
 * Builds tracking payloads in two ways. trackError only fills in the map the caller passes in,
 * adding fixed style and attribution keys plus a nested extra_info map built from the error, and
 * sends nothing itself. trackNetworking builds its own map of request details and sends it
 * straight away through MeliDataTracker under the networking path.
 */
package com.quanerex.android.pay_preference.tracking

import com.quanerex.android.melidata.MeliDataTracker
import com.quanerex.android.pay_preference.error.Error
import com.quanerex.android.pay_preference.helper.CachedValueHolder

object TrackingEvents {
    @JvmStatic
    fun trackError(error: Error, errorInfoMap: HashMap<String, Any?>) {
        // Changes the caller's map in place, so any existing style, attributable_to or extra_info
        // entries are overwritten.
        errorInfoMap.apply {
            put("style", "screen")
            put("attributable_to", "mercadopago")

            val extraInfoMap = HashMap<String, Any?>().apply {
                put("status", error.status)
                put("message", error.message)
                put("error", error.error)
                put("retry_available", error.isRecoverable)
                // The session id is read when this method runs.
                put("session_id", CachedValueHolder.resolveValue())
            }
            put("extra_info", extraInfoMap)
        }
    }

    @JvmStatic
    fun trackNetworking(
            api: String,
            apiDataType: String,
            statusCode: Int?,
            requestId: String,
            diagnostics: List<*>?) {
        val data = mutableMapOf(
            "api" to api,
            "api_data_type" to apiDataType,
            "status_code" to statusCode,
            "request_id" to requestId,
            "diagnostics" to diagnostics)

        MeliDataTracker.trackApp(null)
            .withApplicationContext("pp")
            .setPath("/preference/networking")
            .withData(data)
            .send()
    }
}
