/*
 * Asks the activated payment service, reached through e.a(), for the CH verifier matching the
 * converted verification method, and wraps it in CvmVerifierWrapper, or returns null.
 */
package com.quanerex.android.nfcpayments.core.authentication.domain.provider.verifier

import com.welrotec.mfs.mwsdk.cdcvm.c
import com.welrotec.mfs.mwsdk.payment.e
import com.quanerex.android.commons.logging.Log
import com.quanerex.android.nfcpayments.core.authentication.domain.wrapper.verifier.CvmVerifierWrapper
import com.quanerex.android.nfcpayments.core.model.VerificationMethod
import com.quanerex.android.nfcpayments.core.tracking.NfcTracker
import com.quanerex.android.nfcpayments.core.utils.toCHVerificationMethod

internal class PaymentAuthVerifierProvider : VerifierProvider {

    override fun createVerifier(
        verificationMethod: VerificationMethod
    ): CvmVerifierWrapper? {
        // A null at any step of this chain records a tracking event and yields null, which then
        // also fails the cast below and reaches Log.c.
        val verifier = e.a()
            ?.activatedPaymentService
            ?.getCHVerifier(verificationMethod.toCHVerificationMethod())
            ?: run {
                NfcTracker.trackEvent(
                    path = "/cards/nfc/core/verifier/error",
                    event = mapOf("error_message" to "isAnyNullValue")
                )
                null
            }
        // A non-null verifier that is not a c skips the tracking event and only reaches Log.c
        // before returning null.
        return (verifier as? c)?.let { CvmVerifierWrapper(it) } ?: run {
            Log.c("PaymentAuthVerifierProvider")
            null
        }
    }
}
