/*
 * Timer task that, each time its Timer runs it, calls submitChallengeBody(true) on the fragment
 * given at construction, on the Timer's own background thread.
 */
package com.quanerex.android.remedy.challenges.fragments;

import java.util.TimerTask;

public final class UploadFileTimerTask extends TimerTask {
    public final UploadFileFragment fragment;

    public UploadFileTimerTask(UploadFileFragment uploadFileFragment) {
        this.fragment = uploadFileFragment;
    }

    @Override // java.util.TimerTask, java.lang.Runnable
    public final void run() {
        this.fragment.submitChallengeBody(true);
    }
}
