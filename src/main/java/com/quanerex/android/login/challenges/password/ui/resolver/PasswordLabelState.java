/*
 * Holds one shared instance and the label State slot, which PasswordLabelResolverLiterals fills
 * when live literals are enabled.
 */
package com.quanerex.android.login.challenges.password.ui.resolver;

import androidx.compose.runtime.State;

public final class PasswordLabelState {

    public static final PasswordLabelState instance;
    public static State label$delegate;

    static {
        PasswordLabelState passwordLabelState = new PasswordLabelState();
        instance = passwordLabelState;
    }
}
