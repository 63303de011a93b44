/*
 * Maps each TypeSuffix constant's ordinal to a case number, LEGACY to 1 and ANDES to 2, for switch
 * statements over TypeSuffix.
 */
package com.quanerex.android.rcm.components.carousel.mvp.holders;

import com.quanerex.android.rcm.components.utils.TypeSuffix;

// Switch table mapping TypeSuffix constants to their case labels.
public abstract class TypeSuffixSwitchMap {
    /**
     * The array has one slot per enum constant. Slots not set stay 0, and a constant that is
     * absent at runtime is skipped by its catch.
     */
    public static final int[] $SwitchMap$com$mercadolibre$android$rcm$components$utils$TypeSuffix = new int[TypeSuffix.values().length];

    static {
        try {
            $SwitchMap$com$mercadolibre$android$rcm$components$utils$TypeSuffix[TypeSuffix.LEGACY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$mercadolibre$android$rcm$components$utils$TypeSuffix[TypeSuffix.ANDES.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
    }
}
