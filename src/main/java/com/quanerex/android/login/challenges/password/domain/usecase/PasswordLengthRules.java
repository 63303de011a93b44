/*
 * Exposes one shared instance and a fixed length of 8, plus a State slot that starts null because
 * nothing here assigns it.
 */
package com.quanerex.android.login.challenges.password.domain.usecase;

import androidx.compose.runtime.State;

public final class PasswordLengthRules {

    public static final PasswordLengthRules instance;
    public static final int length;
    public static State length$delegate;

    static {
        PasswordLengthRules passwordLengthRules = new PasswordLengthRules();
        instance = passwordLengthRules;
        length = 8;
    }
}
