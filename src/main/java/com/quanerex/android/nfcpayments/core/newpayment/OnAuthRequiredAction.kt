/*
 * When invoked, gets the cardholder verifier from the payment service for the mapped verification
 * method. It registers the delegator's verify listener on that verifier and then reports a
 * delegated authentication with the elapsed time.
 */
package com.quanerex.android.nfcpayments.core.newpayment

import com.gemalto.mfs.mwsdk.cdcvm.DeviceCVMVerifier
import com.gemalto.mfs.mwsdk.payment.engine.h
import com.quanerex.android.nfcpayments.core.model.VerificationMethod
import com.quanerex.android.nfcpayments.core.utils.mapVerificationMethod

class OnAuthRequiredAction(private val delegator: AuthenticationDelegatorImpl,
                           private val paymentService: h,
                           private val cvm: VerificationMethod,
                           private val timeElapsedSinceLastAuth: Long) {
        operator fun invoke() {
            val authenticator = paymentService.getCHVerifier(mapVerificationMethod(cvm)) as DeviceCVMVerifier
            // The listener is registered before the authentication is reported, so it is in place
            // for any resulting callbacks.
            authenticator.setDeviceCVMVerifyListener(delegator.verifyListener)
            authenticator.onDelegatedAuthPerformed(timeElapsedSinceLastAuth)
        }
    }
