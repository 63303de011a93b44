/*
 * Passes the reCAPTCHA token from a successful result to the callback, substituting a fixed marker
 * when the token is empty.
 */
package com.quanerex.android.login.recaptcha;

import com.google.android.gms.recaptcha.RecaptchaResultData;
import com.google.android.gms.tasks.OnSuccessListener;

public class RecaptchaSuccessListener implements OnSuccessListener<RecaptchaResultData> {

    public final RecaptchaTokenCallback callback;

    public RecaptchaSuccessListener(RecaptchaManager presenter, RecaptchaTokenCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onSuccess(RecaptchaResultData response) {
        final String token = response.getTokenResult();
        // An empty string becomes "empty_token", so the callback never receives an empty token.
        if (token.isEmpty()) {
            this.callback.onToken("empty_token");
        } else {
            this.callback.onToken(token);
        }
    }
}
