/*
 * Names six challenge types as string constants and pairs each with a raw, static, non-final
 * Compose State field.
 */
package com.quanerex.android.login.challenges.codes;

import androidx.compose.runtime.State;

/**
 * Challenge type codes.
 */
public final class ChallengeCodes2  {
    public static final String NICKNAME_CODE = "nickname";
    public static final String EMAIL_CODE = "email";
    public static final String PHONE_CODE = "phone";
    public static final String LEGAL_ID_CODE = "legal_id";
    public static final String ENTER_PASSWORD_CODE = "enter_password";
    public static final String RECAPTCHA_CODE = "recaptcha";

    /**
     * None of these State fields has an initializer, so each stays null until assigned; INSTANCE
     * holds no state.
     */
    public static State nicknameState;

    public static State emailState;

    public static State phoneState;

    public static State legalIdState;

    public static State enterPasswordState;

    public static State recaptchaState;

    public static final ChallengeCodes2 INSTANCE = new ChallengeCodes2();
}
