/*
 * Builds two lookup tables that map the header hierarchy and background enum constants to case
 * numbers starting at 1, each indexed by ordinal and sized by its enum's values().
 */
package com.quanerex.android.px.pmselector.internal.presentation.ui.compose.section;

import com.quanerex.android.px.pmselector.internal.presentation.ui.compose.model.Header;

public abstract class HeaderSwitchMaps {
    public static final int[] $SwitchMap$com$mercadolibre$android$px$pmselector$internal$presentation$ui$compose$model$Header$Hierarchy;
    public static final int[] $SwitchMap$com$mercadolibre$android$px$pmselector$internal$presentation$ui$compose$model$Header$Background;

    static {
        int[] iArr = new int[Header.Hierarchy.values().length];
        // A constant missing at run time is skipped by catching NoSuchFieldError, leaving its slot
        // at 0, a number no constant is assigned.
        try {
            iArr[Header.Hierarchy.L0.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[Header.Hierarchy.L1_BACK.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {
        }
        try {
            iArr[Header.Hierarchy.L1_CLOSE.ordinal()] = 3;
        } catch (NoSuchFieldError e3) {
        }
        $SwitchMap$com$mercadolibre$android$px$pmselector$internal$presentation$ui$compose$model$Header$Hierarchy = iArr;
        // Any Background constant other than DEFAULT and COMPLEX keeps 0 in this table.
        int[] iArr2 = new int[Header.Background.values().length];
        try {
            iArr2[Header.Background.DEFAULT.ordinal()] = 1;
        } catch (NoSuchFieldError e4) {
        }
        try {
            iArr2[Header.Background.COMPLEX.ordinal()] = 2;
        } catch (NoSuchFieldError e5) {
        }
        $SwitchMap$com$mercadolibre$android$px$pmselector$internal$presentation$ui$compose$model$Header$Background = iArr2;
    }
}
