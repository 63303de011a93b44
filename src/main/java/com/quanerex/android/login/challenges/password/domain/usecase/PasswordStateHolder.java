/*
 * Provides one shared instance and a single static State slot, which starts null because this
 * class never assigns it.
 */
package com.quanerex.android.login.challenges.password.domain.usecase;

import androidx.compose.runtime.State;

public final class PasswordStateHolder {

    public static final PasswordStateHolder instance;
    public static State stateHolderValue$delegate;

    static {
        PasswordStateHolder passwordStateHolder = new PasswordStateHolder();
        instance = passwordStateHolder;
    }
}
