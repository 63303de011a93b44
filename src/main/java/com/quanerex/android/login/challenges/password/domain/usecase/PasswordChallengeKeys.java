/*
 * Defines the "password" key and one shared instance, plus key and error State slots that start
 * null because nothing in this class assigns them.
 */
package com.quanerex.android.login.challenges.password.domain.usecase;

import androidx.compose.runtime.State;

public final class PasswordChallengeKeys {

    public static final PasswordChallengeKeys instance;
    public static final String passwordKey;
    public static State passwordKey$delegate;
    public static State passwordError$delegate;

    static {
        PasswordChallengeKeys passwordChallengeKeys = new PasswordChallengeKeys();
        instance = passwordChallengeKeys;
        passwordKey = "password";
    }
}
