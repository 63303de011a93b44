/*
 * Enumerates the outcomes a secure wallet enrollment attempt can report.
 */
package com.quanerex.android.nfcpayments.core.initialization.secureWalletEnrollment.dto

import com.quanerex.android.commons.serialization.annotations.Model

@Model
enum class SecureEnrollmentResult {
    SUCCESS,
    FAILURE,
    WIPE_DATA,
    /**
     * Also returned when no pending job exists to await.
     */
    RETRY,
    NO_INTERNET,
    NOT_REQUIRED,
    MISSING_ASSET_RESPONSE
}
