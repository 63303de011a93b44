/*
 * Holds one SDUI request's URL parts, HTTP method, headers, query and body maps, and timeout.
 */
package com.quanerex.android.advertising_atom.atom.sdui.data.datasource

data class SDUIRequest(
    val baseURL: String,
    val endpoint: String? = null,
    val httpMethod: SDUIHTTPMethod = SDUIHTTPMethod.GET,
    val headers: Map<String, String>? = null,
    val queryParams: Map<String, Any>? = null,
    val timeoutInterval: Long = DEFAULT_TIMEOUT_MS,
    val body: Map<String, Any>? = null
) {
    /**
     * Recomputed on each read: base "a" with endpoint "b" gives "a/b"; a null endpoint returns the
     * base unchanged.
     */
    val fullUrl: String get() = if (endpoint != null) "$baseURL/$endpoint" else baseURL

    companion object {
        /**
         * Milliseconds, so fifteen seconds.
         */
        const val DEFAULT_TIMEOUT_MS = 15000L
    }
}
