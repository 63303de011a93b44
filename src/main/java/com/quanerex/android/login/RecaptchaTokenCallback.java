/*
 * When a recaptcha token arrives, resubmits the activity's current input together with the token
 * and the activity's captcha key as a challenge answer.
 */
package com.quanerex.android.login;


public class RecaptchaTokenCallback implements com.quanerex.android.login.recaptcha.RecaptchaTokenCallback {

    public final AbstractInputActivity activity;

    public RecaptchaTokenCallback(final AbstractInputActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onToken(String token) {
        // The input is read at callback time, so edits made while the token was pending are
        // included.
        String answer = this.activity.getInputText();
        RecaptchaConfig recaptchaConfig = new RecaptchaConfig(token, this.activity.getCaptchaKey());
        this.activity.submitChallenge(new ChallengeAnswer(answer, recaptchaConfig));
    }
}
