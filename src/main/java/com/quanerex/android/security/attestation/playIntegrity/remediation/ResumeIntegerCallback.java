/*
 * Adapts a one-argument Kotlin function callback to a coroutine: invoke casts its argument to
 * Integer, resumes the held continuation with it and returns Unit.
 */
package com.quanerex.android.security.attestation.playIntegrity.remediation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ResumeIntegerCallback implements Function1 {

    public final kotlinx.coroutines.CancellableContinuation continuation;

    @Override
    public final Object invoke(Object obj) {
        Integer value = (Integer) obj;
        this.continuation.resumeWith(value);
        return Unit.INSTANCE;
    }

    public ResumeIntegerCallback(kotlinx.coroutines.CancellableContinuation gVar) {
        this.continuation = gVar;
    }
}
