package com.quanerex.android.mlwebkit.pagenativeactions.exception

/**
 * Exception thrown when an error parameter is not valid.
 */
class InvalidErrorParameterException(errorMessage: String) : Exception(errorMessage) {
    companion object {
        /**
         * A fixed serialVersionUID keeps serialized instances readable after changes to this
         * class.
         */
        private const val serialVersionUID = -40L
    }
}
