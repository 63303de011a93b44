/*
 * Defines the "passwordVisibility" key and a true visibility flag, with one shared instance and
 * three State slots. All slots start null, and the icon description slot has no matching constant.
 */
package com.quanerex.android.login.challenges.password.ui.resolver;

import androidx.compose.runtime.State;

public final class PasswordVisibilityKeys {

    public static final PasswordVisibilityKeys instance;
    public static final String passwordVisibilityKey;
    public static final boolean visibilityEnabled;
    public static State passwordVisibilityKey$delegate;
    public static State visibilityEnabled$delegate;
    public static State visibilityIconContentDescription$delegate;

    static {
        PasswordVisibilityKeys passwordVisibilityKeys = new PasswordVisibilityKeys();
        instance = passwordVisibilityKeys;
        passwordVisibilityKey = "passwordVisibility";
        visibilityEnabled = true;
    }
}
