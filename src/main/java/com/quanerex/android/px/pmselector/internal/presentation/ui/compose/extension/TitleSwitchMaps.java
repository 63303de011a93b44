/*
 * Builds lookup tables that turn the constants of three title enums into small case numbers
 * starting at 1, so a switch can branch on them by integer. Each table is sized by its enum's
 * values() and indexed by ordinal, so every ordinal is in range and a constant with no assignment
 * keeps 0.
 */
package com.quanerex.android.px.pmselector.internal.presentation.ui.compose.extension;

import com.quanerex.android.px.pmselector.internal.presentation.ui.compose.model.Title;

public abstract class TitleSwitchMaps {
    public static final int[] $SwitchMap$com$mercadolibre$android$px$pmselector$internal$presentation$ui$compose$model$Title$Hierarchy;
    public static final int[] $SwitchMap$com$mercadolibre$android$px$pmselector$internal$presentation$ui$compose$model$Title$SecondLevel$Type;
    public static final int[] $SwitchMap$com$mercadolibre$android$px$pmselector$internal$presentation$ui$compose$model$Title$SecondLevel$Position;

    static {
        int[] iArr = new int[Title.Hierarchy.values().length];
        // Each store sits in its own try so that a constant missing at run time throws
        // NoSuchFieldError only for its own slot, leaving that slot 0 while the rest of the table
        // and class initialisation still complete.
        try {
            iArr[Title.Hierarchy.PAGE_TITLE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[Title.Hierarchy.SUBTITLE.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {
        }
        try {
            iArr[Title.Hierarchy.SECONDARY_TITLE.ordinal()] = 3;
        } catch (NoSuchFieldError e3) {
        }
        try {
            iArr[Title.Hierarchy.SECTION_TITLE.ordinal()] = 4;
        } catch (NoSuchFieldError e4) {
        }
        $SwitchMap$com$mercadolibre$android$px$pmselector$internal$presentation$ui$compose$model$Title$Hierarchy = iArr;
        // Example: if TEXT has ordinal 0, iArr2[0] becomes 1 and a switch on this table picks its
        // first case for TEXT.
        int[] iArr2 = new int[Title.SecondLevel.Type.values().length];
        try {
            iArr2[Title.SecondLevel.Type.TEXT.ordinal()] = 1;
        } catch (NoSuchFieldError e5) {
        }
        try {
            iArr2[Title.SecondLevel.Type.LINK.ordinal()] = 2;
        } catch (NoSuchFieldError e6) {
        }
        $SwitchMap$com$mercadolibre$android$px$pmselector$internal$presentation$ui$compose$model$Title$SecondLevel$Type = iArr2;
        int[] iArr3 = new int[Title.SecondLevel.Position.values().length];
        try {
            iArr3[Title.SecondLevel.Position.BELOW.ordinal()] = 1;
        } catch (NoSuchFieldError e7) {
        }
        try {
            iArr3[Title.SecondLevel.Position.RIGHT.ordinal()] = 2;
        } catch (NoSuchFieldError e8) {
        }
        $SwitchMap$com$mercadolibre$android$px$pmselector$internal$presentation$ui$compose$model$Title$SecondLevel$Position = iArr3;
    }
}
