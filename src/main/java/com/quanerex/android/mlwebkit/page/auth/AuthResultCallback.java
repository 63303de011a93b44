package com.quanerex.android.mlwebkit.page.auth;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * A simple implementation of {@link Function1} that resumes a coroutine when a boolean result is delivered.
 */
public final class AuthResultCallback implements Function1 {

    /**
     * The continuation to resume when the boolean result is delivered.
     */
    public final Continuation continuation;

    /**
     * Delivers the boolean result to the waiting coroutine.
     *
     * @param result The boolean value to deliver.
     */
    public final void deliver(boolean result) {
        // Boxed because Result carries an Object; the value is the coroutine's success result.
        Boolean boxedResult = result;
        // Resumes as a success. A continuation may be resumed only once, so deliver must be called
        // at most once per callback.
        continuation.resumeWith(boxedResult);
    }

    /**
     * Invokes the callback with the delivered boolean result.
     *
     * @param p1 The boolean value to deliver.
     * @return Always returns {@link Unit#INSTANCE}.
     */
    @Override
    public final Object invoke(Object p1) {
        // Throws ClassCastException on a non-Boolean argument and NullPointerException on null.
        deliver(((Boolean) p1).booleanValue());
        return Unit.INSTANCE;
    }

    /**
     * Creates an {@link AuthResultCallback} with the given continuation.
     *
     * @param continuation The continuation to resume when the boolean result is delivered.
     */
    public AuthResultCallback(Continuation<? super Boolean> continuation) {
        this.continuation = continuation;
    }
}
