/*
 * Stand-in for play-services-recaptcha's RecaptchaHandle (not served by any registry): the handle
 * an init call gives for a site key, which later execute / close calls take.
 */
package com.google.android.gms.recaptcha;

public final class RecaptchaHandle {
    private final String siteKey;

    public RecaptchaHandle(String siteKey) {
        this.siteKey = siteKey;
    }

    public String getSiteKey() {
        return siteKey;
    }
}
