/*
 * Open base throwable that hands an optional message and cause straight to Throwable.
 */
package com.quanerex.android.instore.framework.model.errorux

open class InstoreException(
    message: String? = null,
    cause: Throwable? = null
) : Throwable(message, cause) {
    companion object {
        private const val serialVersionUID: Long = 1119440540556820753L
    }
}
