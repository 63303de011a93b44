/*
 * Success listener for a Boolean task result that ignores both the result and the manager it is
 * given.
 */
package com.quanerex.android.login.recaptcha;

import com.google.android.gms.tasks.OnSuccessListener;

public class RecaptchaIgnoreListener implements OnSuccessListener<Boolean> {

    public RecaptchaIgnoreListener(RecaptchaManager presenter) {

    }

    @Override
    public final void onSuccess(Boolean b) {
    }
}
