/*
 * Bridges an attestation callback to a suspended coroutine. Whichever callback fires resumes the
 * stored continuation with the string it received, so the suspended caller gets that string as its
 * result.
 */
package com.quanerex.android.accountrelationships.commons.data.provider;

import com.quanerex.android.security.attestation.AttestationCallback;

import kotlin.Result;
import kotlin.coroutines.Continuation;

/**
 * Resumes a continuation with the result of the security attestation callback.
 */
public final class AttestationContinuationCallback implements AttestationCallback {

    public final Continuation continuation;

    public AttestationContinuationCallback(Continuation<? super String> continuation) {
        this.continuation = continuation;
    }

    @Override
    public final void onFailure(String s) {
        // The failure string is handed to resumeWith the same way onSuccess hands over its string.
        continuation.resumeWith(s);
    }

    @Override
    public final void onSuccess(String s) {
        continuation.resumeWith(s);
    }
}
