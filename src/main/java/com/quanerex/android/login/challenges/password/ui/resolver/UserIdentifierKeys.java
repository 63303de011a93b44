/*
 * Defines the "user_identifier" key and one shared instance. Its key and error State slots start
 * null, and the error slot has no constant of its own.
 */
package com.quanerex.android.login.challenges.password.ui.resolver;

import androidx.compose.runtime.State;

public final class UserIdentifierKeys {

    public static final UserIdentifierKeys instance;
    public static final String userIdentifierKey;
    public static State userIdentifierKey$delegate;
    public static State userIdentifierError$delegate;

    static {
        UserIdentifierKeys userIdentifierKeys = new UserIdentifierKeys();
        instance = userIdentifierKeys;
        userIdentifierKey = "user_identifier";
    }
}
