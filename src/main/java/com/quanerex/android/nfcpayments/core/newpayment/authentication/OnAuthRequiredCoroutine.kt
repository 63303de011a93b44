/*
 * Passes a delegated authentication to the payment engine: run() looks up the verifier for cvm,
 * registers the owner's delegatedAuthCallback, then passes timeElapsedSinceLastAuth.
 */
package com.quanerex.android.nfcpayments.core.newpayment.authentication

import com.welrotec.mfs.mwsdk.cdcvm.DeviceCVMVerifier
import com.welrotec.mfs.mwsdk.payment.engine.h
import com.quanerex.android.nfcpayments.core.model.VerificationMethod
import com.quanerex.android.nfcpayments.core.utils.toCHVerificationMethod

internal class OnAuthRequiredCoroutine(
    private val owner: AuthenticationDelegatorImpl,
    private val paymentService: h,
    private val cvm: VerificationMethod,
    private val timeElapsedSinceLastAuth: Long
) {

    // Notifies the device verifier that the delegated authentication was performed.
    suspend fun run() {
        // The as cast throws if the verifier returned for this method is not a DeviceCVMVerifier.
        val verifier = (paymentService
            .getCHVerifier(cvm.toCHVerificationMethod()) as DeviceCVMVerifier)
            .apply {
                // The listener is set before the notification, so the owner's callback is in place
                // when the verifier responds.
                setDeviceCVMVerifyListener(owner.delegatedAuthCallback)
            }

        verifier.onDelegatedAuthPerformed(timeElapsedSinceLastAuth)
    }
}
