/*
 * Maps each AppLockScreenState ordinal to a case number at class load so switch statements over
 * the state branch on an int: INITIAL 1, MAIN_SCREEN 2, LOCKOUT_SCREEN 3.
 */
package com.quanerex.android.security.security_ui.applock.presentation.compose.ui.screen;

import com.quanerex.android.security.security_ui.applock.presentation.state.AppLockScreenState;

// Tabla de ordinales usada por los when sobre AppLockScreenState.
public abstract class AppLockScreenStateMapping {
    public static final int[] $SwitchMap$com$mercadolibre$android$security$security_ui$applock$presentation$state$AppLockScreenState;

    static {
        // Slots for states not assigned below stay 0 and fall to the switch's default branch.
        int[] is = new int[AppLockScreenState.values().length];
        try {
            is[AppLockScreenState.INITIAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[AppLockScreenState.MAIN_SCREEN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[AppLockScreenState.LOCKOUT_SCREEN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mercadolibre$android$security$security_ui$applock$presentation$state$AppLockScreenState = is;
    }
}
