/*
 * Fetches the device CVM verifier from the provisioning context's replenishment preparation
 * service and wraps it, returning null whenever anything along that path is missing.
 */
package com.quanerex.android.nfcpayments.core.authentication.domain.provider.verifier

import com.welrotec.mfs.mwsdk.provisioning.a
import com.quanerex.android.commons.logging.Log
import com.quanerex.android.nfcpayments.core.authentication.domain.wrapper.verifier.CvmVerifierWrapper
import com.quanerex.android.nfcpayments.core.model.VerificationMethod

internal class ExpiredLukAuthProvider : VerifierProvider {
    override fun createVerifier(
        verificationMethod: VerificationMethod
    ): CvmVerifierWrapper? {
        val provisioningContext = a.b()
        // A null context, service or verifier all land in this branch: the class name goes to
        // Log.c and the result is null.
        val deviceCVMVerifier = provisioningContext?.replenishmentPrepService?.deviceCVMVerifier
            ?: run {
                Log.c("ExpiredLukAuthProvider")
                null
            }
        return deviceCVMVerifier?.let { CvmVerifierWrapper(it) }
    }
}
