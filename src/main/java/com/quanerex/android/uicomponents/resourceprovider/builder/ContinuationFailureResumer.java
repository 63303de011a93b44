/*
 * Callback that resumes a coroutine continuation with a failure. The failure is the Throwable it
 * receives, or an ExecuteBuilderException when it receives null. A non-Throwable argument fails
 * the cast with ClassCastException and leaves the continuation unresumed. It returns Unit to fit a
 * Kotlin one-argument function.
 */
package com.quanerex.android.uicomponents.resourceprovider.builder;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class ContinuationFailureResumer implements Function1 {
    public final Continuation continuation;

    public ContinuationFailureResumer(Continuation<Object> continuation) {
        this.continuation = continuation;
    }

    @Override
    public final Object invoke(Object value) {
        final Throwable throwable = (Throwable) value;
        final Throwable exception = throwable == null
            ? new ExecuteBuilderException("Unexpected error from ResourcesProvider") : throwable;
        continuation.resumeWith(ResultKt.createFailure(exception));
        return Unit.INSTANCE;
    }
}
