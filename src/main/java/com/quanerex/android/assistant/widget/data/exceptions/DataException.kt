/*
 * Groups two network-related exception classes; only NetworkError also carries an integer code
 * alongside its message.
 */
package com.quanerex.android.assistant.widget.data.exceptions

sealed class DataException {
    class NetworkException(override val message: String? = null) : Exception(message)

    class NetworkError(
        val code: Int,
        override val message: String? = null
    ) : Exception(message)
}
