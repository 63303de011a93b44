package com.quanerex.android.transfers_components.core.endpoint_request.domain

/**
 * Carries the HTTP status code and the raw response body of a failed request.
 */
class EndpointRequestException(
    val httpStatusCode: Int,
    val responseBody: String?
) : Exception("HTTP request failed with status $httpStatusCode")
