/*
 * Builds once, at class load, an array from LockoutActionType ordinals to case numbers so switch
 * statements can branch on an int: FACETEC 1, FINGERPRINT 2.
 */
package com.quanerex.android.security.security_ui.applock.presentation.compose.ui.components;

import com.quanerex.android.security.security_ui.applock.presentation.state.lockout.action.LockoutActionType;

// Tabla de ordinales usada por los when sobre LockoutActionType.
public abstract class LockoutActionTypeMapping {
    public static final int[] $SwitchMap$com$mercadolibre$android$security$security_ui$applock$presentation$state$lockout$action$LockoutActionType;

    static {
        // Sized by the enum's constant count; constants not assigned below keep 0, which matches
        // no case.
        int[] is = new int[LockoutActionType.values().length];
        try {
            is[LockoutActionType.FACETEC.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[LockoutActionType.FINGERPRINT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mercadolibre$android$security$security_ui$applock$presentation$state$lockout$action$LockoutActionType = is;
    }
}
