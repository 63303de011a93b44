/*
 * Lookup table from SizeMode ordinals to 1-based switch labels. SMALL maps to 1, MEDIUM to 2, and
 * any other constant keeps the default 0.
 */
package com.quanerex.android.smarttokenization.presentation.ui;

import com.quanerex.android.smarttokenization.core.model.SizeMode;

public abstract class SizeModeSwitchMap {
    public static final int[] $SwitchMap$com$mercadolibre$android$smarttokenization$core$model$SizeMode;

    static {
        int[] iArr = new int[SizeMode.values().length];
        // NoSuchFieldError is caught, so a constant absent at runtime just leaves its slot at 0.
        try {
            iArr[SizeMode.SMALL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[SizeMode.MEDIUM.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mercadolibre$android$smarttokenization$core$model$SizeMode = iArr;
    }
}
