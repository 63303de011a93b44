/*
 * Turns a network ErrorResponse into a screen-style ErrorEvent. The response's url, status code,
 * message and body go into an ErrorBuilder, which is then flattened into the event's data map
 * along with the tracker's session id. The event id is the generic error key when a status code is
 * present, and the connection error key when it is absent.
 */
package com.quanerex.android.singleplayer.billpayments.tracking

import com.quanerex.android.singleplayer.billpayments.common.configuration.BillPaymentsDependencies
import com.quanerex.android.singleplayer.billpayments.common.networking.ErrorResponse

object ErrorEventFactory {
    @JvmStatic
    fun buildErrorEvent(context: String, errorResponse: ErrorResponse): ErrorEvent {
        val style = ErrorEvent.Style.Screen
        val builder = ErrorEvent.ErrorBuilder()
        var errorKey = "bill_payments_generic_error"
        builder.url = errorResponse.url

        // A null code is taken to mean no server response, so the id switches to the connection
        // error key.
        if (errorResponse.code != null) {
            builder.statusCode = (errorResponse.code)
        } else {
            errorKey = "bill_payments_connection_error"
        }

        if (errorResponse.errorMessage != null) {
            builder.message = errorResponse.errorMessage
        }
        if (errorResponse.body != null) {
            builder.body = errorResponse.body
        }

        return ErrorEvent(
            context = context,
            attributableTo = "mercadopago",
            label = errorResponse.errorMessage,
            id = errorKey,
            style = style,
            data = builder.errorData()
        )
    }

    /**
     * Only non-null builder fields become entries, so a missing value leaves its key out of the
     * map instead of storing null.
     */
    private fun ErrorEvent.ErrorBuilder.errorData(): Map<String, Any> {
        val resultMap = mutableMapOf<String, Any>()
            .apply {
                statusCode?.let { put("api_status_code", it) }
                message?.let { put("api_error_message", it) }
                url?.let { put("api_url", it) }
                body?.let { put("body", it) }
                BillPaymentsDependencies.instance.tracker.run {
                    // The session id is ensured before it is read, so every error map gets a
                    // session_id entry.
                    ensureSessionId()
                    put("session_id", sessionId)
                }
            }

        return resultMap
    }
}
