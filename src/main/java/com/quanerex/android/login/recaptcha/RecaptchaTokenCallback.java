package com.quanerex.android.login.recaptcha;

/**
 * Implementations must tell real tokens apart from the two sentinel strings.
 */
public interface RecaptchaTokenCallback {

    /**
     * @param token the recaptcha token, or "token_execute_failure" / "empty_token"
     *              when no token was obtained.
     */
    void onToken(String token);
}
