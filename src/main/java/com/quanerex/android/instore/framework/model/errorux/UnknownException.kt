/*
 * Specialises InstoreException with a default message key; passing null explicitly still leaves
 * the message null.
 */
package com.quanerex.android.instore.framework.model.errorux

class UnknownException(
    message: String? = "instore_unknown_error",
    cause: Throwable? = null
) : InstoreException(message, cause) {
    companion object {
        private const val serialVersionUID: Long = 7311859217197329625L
    }
}
