/*
 * Singleton with fixed settings for the password screen, a name string and a tracking flag set to
 * true, assigned in the static initializer; the two State fields stay null there.
 */
package com.quanerex.android.login.challenges.view.screens;

import androidx.compose.runtime.State;

public final class PasswordScreenConfig {
    public static State SHOULD_ADD_DISPOSABLE_TRACKING_STATE;
    public static State SCREEN_NAME_STATE;
    public static final PasswordScreenConfig INSTANCE;
    public static final boolean SHOULD_ADD_DISPOSABLE_TRACKING;
    public static final String SCREEN_NAME;

    static {
        PasswordScreenConfig instance = new PasswordScreenConfig();
        INSTANCE = instance;
        SHOULD_ADD_DISPOSABLE_TRACKING = true;
        SCREEN_NAME = "Password";
    }
}
