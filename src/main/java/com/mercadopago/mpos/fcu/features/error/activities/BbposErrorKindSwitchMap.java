/*
 * Numbers nine ErrorKind constants from 1 to 9 in a table indexed by ordinal. The group covers
 * battery, generic, connectivity, blocked-device, working-key and card-process errors. The
 * numbering is local to this class: PosErrorKindSwitchMap keeps its own table under the same field
 * name, so the two sets of numbers overlap without conflict.
 */
package com.mercadopago.mpos.fcu.features.error.activities;

import com.mercadopago.payment.flow.fcu.core.vo.error.ErrorConfig;

public abstract class BbposErrorKindSwitchMap {
    public static final int[] $SwitchMap$com$mercadopago$payment$flow$fcu$core$vo$error$ErrorConfig$ErrorKind;

    static {
        // The table is sized to every ErrorKind. For example, M150_POS_ERROR is 1 in
        // PosErrorKindSwitchMap but 0 here, because it is not listed. A constant that is absent at
        // runtime throws NoSuchFieldError, which is caught, so the class still initializes and
        // that slot simply stays 0.
        int[] ordinals = new int[ErrorConfig.ErrorKind.values().length];
        try {
            ordinals[ErrorConfig.ErrorKind.BBPOS_BATTERY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ErrorConfig.ErrorKind.BBPOS_ERROR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ErrorConfig.ErrorKind.BBPOS_BLOCKED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ErrorConfig.ErrorKind.NEWLAND_BLOCKED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ErrorConfig.ErrorKind.BBPOS_CONNECTIVITY_ERROR.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ErrorConfig.ErrorKind.M150_POI_BLOCKED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ErrorConfig.ErrorKind.M180_POI_BLOCKED.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ErrorConfig.ErrorKind.LOAD_WORKING_KEYS_ERROR.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ErrorConfig.ErrorKind.CARD_PROCESS_ERROR.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mercadopago$payment$flow$fcu$core$vo$error$ErrorConfig$ErrorKind = ordinals;
    }
}
