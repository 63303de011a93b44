package com.quanerex.android.login.challenges.infrastructure.service;

import com.quanerex.android.login.recaptcha.RecaptchaErrorCallback;

import kotlin.Unit;

/**
 * onError completes the held continuation with Unit instead of failing it, so the error arrives as
 * an ordinary result.
 */
public final class RecaptchaContinuationCallback implements RecaptchaErrorCallback {
    public final kotlinx.coroutines.CancellableContinuation continuation;

    public RecaptchaContinuationCallback(kotlinx.coroutines.CancellableContinuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public final void onError() {
        // A successful Result wraps the value itself, so Unit resumes the coroutine normally.
        continuation.resumeWith(Unit.INSTANCE);
    }
}
