/*
 * Keeps one shared instance and a static State slot for the visibility value; the slot starts null
 * because nothing in this class assigns it.
 */
package com.quanerex.android.login.challenges.password.domain.usecase;

import androidx.compose.runtime.State;

public final class PasswordVisibilityStateHolder {

    public static final PasswordVisibilityStateHolder instance;
    public static State visibilityValue$delegate;

    static {
        PasswordVisibilityStateHolder passwordVisibilityStateHolder = new PasswordVisibilityStateHolder();
        instance = passwordVisibilityStateHolder;
    }
}
