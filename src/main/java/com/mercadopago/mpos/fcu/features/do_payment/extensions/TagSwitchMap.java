/*
 * Gives each listed TagEnum constant a fixed case number from 1 to 4, indexed by the constant's
 * ordinal, so the numbering does not depend on the order in which TagEnum declares its constants.
 */
package com.mercadopago.mpos.fcu.features.do_payment.extensions;

import com.mercadopago.payment.flow.fcu.utils.enums.TagEnum;

public abstract class TagSwitchMap {
    public static final int[] $SwitchMap$com$mercadopago$payment$flow$fcu$utils$enums$TagEnum;

    static {
        // The table is sized to every TagEnum constant, and unlisted slots stay 0. For example,
        // SWIPE_NFC always reads 2 wherever it sits in the enum. A constant missing at runtime
        // throws NoSuchFieldError, which is swallowed, so its slot stays 0.
        int[] ordinals = new int[TagEnum.values().length];
        try {
            ordinals[TagEnum.SWIPE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[TagEnum.SWIPE_NFC.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[TagEnum.CHIP.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[TagEnum.CHIP_NFC.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mercadopago$payment$flow$fcu$utils$enums$TagEnum = ordinals;
    }
}
