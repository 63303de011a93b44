/*
 * Picks one of four caller-supplied values from an HTTP status code.
 */
package com.quanerex.android.hub.ui.activity.errorhandling

internal class StatusCodeRanges {

    companion object {

        private val CLIENT_ERROR_RANGE = 400..499

        private val SERVER_ERROR_RANGE = 500..599

        /**
         * 403 is checked before 400..499, so it never yields clientErrorValue; 404 gives
         * clientErrorValue, 503 serverErrorValue, 302 fallbackValue.
         */
        fun pickByStatus(status: Int, forbiddenValue: Int, clientErrorValue: Int, serverErrorValue: Int, fallbackValue: Int): Int {
            return when {
                // 403 Forbidden
                status == 403 -> forbiddenValue
                status in CLIENT_ERROR_RANGE -> clientErrorValue
                status in SERVER_ERROR_RANGE -> serverErrorValue
                else -> fallbackValue
            }
        }
    }
}
