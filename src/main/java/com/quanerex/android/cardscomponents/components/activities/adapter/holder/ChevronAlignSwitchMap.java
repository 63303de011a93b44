/*
 * Maps ChevronAlignEnum ordinals to case numbers, BOTTOM to 1 and MIDDLE to 2.
 */
package com.quanerex.android.cardscomponents.components.activities.adapter.holder;

import com.quanerex.android.cardscomponents.utils.ChevronAlignEnum;

/** Maps {@link ChevronAlignEnum} ordinals to switch case indices. */
public abstract class ChevronAlignSwitchMap {
    /**
     * Every other constant keeps 0 and so reaches a switch's default branch.
     */
    public static final int[] $SwitchMap$com$mercadolibre$android$cardscomponents$utils$ChevronAlignEnum;

    static {
        int[] iArr = new int[ChevronAlignEnum.values().length];
        // One try per constant, so a constant missing at run time leaves only its slot at 0.
        try {
            iArr[ChevronAlignEnum.BOTTOM.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[ChevronAlignEnum.MIDDLE.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $SwitchMap$com$mercadolibre$android$cardscomponents$utils$ChevronAlignEnum = iArr;
    }
}
