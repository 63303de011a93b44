/*
 * Sealed exception hierarchy for offline-first failures; each subclass overrides message and
 * passes it to Exception, so a when over it can be exhaustive.
 */
package com.quanerex.android.transfers_components.offlinefirst.commons.error

sealed class TCOOfflineFirstError(message : String?) : Exception(message) {
    /**
     * Both fields may be null; makeSafeRequest sets only cause.
     */
    data class NetworkError(override val message: String? = null,
                            override val cause: Throwable? = null) : TCOOfflineFirstError(message)
    data class LocalStorageError(override val message: String) : TCOOfflineFirstError(message)
    data class MappingError(override val message: String) : TCOOfflineFirstError(message)
    data class UnknownResponseStatus(override val message : String): TCOOfflineFirstError(message)
}
