package com.quanerex.android.instore.commons.exceptions

/**
 * Exception that should be thrown when there is a timeout.
 */
class TimeOutException : ISException() {
    /**
     * Has no message or cause. The type alone signals the condition.
     */
    companion object {

        private const val serialVersionUID = 4697035334441153173L
    }
}
