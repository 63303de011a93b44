/*
 * Bridges a callback-style attestation call into a suspending coroutine. The awaiting coroutine
 * gets either the token string or an exception from resumeWith. Each callback method resumes the
 * continuation held since construction.
 */
package com.quanerex.android.sessions_fix_binding.fixbinding.infrastructure.attestation;

import com.quanerex.android.security.attestation.AttestationCallback;
import com.quanerex.android.sessions_fix_binding.fixbinding.domain.error.attestation.SFBAttestationFailureError;
import com.quanerex.android.sessions_fix_binding.fixbinding.domain.error.attestation.SFBAttestationTokenEmptyError;

import kotlin.Result;
import kotlin.ResultKt;

import kotlinx.coroutines.CancellableContinuation;

/**
 * Resumes the continuation with the attestation token, or with a failure when the
 * attestation fails or the token is empty. Does nothing once the continuation is no longer active.
 */
public final class AttestationContinuationCallback implements AttestationCallback {

    public final CancellableContinuation continuation;

    public AttestationContinuationCallback(final CancellableContinuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public void onSuccess(final String token) {
        // A continuation may be resumed only once, so this check drops late or repeated callbacks
        // after cancellation or an earlier resume.
        if (continuation.isActive() == false) {
            return;
        }
        // Null and zero-length both count as empty, but a token of a single space has length 1 and
        // is passed through as a success.
        if (token == null || token.length() == 0) {
            Result.Companion companion = Result.Companion;
            // createFailure wraps the error so the suspended caller sees it thrown where it
            // awaits.
            continuation.resumeWith(
                Result.box_impl(
                    ResultKt.createFailure(new SFBAttestationTokenEmptyError())));
        } else {
            continuation.resumeWith(
                Result.box_impl(token));
        }
    }

    @Override
    public void onFailure(final String message) {
        if (continuation.isActive() == false) {
            return;
        }
        // The message argument is not passed on; the caller only sees an
        // SFBAttestationFailureError.
        Result.Companion companion = Result.Companion;
        continuation.resumeWith(
            Result.box_impl(
                ResultKt.createFailure(new SFBAttestationFailureError())));
    }
}
