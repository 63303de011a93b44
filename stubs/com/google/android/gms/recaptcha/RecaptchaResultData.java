/*
 * Stand-in for play-services-recaptcha's RecaptchaResultData (not served by any registry): the
 * token an execute call gives.
 */
package com.google.android.gms.recaptcha;

public final class RecaptchaResultData {
    private final String tokenResult;

    public RecaptchaResultData(String tokenResult) {
        this.tokenResult = tokenResult;
    }

    public String getTokenResult() {
        return tokenResult;
    }
}
