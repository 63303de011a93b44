/*
 * Builds request headers from three fixed values and the andes flag as "true" or "false". It then
 * adds up to four optional headers copied from params.
 */
package com.quanerex.android.liveness_detection.liveness.utils

internal class HeaderParams(
    private val params: Map<String, String>,
    private val andesEnabled: Boolean = false,
) {
    private fun HashMap<String, String>.putIfNotEmpty(key: String, paramKey: String) {
        // Only present, non-empty values are copied. For example, with transaction_id empty and
        // site_id set, only x-site-id is added.
        params[paramKey]?.takeIf { it.isNotEmpty() }?.apply { this@putIfNotEmpty[key] = this }
    }

    fun buildHeaders(): HashMap<String, String> {
        val headers = hashMapOf(
            "x-ld-module-version" to "10.1.0",
            "x-ld-device" to "android",
        )
        headers["x-ld-platform"] = "mp"
        headers["x-andes-x"] = andesEnabled.toString()
        // Optional string headers
        headers.putIfNotEmpty("x-linking-token", "linking_token")
        headers.putIfNotEmpty("x-transaction-id", "transaction_id")
        headers.putIfNotEmpty("x-initiative-id", "initiative_id")
        headers.putIfNotEmpty("x-site-id", "site_id")

        return headers
    }
}
