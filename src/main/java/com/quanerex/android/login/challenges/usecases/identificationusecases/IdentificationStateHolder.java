/*
 * Holds one shared static Compose State slot that has no initializer, so it starts null.
 */
package com.quanerex.android.login.challenges.usecases.identificationusecases;

import androidx.compose.runtime.State;

public final class IdentificationStateHolder {
    public static final IdentificationStateHolder INSTANCE = new IdentificationStateHolder();
    public static State identificationState;

}
