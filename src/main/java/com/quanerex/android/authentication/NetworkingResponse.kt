/*
 * Pairs a status code with raw body bytes; content decodes the bytes again on every read.
 */
package com.quanerex.android.authentication

internal data class NetworkingResponse(
    val statusCode: Int,
    val responseBody: ByteArray,
) {
    val content get() = String(responseBody)
}
