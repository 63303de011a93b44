/*
 * Connects the attestation callback to a suspended coroutine that expects a String. Whichever
 * callback fires resumes the stored continuation with its string argument, so the waiting code
 * receives either the token or the error text as its result.
 */
package com.quanerex.android.meliuser.common.provider;

import com.quanerex.android.security.attestation.AttestationCallback;

import kotlin.Result;
import kotlin.coroutines.Continuation;

public final class AttestationContinuation implements AttestationCallback {
    public final Continuation continuation;

    public AttestationContinuation(Continuation<? super String> continuation) {
        this.continuation = continuation;
    }

    @Override // com.quanerex.android.security.attestation.AttestationCallback
    public final void onFailure(String error) {
        // The error text is delivered as an ordinary successful value, not as an exception, so the
        // caller's suspension returns normally with that string.
        this.continuation.resumeWith(error);
    }

    @Override // com.quanerex.android.security.attestation.AttestationCallback
    public final void onSuccess(String token) {
        this.continuation.resumeWith(token);
    }
}
