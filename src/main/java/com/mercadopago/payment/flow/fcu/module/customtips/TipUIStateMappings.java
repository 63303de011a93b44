/*
 * Builds a table from TipUIState ordinal to a switch branch number, so a switch over the state can
 * branch on plain ints 1 to 3.
 */
package com.mercadopago.payment.flow.fcu.module.customtips;

/* Maps TipUIState ordinals to the branch indexes of a switch. */
public abstract class TipUIStateMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Sized to every constant, so unlisted states keep 0. A missing constant's
        // NoSuchFieldError is ignored, which leaves its slot at 0 instead of failing
        // initialization.
        int[] mapping = new int[TipUIState.values().length];
        try {
            mapping[TipUIState.SHOW_MODAL_WARNING_50_PERCENTAGE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TipUIState.TIP_VALIDATED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TipUIState.SHOW_TIP_MORE_THAN_ORIGINAL_VALUE_MESSAGE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
