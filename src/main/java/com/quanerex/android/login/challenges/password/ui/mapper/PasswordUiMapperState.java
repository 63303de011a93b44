/*
 * Provides one shared instance and a static State slot named mapper, which starts null because
 * this class never assigns it.
 */
package com.quanerex.android.login.challenges.password.ui.mapper;

import androidx.compose.runtime.State;

public final class PasswordUiMapperState {

    public static final PasswordUiMapperState instance;
    public static State mapper$delegate;

    static {
        PasswordUiMapperState passwordUiMapperState = new PasswordUiMapperState();
        instance = passwordUiMapperState;
    }
}
