package com.quanerex.android.instore.data.scanner.repository

/**
 * Thrown when resolve_qr fails, carrying the HTTP status code and the raw error body.
 */
class ISResolveQRException(
    val statusCode: Int,
    val errorBody: String?
) : Exception("resolve_qr failed with HTTP $statusCode") {

    /** Error body cut to 200 characters with line breaks collapsed to single spaces; empty if absent. */
    val sanitizedErrorBody: String
        get() = errorBody
            ?.take(200)
            ?.replace("[\\r\\n]+".toRegex(), " ")
            .orEmpty()

    /**
     * Empty, but it lets extension functions be declared on ISResolveQRException.Companion and
     * called through the class name.
     */
    companion object
}
