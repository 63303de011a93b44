/*
 * Eagerly created, stateless single instance; the private constructor allows no other instance
 * besides INSTANCE.
 */
package com.quanerex.android.nfcpayments.core.authentication.domain.wrapper.verifier;

public final class VerifierWrapper {
    public static final VerifierWrapper INSTANCE = new VerifierWrapper();
    private VerifierWrapper() {}
}
