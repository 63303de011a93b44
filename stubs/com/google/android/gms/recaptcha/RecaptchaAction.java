/*
 * Stand-in for play-services-recaptcha's RecaptchaAction (not served by any registry): the name
 * of the action a token is asked for.
 */
package com.google.android.gms.recaptcha;

public final class RecaptchaAction {
    private final String action;

    public RecaptchaAction(String action) {
        this.action = action;
    }

    public String getAction() {
        return action;
    }
}
