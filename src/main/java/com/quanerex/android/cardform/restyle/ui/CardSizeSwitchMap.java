/*
 * Maps each CardSize constant's ordinal to a case number: SMALL to 1, MEDIUM to 2 and LARGE to 3,
 * so sizes can drive an int switch.
 */
package com.quanerex.android.cardform.restyle.ui;

import com.quanerex.android.cardform.restyle.ui.util.CardSize;

public abstract class CardSizeSwitchMap {

    public static final int[] $SwitchMap$com$mercadolibre$android$cardform$restyle$ui$util$CardSize;

    static {
        int[] iArr = new int[CardSize.values().length];
        // Each entry is guarded on its own; a constant absent at run time leaves only its slot at
        // 0.
        try {
            iArr[CardSize.SMALL.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[CardSize.MEDIUM.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[CardSize.LARGE.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        $SwitchMap$com$mercadolibre$android$cardform$restyle$ui$util$CardSize = iArr;
    }
}
