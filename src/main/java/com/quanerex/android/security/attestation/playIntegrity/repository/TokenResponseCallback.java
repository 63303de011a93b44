/*
 * Receives a Play Integrity token response as a Kotlin function callback, caches the whole
 * response in the repository's tokenResponses map under the key, and resumes the waiting coroutine
 * with the response's token string. Any exception while caching or reading the token resumes the
 * coroutine with a failure wrapping a PlayIntegrityException, so the suspended call throws instead
 * of receiving a string.
 */
package com.quanerex.android.security.attestation.playIntegrity.repository;

import com.google.android.play.core.integrity.IntegrityTokenResponse;
import com.quanerex.android.security.attestation.exception.PlayIntegrityException;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class TokenResponseCallback implements Function1 {

    public final String key;
    public final IntegrityRepository repository;
    public final Continuation continuation;

    public final void handleTokenResponse(IntegrityTokenResponse integrityTokenResponse) {
        Continuation continuation = this.continuation;
        try {
            // Reusing a key overwrites the earlier cached response.
            this.repository.tokenResponses.put(this.key, integrityTokenResponse);
            continuation.resumeWith(integrityTokenResponse.token());
        } catch (Exception e) {
            continuation.resumeWith(ResultKt.createFailure(new PlayIntegrityException(e)));
        }
    }

    @Override
    public final Object invoke(Object obj) {
        handleTokenResponse((IntegrityTokenResponse)obj);
        return Unit.INSTANCE;
    }

    public TokenResponseCallback(IntegrityRepository integrityRepository, String str, Continuation<? super String> continuation) {
        this.repository = integrityRepository;
        this.key = str;
        this.continuation = continuation;
    }
}
