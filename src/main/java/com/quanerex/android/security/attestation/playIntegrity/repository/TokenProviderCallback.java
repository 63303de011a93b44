/*
 * Receives a Play Integrity standard token provider as a Kotlin function callback, stores it as
 * the repository's state and then resumes the waiting coroutine with true. Storing comes first, so
 * code that runs after the resume can already read the provider from the repository.
 */
package com.quanerex.android.security.attestation.playIntegrity.repository;

import com.google.android.play.core.integrity.StandardIntegrityManager;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class TokenProviderCallback implements Function1 {

    public final Continuation continuation;
    public final IntegrityRepository repository;


    public final void setTokenProvider(StandardIntegrityManager.StandardIntegrityTokenProvider standardIntegrityTokenProvider) {
        this.repository.state = standardIntegrityTokenProvider;
        Continuation continuation = this.continuation;
        Result.Companion companion = Result.Companion;
        continuation.resumeWith(true);
    }

    @Override
    public final Object invoke(Object obj) {
        // An argument that is not a token provider throws ClassCastException before the repository
        // changes.
        setTokenProvider((StandardIntegrityManager.StandardIntegrityTokenProvider)obj);
        return Unit.INSTANCE;
    }

    public TokenProviderCallback(IntegrityRepository integrityRepository, Continuation<? super Boolean> continuation) {
        this.repository = integrityRepository;
        this.continuation = continuation;
    }
}
