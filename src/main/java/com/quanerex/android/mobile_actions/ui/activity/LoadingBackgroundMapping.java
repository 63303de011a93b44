/*
 * Maps each LoadingCustomization.Background constant's ordinal to a fixed case number so switches
 * do not depend on ordinals. PRIMARY maps to 1, SECONDARY to 2 and WHITE to 3. For example, if
 * WHITE had ordinal 0, slot 0 would hold 3.
 */
package com.quanerex.android.mobile_actions.ui.activity;

import com.quanerex.android.mobile_actions.core.base.LoadingCustomization;

public abstract class LoadingBackgroundMapping {
    public static final int[] $SwitchMap$com$mercadolibre$android$mobile_actions$core$base$LoadingCustomization$Background;

    static {
        // The array is sized to the enum's current constant count. Any slot not assigned stays 0,
        // which matches none of the cases.
        int[] is = new int[LoadingCustomization.Background.values().length];
        try {
            // Each assignment catches NoSuchFieldError, so a constant absent at run time only
            // leaves its slot 0 instead of failing class initialization.
            is[LoadingCustomization.Background.PRIMARY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[LoadingCustomization.Background.SECONDARY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[LoadingCustomization.Background.WHITE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$mercadolibre$android$mobile_actions$core$base$LoadingCustomization$Background = is;
    }
}
