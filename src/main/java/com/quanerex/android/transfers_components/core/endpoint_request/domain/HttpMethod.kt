/*
 * Lists five HTTP verbs; the empty companion allows companion extension functions.
 */
package com.quanerex.android.transfers_components.core.endpoint_request.domain

/**
 * HTTP method enumeration.
 */
enum class HttpMethod {
    GET, POST, PUT, DELETE, PATCH;

    companion object
}
