/*
 * Holds an error's team, number and screen, plus request details and source data that can be set
 * after creation. From these it builds a short error code and a cleaned-up screen string.
 */
package com.quanerex.android.errorhandler.v2.core.model

import android.net.Uri
import com.quanerex.android.errorhandler.v2.utils.ErrorContextSource

@ConsistentCopyVisibility
data class ErrorContext internal constructor(
    val team: String,
    val number: Int,
    val screen: String,
    val detail: String? = null,
    val customData: Map<String, String> = emptyMap(),
    val applicationId: String? = null,
    var statusCode: Int? = null,
    var requestId: String? = null,
    var requestPath: String? = null,
) {
    /**
     * Source where the error context was captured from
     */
    var source: ErrorContextSource? = null

    /**
     * Contingency identifier
     */
    var contingencyId: Long? = null

    lateinit var codeId: String

    /**
     * Adds a leading zero to single-digit numbers, so 7 gives "07" while 42 stays "42".
     */
    internal fun getFormatNumber(): String =
        number
            .takeIf { it in -9..9 }
            ?.let { "0$it" }
            ?: number.toString()

    /**
     * Rebuilds the screen URI, putting each query key with its decoded value. If parsing or
     * building throws, the raw screen is returned.
     */
    val normalizedScreen: String
        get() = runCatching {
            val uri = Uri.parse(screen)
            val query = uri.queryParameterNames.joinToString("&") { key ->
                "$key=${uri.getQueryParameter(key).orEmpty()}"
            }
            Uri.Builder()
                .scheme(uri.scheme)
                .authority(uri.authority)
                .path(uri.path)
                .encodedQuery(query)
                .build()
                .toString()
        }.getOrDefault(screen)

    /**
     * Team followed by the padded number, so team "AB" with number 5 gives "AB05".
     */
    internal val fullCode: String
        get() = "$team${getFormatNumber()}"

}
