/*
 * Nests network and storage Exception types, each with an optional message; neither extends the
 * sealed holder.
 */
package com.quanerex.android.assistant.widget.data.exceptions

internal sealed class TechnicalException {
    data class NetworkException(override val message: String? = null) : Exception(message)
    data class StorageException(override val message: String? = null) : Exception(message)

}
