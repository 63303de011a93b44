/*
 * Models scanner failures as a closed set of exceptions, each building its Exception message from
 * errorMessage. Only IntegrationError also implements CoreError, so it alone carries a status code
 * and an optional redirect link.
 */
package com.quanerex.android.qr_meli_id.meli_id.scanner.domain.models.exceptions

import com.quanerex.android.qr_meli_id.meli_id.core.domain.models.exceptions.CoreError

sealed class ScannerError(message: String) : Exception(message) {
    abstract val errorMessage: String

    /**
     * The message embeds both values, for example status 404 with "Not found" gives "Scanner
     * integration error: Not found (HTTP 404)".
     */
    data class IntegrationError(
        override val statusCode: Int,
        override val errorMessage: String,
        override val redirectLink: String? = null
    ) : ScannerError("Scanner integration error: $errorMessage (HTTP $statusCode)"), CoreError

    data class NetworkError(
        override val errorMessage: String
    ) : ScannerError("Network error: $errorMessage")

    data class ParsingError(
        override val errorMessage: String
    ) : ScannerError("Parsing error: $errorMessage")

    /**
     * Unlike the other variants, the text is passed through with no prefix, so message equals
     * errorMessage.
     */
    data class Unknown(
        override val errorMessage: String
    ) : ScannerError(errorMessage)
}
