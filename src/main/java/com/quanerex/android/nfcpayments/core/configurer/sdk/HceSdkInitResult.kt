package com.quanerex.android.nfcpayments.core.configurer.sdk

/**
 * Outcome of a [HceSdkManager] initialization: Success only when the initialization process ran
 * to its end, Failure in every other case.
 */
enum class HceSdkInitResult {
    Success,
    Failure
}
