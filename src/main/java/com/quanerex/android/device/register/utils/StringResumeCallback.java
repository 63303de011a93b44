/*
 * Adapts a coroutine Continuation to a one-argument function: calling it with a String resumes the
 * continuation with that value and returns Unit. A non-String argument fails the cast.
 */
package com.quanerex.android.device.register.utils;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class StringResumeCallback implements Function1 {
    public final Continuation continuation;

    public StringResumeCallback(Continuation<? super String> continuation) {
        this.continuation = continuation;
    }

    public final Object invoke(Object obj) {
        // A successful kotlin.Result is the value itself on the JVM.
        continuation.resumeWith((String) obj);
        return Unit.INSTANCE;
    }
}
