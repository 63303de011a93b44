/*
 * Builds two int tables, indexed by the ordinals of HorizontalAlignment and VerticalAlignment,
 * that give each listed constant a case number from 1 to 3 for switch statements elsewhere. Both
 * tables are filled once, when the class is first loaded, and are not changed afterwards.
 */
package com.mercadopago.android.prepaid.common.extensions;

import com.mercadopago.android.prepaid.common.dto.styles.HorizontalAlignment;
import com.mercadopago.android.prepaid.common.dto.styles.VerticalAlignment;

// Ordinal lookup tables used by switches over the alignment enums.
public abstract class AlignmentSwitchMap {

    /**
     * Sized to the enum's constant count; LEFT, CENTER and RIGHT map to 1, 2 and 3, and any other
     * constant keeps the default 0.
     */
    public static final int[] $SwitchMap$com$mercadopago$android$prepaid$common$dto$styles$HorizontalAlignment;

    public static final int[] $SwitchMap$com$mercadopago$android$prepaid$common$dto$styles$VerticalAlignment;

    static {
        int[] horizontal = new int[HorizontalAlignment.values().length];
        // Each store is guarded on its own, so a constant absent at run time throws
        // NoSuchFieldError, which is swallowed; that slot stays 0 and the later stores still run.
        try {
            horizontal[HorizontalAlignment.LEFT.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            horizontal[HorizontalAlignment.CENTER.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            horizontal[HorizontalAlignment.RIGHT.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$mercadopago$android$prepaid$common$dto$styles$HorizontalAlignment = horizontal;
        int[] vertical = new int[VerticalAlignment.values().length];
        try {
            vertical[VerticalAlignment.TOP.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            vertical[VerticalAlignment.CENTER.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            vertical[VerticalAlignment.BOTTOM.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$mercadopago$android$prepaid$common$dto$styles$VerticalAlignment = vertical;
    }
}
