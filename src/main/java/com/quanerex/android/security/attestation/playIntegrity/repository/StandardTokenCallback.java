/*
 * Receives a Play Integrity standard token as a Kotlin function callback, caches it in the
 * repository's standardTokens map under the given key, and resumes the waiting coroutine with the
 * value returned by a(). Any exception while caching or reading the token resumes the coroutine
 * with a failure wrapping a PlayIntegrityException instead, so the suspended call throws.
 */
package com.quanerex.android.security.attestation.playIntegrity.repository;

import com.google.android.play.core.integrity.StandardIntegrityManager;
import com.quanerex.android.security.attestation.exception.PlayIntegrityException;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class StandardTokenCallback implements Function1 {

    public final Continuation continuation;
    public final String key;
    public final IntegrityRepository repository;

    public final void handleStandardToken(StandardIntegrityManager.StandardIntegrityToken standardIntegrityToken) {
        Continuation continuation = this.continuation;
        try {
            // Caching happens before resuming; a second token for the same key replaces the
            // earlier one in the map.
            this.repository.standardTokens.put(this.key, standardIntegrityToken);
            continuation.resumeWith(standardIntegrityToken.a());
        } catch (Exception e) {
            continuation.resumeWith(ResultKt.createFailure(new PlayIntegrityException(e)));
        }
    }

    @Override
    public final Object invoke(Object obj) {
        handleStandardToken((StandardIntegrityManager.StandardIntegrityToken)obj);
        return Unit.INSTANCE;
    }

    public StandardTokenCallback(IntegrityRepository integrityRepository, String str, Continuation<? super String> continuation) {
        this.repository = integrityRepository;
        this.key = str;
        this.continuation = continuation;
    }
}
