/*
 * Bridges an attestation callback into a suspended coroutine. Each outcome is first reported
 * through the verifier's reauthTrack, and then the waiting continuation is resumed with the
 * callback's string.
 */
package com.quanerex.android.security.native_reauth.data.attestation;

import com.quanerex.android.security.attestation.AttestationCallback;

import kotlin.Result;
import kotlin.coroutines.Continuation;

public final class AttestationLoggingCallback implements AttestationCallback {

    public final AttestationVerifier context;
    public final String fallbackErrorCode;
    public final Continuation continuation;

    @Override
    public void onFailure(String s) {
        // Tracking runs before resuming, so the end event is recorded before the suspended caller
        // continues.
        context.reauthTrack.trackAttestationEnd("error", fallbackErrorCode, s);

        continuation.resumeWith(s);
    }

    @Override
    public void onSuccess(String s) {
        context.reauthTrack.trackAttestationEnd("success", fallbackErrorCode, null);

        continuation.resumeWith(s);
    }

    public AttestationLoggingCallback(AttestationVerifier verifier, String flowId, Continuation<? super String> continuation) {
        this.context = verifier;
        // Holds the flowId argument, which is passed to both trackAttestationEnd calls.
        this.fallbackErrorCode = flowId;
        this.continuation = continuation;
    }
}
