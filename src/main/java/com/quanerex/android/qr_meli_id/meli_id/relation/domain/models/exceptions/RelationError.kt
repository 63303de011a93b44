/*
 * Keeps relation failures in a sealed exception hierarchy so that a when over RelationError can be
 * exhaustive. Each subtype builds its exception message from its own fields.
 */
package com.quanerex.android.qr_meli_id.meli_id.relation.domain.models.exceptions

import com.quanerex.android.qr_meli_id.meli_id.core.domain.models.exceptions.CoreError

sealed class RelationError(message: String) : Exception(message) {

    /**
     * Only this subtype also implements CoreError. For example, status 404 with "missing" gives
     * the message "Relation integration error: missing (HTTP 404)".
     */
    data class IntegrationError(
        override val statusCode: Int,
        override val errorMessage: String,
        override val redirectLink: String? = null
    ) : RelationError("Relation integration error: $errorMessage (HTTP $statusCode)"),
        CoreError

    data class NetworkError(
        val errorMessage: String
    ) : RelationError("Network error: $errorMessage")

    data class ParsingError(
        val errorMessage: String
    ) : RelationError("Parsing error: $errorMessage")

    /**
     * The text is passed through without any prefix.
     */
    data class Unknown(
        val errorMessage: String
    ) : RelationError(errorMessage)
}
