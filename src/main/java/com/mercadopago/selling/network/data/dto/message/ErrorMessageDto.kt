/*
 * Carries a parsed API error body, which is its message, error type, HTTP status and optional
 * causes array.
 */
package com.mercadopago.selling.network.data.dto.message

data class ErrorMessageDto(
    val message: String?,
    val error: String?,
    val status: Int?,
    val causes: Array<CauseDto>?
) {
    override fun hashCode(): Int {
        var result = message?.hashCode() ?: 0
        result = result * 31 + (error?.hashCode() ?: 0)
        result = result * 31 + status.hashCode()
        // contentHashCode hashes the array's elements, so two cause arrays with equal contents
        // hash alike.
        result = result * 31 + causes.contentHashCode()
        return result
    }
}
