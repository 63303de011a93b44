package com.quanerex.android.instore.commons.exceptions

/**
 * Exception that should be thrown when there isn't internet connection.
 */
class NoInternetConnectionException : ISException() {
    /**
     * Has no message or cause. The type alone signals the condition.
     */
    companion object {
        private const val serialVersionUID = 3471456319849023111L
    }
}
