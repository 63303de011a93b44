/*
 * Forwards the result of a security call back onto the main thread. It casts the result to an
 * Integer and wraps it, the owning handler and the challenge info in a TaskRunnable. That runnable
 * is then posted through the activity reached from the owner's callback.
 */
package com.quanerex.android.security.security_preferences.challenge;

import com.quanerex.android.security.security_preferences.api.domain.ScreenlockChallengeInfo;
import com.quanerex.android.security.security_preferences.data.commons.SecurityResultCallback;

public final class ChallengeResultHandler implements SecurityResultCallback {
    public final ScreenLockChallengeInfoHandler owner;
    public final ScreenlockChallengeInfo challengeInfo;

    public ChallengeResultHandler(ScreenLockChallengeInfoHandler owner, ScreenlockChallengeInfo challengeInfo) {
        this.owner = owner;
        this.challengeInfo = challengeInfo;
    }

    @Override
    public final void onResult(Object resultCode) {
        // A non-Integer result throws ClassCastException here, while a null result passes through
        // as null.
        final Integer code = (Integer) resultCode;
        ScreenLockChallengeInfoHandler handler = this.owner;
        // The cast assumes the owner's callback is always a ChallengeCallback. Any other type
        // fails before the task is posted.
        ChallengeCallback callback = (ChallengeCallback) handler.callback;
        Runnable task = new com.quanerex.android.commons.core.preferences.TaskRunnable(26, handler, code, challengeInfo);
        // runOnUiThread runs the task at once when already on the main thread, and otherwise
        // queues it there.
        callback.presenter.activity.runOnUiThread(task);
    }
}
