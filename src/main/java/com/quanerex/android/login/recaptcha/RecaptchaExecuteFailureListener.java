/*
 * Handles a failed reCAPTCHA execute task by reporting the error through the manager's trackError.
 * It then still hands the callback a fixed failure marker in place of a token, so whoever waits on
 * it is resumed.
 */
package com.quanerex.android.login.recaptcha;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.tasks.OnFailureListener;

public class RecaptchaExecuteFailureListener implements OnFailureListener {

    public final RecaptchaManager presenter;

    public final RecaptchaTokenCallback callback;

    public RecaptchaExecuteFailureListener(RecaptchaManager presenter, RecaptchaTokenCallback callback) {
        this.presenter = presenter;
        this.callback = callback;
    }

    @Override
    public final void onFailure(Exception e) {
        // An ApiException is reported by its status code's name; any other exception by its
        // toString text.
        if (e instanceof ApiException) {
            presenter.trackError(CommonStatusCodes.getStatusCodeString(((ApiException) e).getStatusCode()));
        } else {
            presenter.trackError(e.toString());
        }
        this.callback.onToken("token_execute_failure");
    }
}
