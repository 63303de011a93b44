/*
 * Enumerates error reasons, each pairing its constant with a fixed human-readable description
 * passed through the constructor.
 */
package com.quanerex.android.escmanager.model

/**
 * ESC error reason.
 */
enum class ErrorReason(val description: String) {

    NO_LOCK_SCREEN_PROTECTION("No lock screen protection"),
    EMPTY_VALUE("The specified item could not be found in the storage"),
    STORAGE_ERROR("Bad parameter or invalid state for operation.");
}
