/*
 * Fills a table once, when the class loads, that maps each ConfigCombinationFlag ordinal to a
 * fixed case number from 1 to 8. A switch over the flag can then select on these numbers rather
 * than on ordinals.
 */
package com.mercadopago.payment.flow.fcu.widget.amount;

/**
 * Maps each AmountView.ConfigCombinationFlag to its case index in a switch.
 */
public abstract class ConfigCombinationFlagSwitchMap {
    public static final int[] $SwitchMap$com$mercadopago$payment$flow$fcu$widget$amount$AmountView$ConfigCombinationFlag;

    static {
        // The array is sized by the enum's current constant count; any flag not listed stays 0,
        // which matches no case and falls to default.
        int[] mapping = new int[AmountView.ConfigCombinationFlag.values().length];
        // Each try catches NoSuchFieldError, so a constant missing from the enum at run time
        // leaves its slot at 0 instead of failing class initialization.
        try {
            mapping[AmountView.ConfigCombinationFlag.PREFIX.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AmountView.ConfigCombinationFlag.DECIMAL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AmountView.ConfigCombinationFlag.PREFIX_DECIMAL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AmountView.ConfigCombinationFlag.SUFFIX.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AmountView.ConfigCombinationFlag.PREFIX_SUFFIX.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AmountView.ConfigCombinationFlag.DECIMAL_SUFFIX.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AmountView.ConfigCombinationFlag.ALL.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AmountView.ConfigCombinationFlag.NONE.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mercadopago$payment$flow$fcu$widget$amount$AmountView$ConfigCombinationFlag = mapping;
    }
}
