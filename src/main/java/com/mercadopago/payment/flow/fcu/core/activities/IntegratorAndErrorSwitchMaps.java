/*
 * Holds two lookup tables that turn enum ordinals into small fixed case numbers, so switch
 * statements over IntegratorSource and ErrorConfig.ErrorKind can branch on stable ints. Both
 * arrays are built once in the static initializer and sized to the enum's value count at run time.
 * Any constant not listed keeps slot value 0 and so falls to a switch's default branch. Each
 * assignment catches NoSuchFieldError, so a constant that is absent at run time is skipped,
 * leaving its slot at 0, instead of stopping class initialization.
 */
package com.mercadopago.payment.flow.fcu.core.activities;

import com.mercadopago.payment.flow.fcu.core.vo.error.ErrorConfig;
import com.mercadopago.payment.flow.fcu.module.integrators.data.IntegratorSource;

public abstract class IntegratorAndErrorSwitchMaps {
    /**
     * Indexed by IntegratorSource.ordinal(): SOURCE_LINK gives 1, SOURCE_NOTIFICATION gives 2, and
     * any other constant gives 0.
     */
    public static final int[] $SwitchMap$com$mercadopago$payment$flow$fcu$module$integrators$data$IntegratorSource;
    /**
     * Indexed by ErrorKind.ordinal(): the listed kinds get 1 to 20 in the order assigned below,
     * and any other kind gets 0.
     */
    public static final int[] $SwitchMap$com$mercadopago$payment$flow$fcu$core$vo$error$ErrorConfig$ErrorKind;

    static {
        // Case numbers do not depend on ordinals. For example, if SOURCE_NOTIFICATION had ordinal
        // 0, slot 0 would hold 2 and a switch would take case 2.
        int[] sourceMap = new int[IntegratorSource.values().length];
        try {
            sourceMap[IntegratorSource.SOURCE_LINK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            sourceMap[IntegratorSource.SOURCE_NOTIFICATION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        // Published only after all entries are filled, so readers see the finished table.
        $SwitchMap$com$mercadopago$payment$flow$fcu$module$integrators$data$IntegratorSource = sourceMap;
        // Sized from values().length, so every ordinal of the enum is a valid index.
        int[] errorKindMap = new int[ErrorConfig.ErrorKind.values().length];
        try {
            errorKindMap[ErrorConfig.ErrorKind.CARD_ERROR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            errorKindMap[ErrorConfig.ErrorKind.NFC_ERROR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            errorKindMap[ErrorConfig.ErrorKind.SMS_ERROR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            errorKindMap[ErrorConfig.ErrorKind.EMAIL_ERROR.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            // The five cap-exceeded kinds get distinct numbers 5 to 9, so a switch can handle each
            // message variant separately.
            errorKindMap[ErrorConfig.ErrorKind.CAP_EXCEEDED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            errorKindMap[ErrorConfig.ErrorKind.CAP_EXCEEDED_GENERIC_MESSAGE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            errorKindMap[ErrorConfig.ErrorKind.CAP_EXCEEDED_CASE_IN_PROCESS_MESSAGE.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            errorKindMap[ErrorConfig.ErrorKind.CAP_EXCEEDED_AWAITING_FOR_SELLER_MESSAGE.ordinal()] = 8;
        } catch (NoSuchFieldError e) {
        }
        try {
            errorKindMap[ErrorConfig.ErrorKind.CAP_EXCEEDED_CASE_REJECTED_MESSAGE.ordinal()] = 9;
        } catch (NoSuchFieldError e) {
        }
        try {
            errorKindMap[ErrorConfig.ErrorKind.API_ERROR.ordinal()] = 10;
        } catch (NoSuchFieldError e) {
        }
        try {
            errorKindMap[ErrorConfig.ErrorKind.REFUND_ERROR.ordinal()] = 11;
        } catch (NoSuchFieldError e) {
        }
        try {
            errorKindMap[ErrorConfig.ErrorKind.CANCEL_ERROR.ordinal()] = 12;
        } catch (NoSuchFieldError e) {
        }
        try {
            errorKindMap[ErrorConfig.ErrorKind.UNKNOWN_ERROR.ordinal()] = 13;
        } catch (NoSuchFieldError e) {
        }
        try {
            errorKindMap[ErrorConfig.ErrorKind.MALFORMED_JSON_EXCEPTION.ordinal()] = 14;
        } catch (NoSuchFieldError e) {
        }
        try {
            errorKindMap[ErrorConfig.ErrorKind.TIMEOUT_QR.ordinal()] = 15;
        } catch (NoSuchFieldError e) {
        }
        try {
            errorKindMap[ErrorConfig.ErrorKind.WRONG_DNI.ordinal()] = 16;
        } catch (NoSuchFieldError e) {
        }
        try {
            errorKindMap[ErrorConfig.ErrorKind.INVALID_FINANCING_COST.ordinal()] = 17;
        } catch (NoSuchFieldError e) {
        }
        try {
            errorKindMap[ErrorConfig.ErrorKind.FLOW_ENGINE_ERROR.ordinal()] = 18;
        } catch (NoSuchFieldError e) {
        }
        try {
            errorKindMap[ErrorConfig.ErrorKind.CUSTOM.ordinal()] = 19;
        } catch (NoSuchFieldError e) {
        }
        try {
            errorKindMap[ErrorConfig.ErrorKind.FEE_ERROR.ordinal()] = 20;
        } catch (NoSuchFieldError e) {
        }
        // Published after all twenty assignments have been attempted.
        $SwitchMap$com$mercadopago$payment$flow$fcu$core$vo$error$ErrorConfig$ErrorKind = errorKindMap;
    }
}
