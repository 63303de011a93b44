/*
 * Fills a Flox builder's error reporting fields: the team name, a custom error code, and a catalog
 * mapping five HTTP status codes to short two-character codes.
 */
package com.quanerex.android.cardsnfcwallets.commons.extensions

import com.quanerex.android.cardsnfcwallets.commons.uxerrors.UxErrors
import com.quanerex.android.flox.engine.Flox
import java.net.HttpURLConnection

fun Flox.Builder.configureFlox(){
    UxErrors()
    errorTeam = "NFC"
    customError = "99"
    errorCatalog = mapOf(
        HttpURLConnection.HTTP_BAD_REQUEST to "40",
        HttpURLConnection.HTTP_NOT_FOUND to "44",
        HttpURLConnection.HTTP_FORBIDDEN to "43",
        HttpURLConnection.HTTP_INTERNAL_ERROR to "50",
        HttpURLConnection.HTTP_UNAVAILABLE to "53"
    )
}
