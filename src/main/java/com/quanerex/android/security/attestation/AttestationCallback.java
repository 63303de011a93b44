package com.quanerex.android.security.attestation;

/**
 * Receives an attestation outcome as a plain string: either the error text or the token.
 */
public interface AttestationCallback {
    /**
     * Reports a Failure.
     * @param error The Error Message.
     */
    void onFailure(String error);

    /**
     * Reports a Success.
     * @param token The Attestation Token.
     */
    void onSuccess(String token);
}
