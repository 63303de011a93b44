/*
 * Bridges an attestation callback to a Kotlin coroutine: whichever of success or failure is
 * reported resumes the held continuation with that string.
 */
package com.quanerex.android.hub.data.provider;

import com.quanerex.android.security.attestation.AttestationCallback;

import kotlin.Result;
import kotlin.coroutines.Continuation;

public final class AttestationContinuationCallback implements AttestationCallback {
    public final Continuation continuation;

    public AttestationContinuationCallback(Continuation<? super String> continuation) {
        this.continuation = continuation;
    }

    @Override
    public final void onFailure(String errorMessage) {
        // The error message is passed as the resumed value, so the waiting coroutine receives it
        // the same way as a successful attestation value.
        this.continuation.resumeWith(errorMessage);
    }

    @Override
    public final void onSuccess(String attestationValue) {
        this.continuation.resumeWith(attestationValue);
    }
}
