/*
 * Bundles a verification method, its reset timeout and the payment engine's h service for
 * delegated authentication.
 */
package com.quanerex.android.nfcpayments.core.newpayment.authentication

import com.welrotec.mfs.mwsdk.payment.engine.h
import com.quanerex.android.nfcpayments.core.model.VerificationMethod

data class AuthenticationDelegatorData(
    val cvm: VerificationMethod,
    val cvmResetTimeout: Long,
    val paymentService: h
)
