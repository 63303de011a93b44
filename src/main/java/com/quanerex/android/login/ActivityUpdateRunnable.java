/*
 * Runnable that reaches through the RecaptchaCallback it holds to that callback's activity and
 * calls showLoading on it.
 */
package com.quanerex.android.login;

public class ActivityUpdateRunnable implements Runnable
{
    public final RecaptchaCallback callback;

    public ActivityUpdateRunnable(RecaptchaCallback callback)
    {
        this.callback = callback;
    }

    @Override
    public final void run()
    {
        this.callback.activity.showLoading();
    }
}
