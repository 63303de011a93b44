/*
 * Completes a coroutine without acting on its outcome. Neither a value nor a failure passed to
 * resumeWith has any effect, and the constructor keeps no reference.
 */
package com.quanerex.android.security.security_preferences;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * Continuation that ignores its result.
 */
public class NoOpContinuation implements Continuation<String> {

    public NoOpContinuation(final ScreenLockManager screenLockManager) {
    }

    /**
     * With an empty context there is no dispatcher, so resumption happens on the calling thread.
     */
    @Override
    public CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }

    @Override
    public void resumeWith(Object o) {
        // Intentional no-op
    }
}
