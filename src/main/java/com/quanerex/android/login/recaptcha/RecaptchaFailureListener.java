/*
 * Reports a failed reCAPTCHA task to the manager's trackError, using the status code's name for an
 * ApiException and the exception's text otherwise; unlike the execute failure listener it notifies
 * no token callback.
 */
package com.quanerex.android.login.recaptcha;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.tasks.OnFailureListener;

public class RecaptchaFailureListener implements OnFailureListener {

    public final RecaptchaManager presenter;

    public RecaptchaFailureListener(final RecaptchaManager presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onFailure(final Exception e) {
        if (e instanceof ApiException) {
            presenter.trackError(CommonStatusCodes.getStatusCodeString(((ApiException) e).getStatusCode()));
        } else {
            presenter.trackError(e.toString());
        }
    }
}
