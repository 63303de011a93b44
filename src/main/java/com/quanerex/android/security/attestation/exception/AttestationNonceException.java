/*
 * Crash-trackable exception that wraps the cause of a failed attestation nonce request under a
 * fixed message.
 */
package com.quanerex.android.security.attestation.exception;

import com.quanerex.android.commons.crashtracking.TrackableException;

public class AttestationNonceException extends TrackableException {

    public AttestationNonceException(final Throwable throwable){
        super("Failed Attestation Nonce Request", throwable);
    }

}
