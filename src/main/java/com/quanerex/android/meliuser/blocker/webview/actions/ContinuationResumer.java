/*
 * Turns a suspended coroutine into a no-argument callback. Calling invoke resumes the held
 * continuation with Unit and returns Unit, so code waiting on the continuation carries on when the
 * callback fires. The continuation is fixed at construction.
 */
package com.quanerex.android.meliuser.blocker.webview.actions;

import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CancellableContinuation;

public final class ContinuationResumer implements Function0<Unit> {

    public final CancellableContinuation continuation;

    public ContinuationResumer(CancellableContinuation continuation) {
        this.continuation = continuation;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        Result.Companion companion = Result.Companion;
        Unit unit = Unit.INSTANCE;
        Object result = unit;
        // Passing Unit directly counts as a successful result, because kotlin.Result stores a
        // success value unwrapped.
        this.continuation.resumeWith(result);
        return unit;
    }
}
