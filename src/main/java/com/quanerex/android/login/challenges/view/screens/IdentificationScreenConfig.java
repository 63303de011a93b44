/*
 * Singleton with fixed settings for the identification screen: a name string and a tracking flag
 * set to true, both assigned in the static initializer, which leaves the two State fields at null.
 */
package com.quanerex.android.login.challenges.view.screens;

import androidx.compose.runtime.State;

public final class IdentificationScreenConfig {
    public static State SHOULD_ADD_DISPOSABLE_TRACKING_STATE;
    public static State SCREEN_NAME_STATE;
    public static final IdentificationScreenConfig INSTANCE;
    public static final boolean SHOULD_ADD_DISPOSABLE_TRACKING;
    public static final String SCREEN_NAME;

    static {
        IdentificationScreenConfig instance = new IdentificationScreenConfig();
        INSTANCE = instance;
        SHOULD_ADD_DISPOSABLE_TRACKING = true;
        SCREEN_NAME = "LoginIdentification";
    }
}
