/*
 * Holds a table from SelectCurrencyTypeTrack ordinals to branch numbers 1 to 4, filled once when
 * the class loads.
 */
package com.mercadopago.selling.payment.actions.plugin.selectcurrency.domain.model.analytics;

public abstract class SelectCurrencyTrackMapping {
    public static final int[] $EnumSwitchMapping$0;

    // Maps each SelectCurrencyTypeTrack ordinal to its switch branch index.
    static {
        // Sized by the enum's constant count at runtime; an ordinal not assigned below stays 0.
        int[] mapping = new int[SelectCurrencyTypeTrack.values().length];
        try {
            // If a constant is absent at runtime, NoSuchFieldError is caught and that slot stays
            // 0, so class loading still succeeds.
            mapping[SelectCurrencyTypeTrack.VIEW.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[SelectCurrencyTypeTrack.CONFIRM.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[SelectCurrencyTypeTrack.DENY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[SelectCurrencyTypeTrack.CONTEXTUAL_HELP.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
