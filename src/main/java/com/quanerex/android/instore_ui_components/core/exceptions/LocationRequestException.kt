/*
 * A RuntimeException that carries a message from the caller; the companion's constants are
 * ready-made message texts that callers can compare against the exception's message.
 */
package com.quanerex.android.instore_ui_components.core.exceptions

class LocationRequestException(message: String?) : RuntimeException(message) {
    companion object {
        private const val serialVersionUID = 1L
        const val ERROR_MESSAGE_TIMEOUT = "Time finished"
        const val ERROR_MESSAGE_RETRY = "no more retries available"
        const val ERROR_MESSAGE_PERMISION = "No permission or provider OFF"
        const val ERROR_MESSAGE_EMPTY_LOCATION = "No location obtained"
    }
}
