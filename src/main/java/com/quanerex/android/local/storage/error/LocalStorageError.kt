/*
 * Sealed hierarchy of storage errors, each an Exception whose message the subclasses override.
 * Several carry the offending StorageDefinition, and UnableToAccessDataInThisScope also records
 * the requested Scope.
 */
package com.quanerex.android.local.storage.error

import com.quanerex.android.local.storage.catalog.Scope
import com.quanerex.android.local.storage.catalog.StorageDefinition

sealed class LocalStorageError(override val message: String) : Exception(message) {
    /**
     * This case overrides cause, so the given Throwable is reported as the cause, though only the
     * message reaches the superclass constructor.
     */
    data class InternalError(override val message: String, override val cause: Throwable? = null) : LocalStorageError(message)

    data class UnableToSaveData(override val message: String) : LocalStorageError(message)

    data class UnableToSaveFile(override val message: String) : LocalStorageError(message)

    data class UnableToDeleteFile(override val message: String) : LocalStorageError(message)

    data class DataIsCorrupted(override val message: String, val dataDefinition: StorageDefinition) :
        LocalStorageError(message)

    data class WrongDataDefinition(override val message: String, val dataDefinition: StorageDefinition) :
        LocalStorageError(message)

    data class NotInitializedError(override val message: String) : LocalStorageError(message)

    data class UnableToAccessDataInThisScope(
        override val message: String,
        val dataDefinition: StorageDefinition,
        val requestedScope: Scope
    ) : LocalStorageError(message)
}
