/*
 * Bridges an attestation callback into a suspended coroutine by resuming the stored continuation
 * with whichever string arrives. The caller therefore gets success data and failure text in the
 * same shape, as a plain string result.
 */
package com.quanerex.android.authchallenges.phonevalidation.data.provider;



import kotlin.Result;
import kotlin.coroutines.Continuation;

public final class AttestationCallback implements com.quanerex.android.security.attestation.AttestationCallback {

    public final Continuation continuation;

    public AttestationCallback(Continuation<? super String> continuation) {
        this.continuation = continuation;
    }

    @Override
    public final void onFailure(String error) {
        // The error text is handed back as a normal result
        this.continuation.resumeWith(error);
    }

    @Override
    public final void onSuccess(String data) {
        this.continuation.resumeWith(data);
    }
}
