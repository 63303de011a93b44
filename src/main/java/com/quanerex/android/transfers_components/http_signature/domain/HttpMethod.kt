package com.quanerex.android.transfers_components.http_signature.domain

/**
 * Enum representing the HTTP methods supported in the signature request.
 */
enum class HttpMethod {
    GET,
    POST,
    PUT,
    DELETE,
    PATCH;

    /**
     * Empty companion so extension functions can be declared on HttpMethod.Companion.
     */
    companion object
}
