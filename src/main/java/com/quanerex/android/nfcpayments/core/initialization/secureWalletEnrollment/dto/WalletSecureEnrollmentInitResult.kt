/*
 * Two-valued outcome of wallet secure enrollment initialization, marked for serialization.
 */
package com.quanerex.android.nfcpayments.core.initialization.secureWalletEnrollment.dto

import com.quanerex.android.commons.serialization.annotations.Model

@Model
enum class WalletSecureEnrollmentInitResult {
    SUCCESS,
    FAILURE
}
