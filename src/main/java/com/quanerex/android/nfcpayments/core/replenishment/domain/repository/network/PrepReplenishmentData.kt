/*
 * Pairs a replenishment-needed flag with the VerificationMethod that goes with it.
 */
package com.quanerex.android.nfcpayments.core.replenishment.domain.repository.network

import com.quanerex.android.nfcpayments.core.model.VerificationMethod

data class PrepReplenishmentData(
    val isNeeded: Boolean,
    val verificationMethod: VerificationMethod
)
