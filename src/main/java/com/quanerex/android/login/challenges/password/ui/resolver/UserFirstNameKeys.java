/*
 * Defines the "user_first_name" key and one shared instance. Its key and error State slots start
 * null, and the error slot has no constant of its own.
 */
package com.quanerex.android.login.challenges.password.ui.resolver;

import androidx.compose.runtime.State;

public final class UserFirstNameKeys {

    public static final UserFirstNameKeys instance;
    public static final String userFirstNameKey;
    public static State userFirstNameKey$delegate;
    public static State userFirstNameError$delegate;

    static {
        UserFirstNameKeys userFirstNameKeys = new UserFirstNameKeys();
        instance = userFirstNameKeys;
        userFirstNameKey = "user_first_name";
    }
}
