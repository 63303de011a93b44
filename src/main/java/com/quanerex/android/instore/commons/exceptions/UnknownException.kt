package com.quanerex.android.instore.commons.exceptions

/**
 * On unknown error use this exception.
 */
class UnknownException(message: String? = null, cause: Throwable? = null) : ISException(message, cause) {
    /**
     * Message and cause pass through, so underlying failures can be wrapped.
     */
    companion object {

        private const val serialVersionUID = 7311859217197329625L
    }
}
