/*
 * Lists failure causes, each paired with a readable description.
 */
package com.mercadopago.ml_esc_manager.model

enum class ErrorReason(val description: String) {
    NO_LOCK_SCREEN_PROTECTION("No lock screen protection"),
    EMPTY_VALUE("The specified item could not be found in the storage"),
    STORAGE_ERROR("Bad parameter or invalid state for operation.")
}
