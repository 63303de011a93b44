/*
 * On a recaptcha error, posts an ActivityUpdateRunnable to the activity's UI thread, and that
 * runnable calls showLoading; the error callback itself touches no views.
 */
package com.quanerex.android.login;

import com.quanerex.android.login.recaptcha.RecaptchaErrorCallback;

public class RecaptchaCallback implements RecaptchaErrorCallback {

    public final AbstractInputActivity activity;

    public RecaptchaCallback(final AbstractInputActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onError() {
        ActivityUpdateRunnable runnable = new ActivityUpdateRunnable(this);
        // runOnUiThread runs the task at once when called on the UI thread and queues it
        // otherwise, so the view change lands on the UI thread whichever thread reports the error.
        this.activity.runOnUiThread(runnable);
    }
}
