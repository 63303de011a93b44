/*
 * Receives the outcome of a coroutine that resolves an email and forwards it to a
 * SecurityResultCallback. If the resolved value is null or empty, it substitutes the email of the
 * logged user.
 */
package com.quanerex.android.security.security_preferences;

import com.quanerex.android.authentication.AuthenticationInstance;
import com.quanerex.android.security.security_preferences.data.commons.SecurityResultCallback;
import com.quanerex.android.security.security_preferences.util.DefaultValues;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public class EmailContinuation implements Continuation<String> {
    public final ScreenLockManager screenLockManager;
    public final SecurityResultCallback callback;

    public EmailContinuation(final ScreenLockManager screenLockManager, final SecurityResultCallback callback) {
        this.screenLockManager = screenLockManager;
        this.callback = callback;
    }

    /**
     * An empty context brings no dispatcher or job, so resumeWith runs on whichever thread resumes
     * the continuation.
     */
    @Override
    public CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }

    /**
     * The raw resumed value is cast straight to String, so the coroutine must complete with a
     * String or null.
     */
    @Override
    public void resumeWith(Object email) {
        // Falls back to the logged user's email when no email was resolved
        String emailString = (String) email;
        if (emailString == null || emailString.isEmpty()) {
            final int DEFAULT_VALUE = DefaultValues.DEFAULT_VALUE;
            emailString = AuthenticationInstance.INSTANCE.getEmail();
        }

        // The callback is called exactly once per resumption, with either the resolved or the
        // fallback email.
        callback.onResult(emailString);
    }
}
