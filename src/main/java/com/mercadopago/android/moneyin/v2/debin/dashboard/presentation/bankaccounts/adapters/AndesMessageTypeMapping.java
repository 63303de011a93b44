/*
 * Turns AndesMessageType constants into case numbers, indexed by ordinal: NEUTRAL becomes 1,
 * SUCCESS 2, WARNING 3 and ERROR 4.
 */
package com.mercadopago.android.moneyin.v2.debin.dashboard.presentation.bankaccounts.adapters;

import com.quanerex.android.andesui.message.type.AndesMessageType;

public abstract class AndesMessageTypeMapping {

    public static final int[] $SwitchMap$com$mercadolibre$android$andesui$message$type$AndesMessageType;

    static {
        int[] mapping = new int[AndesMessageType.values().length];
        // Each assignment has its own guard, so a constant missing from the enum at run time
        // leaves only its slot at 0, the other slots are still filled and the class still loads.
        try {
            mapping[AndesMessageType.NEUTRAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AndesMessageType.SUCCESS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AndesMessageType.WARNING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AndesMessageType.ERROR.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mercadolibre$android$andesui$message$type$AndesMessageType = mapping;
    }
}
