/*
 * Turns an attestation callback into a coroutine result: success and failure both resume the held
 * continuation with an OperationResult value, so the awaiting code gets a Success or Failure
 * object rather than an exception.
 */
package com.quanerex.android.security.native_reauth.attestation.infraestructure.repository;

import com.quanerex.android.security.attestation.AttestationCallback;
import com.quanerex.android.security.native_reauth.attestation.domain.AttestationToken;
import com.quanerex.android.security.native_reauth.commons.OperationResult;

import kotlin.Result;
import kotlin.coroutines.Continuation;

public final class ReauthAttestationCallback implements AttestationCallback {
    public final Continuation continuation;

    @Override
    public void onFailure(String s) {
        // A null error text becomes "Error is null" so the Failure always carries a message.
        final String message = (String) (
                (s == null) ? "Error is null" : s
        );
        Result.Companion companion = Result.Companion;
        Object failure = new OperationResult.Failure(message);
        continuation.resumeWith(failure);
    }

    @Override
    public void onSuccess(String s) {
        OperationResult result;
        // A null token is reported as a Failure rather than as a Success wrapping null.
        if (s != null) {
            result = new OperationResult.Success(new AttestationToken(s));
        } else {
            result = new OperationResult.Failure("Token is null");
        }
        continuation.resumeWith(result);
    }

    public ReauthAttestationCallback(Continuation<? super OperationResult> continuation) {
        this.continuation = continuation;
    }
}
