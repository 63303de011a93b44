/*
 * Factory contract that takes a verification method and returns a CvmVerifierWrapper for it.
 * Implementers decide how a null or unsupported method is handled.
 */
package com.quanerex.android.nfcpayments.core.authentication.domain.provider.verifier;

import com.quanerex.android.nfcpayments.core.authentication.domain.wrapper.verifier.CvmVerifierWrapper;
import com.quanerex.android.nfcpayments.core.model.VerificationMethod;

public interface VerifierProvider {
    CvmVerifierWrapper createVerifier(VerificationMethod vm);
}
