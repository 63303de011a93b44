/*
 * Callback that resumes a coroutine continuation successfully with whatever value it receives, and
 * returns Unit to fit a Kotlin one-argument function.
 */
package com.quanerex.android.uicomponents.resourceprovider.builder;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class ContinuationResumer implements Function1 {
    public final Continuation continuation;

    public ContinuationResumer(Continuation<Object> continuation) {
        this.continuation = continuation;
    }

    @Override
    public final Object invoke(Object record) {
        // A successful Result is the value itself at run time.
        continuation.resumeWith(record);
        return Unit.INSTANCE;
    }
}
