/*
 * Holds optional details of one reported error, every field defaulting to null, for ErrorReporter
 * to serialize with Gson and summarize as text.
 */
package com.mercadopago.android.moneyin.v2.uicomponent.errorhandlerv2

import androidx.annotation.Keep

@Keep
data class DetailErrorHandler(
    val httpStatusCode: String? = null,
    val httpStatusMessage: String? = null,
    val baseURL: String? = null,
    val requestID: String? = null,
    val screen: String? = null,
    val nativeMessage: String? = null
) {
    /**
     * Lists every field by name in constructor order; a null field prints as the word null.
     */
    override fun toString(): String {
        return "DetailErrorHandler(" +
            "httpStatusCode=$httpStatusCode, " +
            "httpStatusMessage=$httpStatusMessage, " +
            "baseURL=$baseURL, " +
            "requestID=$requestID, " +
            "screen=$screen, " +
            "nativeMessage=$nativeMessage" +
            ")"
    }
}
