/*
 * Initialization error codes. CpsInitErrorResolver picks the first handler whose matches accepts a
 * code, so a code that no handler accepts resolves to null.
 */
package com.quanerex.android.nfcpayments.core.initialization.cps.domain

internal enum class CpsInitErrorCode {
    SDK_INITIALIZING_IN_PROGRESS,
    SDK_INITIALIZED,
    INTERNAL_COMPONENT_ERROR,
    STORAGE_COMPONENT_ERROR,
    INVALID_PREVIOUS_VERSION,
    SDK_INIT_FAILED,
    ASM_MIGRATION_ERROR,
    ASM_INIT_ERROR,
    KEY_STORE_INACCESSIBLE,
    NULL_CONTEXT_ERROR,
    DEVICE_SUSPICIOUS,
    DEBUG_SDK_USED,
    SDK_DATA_VERSION_NOT_SUPPORTED,
    TIMEOUT,
    UNKNOWN
}
