package com.quanerex.android.login.challenges.domain.validator;

import androidx.compose.runtime.State;

/**
 * Holds only a class-level State slot, null at first, and one shared INSTANCE.
 */
public final class FormatValidator {
    public static State classIntState;

    public static final FormatValidator INSTANCE = new FormatValidator();

    private FormatValidator() {
    }
}
