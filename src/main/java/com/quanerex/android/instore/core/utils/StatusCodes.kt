/*
 * HTTP status codes that ErrorPresenter2 maps to ErrorCodes.
 */
package com.quanerex.android.instore.core.utils

import java.net.HttpURLConnection

enum class StatusCodes(val statusCode: Int) {
    BAD_REQUEST(HttpURLConnection.HTTP_BAD_REQUEST),
    UNAUTHORIZED(HttpURLConnection.HTTP_UNAUTHORIZED),
    FORBIDDEN(HttpURLConnection.HTTP_FORBIDDEN),
    NOT_FOUND(HttpURLConnection.HTTP_NOT_FOUND),
    /**
     * This value does not come from HttpURLConnection; ErrorPresenter2 maps it to error code 7.
     */
    REQUIRED_PARAMS(1001)
}
