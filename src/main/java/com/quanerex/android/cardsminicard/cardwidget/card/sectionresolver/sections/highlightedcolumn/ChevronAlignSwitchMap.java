/*
 * Builds, once at class load, an int table indexed by ChevronAlignEnum ordinal that maps BOTTOM to
 * 1 and MIDDLE to 2; every other constant stays 0.
 */
package com.quanerex.android.cardsminicard.cardwidget.card.sectionresolver.sections.highlightedcolumn;

import com.quanerex.android.cardsminicard.cardwidget.utils.ChevronAlignEnum;

// Ordinal lookup table used by switches over the chevron alignment.
public abstract class ChevronAlignSwitchMap {
    public static final int[] $SwitchMap$com$mercadolibre$android$cardsminicard$cardwidget$utils$ChevronAlignEnum;

    static {
        int[] iArr = new int[ChevronAlignEnum.values().length];
        // A NoSuchFieldError from a constant missing at run time is swallowed, which leaves that
        // slot at 0.
        try {
            iArr[ChevronAlignEnum.BOTTOM.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[ChevronAlignEnum.MIDDLE.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $SwitchMap$com$mercadolibre$android$cardsminicard$cardwidget$utils$ChevronAlignEnum = iArr;
    }
}
