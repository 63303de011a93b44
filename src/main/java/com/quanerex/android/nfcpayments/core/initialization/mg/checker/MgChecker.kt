package com.quanerex.android.nfcpayments.core.initialization.mg.checker

/**
 * Whether the mobile gateway of the HCE SDK is configured. Implemented by MgStateCheckerImpl; the SDK
 * initialization checker and the gateway initialization service ask it.
 */
interface MgChecker {
    suspend fun isConfigured(): Boolean

    suspend fun isNotConfigured(): Boolean
}
