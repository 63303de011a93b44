/*
 * Builds a table, indexed by SecureFlagPolicy ordinal, that maps SecureOff to 1, SecureOn to 2 and
 * Inherit to 3 for switches over the policy.
 */
package com.quanerex.android.andes.components.utils.dialog;

import androidx.compose.ui.window.SecureFlagPolicy;

// Maps SecureFlagPolicy ordinals to switch case indices.
public abstract class SecureFlagPolicyMapping {
    public static final int[] $SwitchMap$androidx$compose$ui$window$SecureFlagPolicy;

    static {
        // Sized from values() so each ordinal has a slot; a constant absent at run time is caught
        // by its own try and keeps 0, which matches none of the cases 1 to 3.
        int[] mapping = new int[SecureFlagPolicy.values().length];
        try {
            mapping[SecureFlagPolicy.SecureOff.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[SecureFlagPolicy.SecureOn.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[SecureFlagPolicy.Inherit.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$androidx$compose$ui$window$SecureFlagPolicy = mapping;
    }
}
