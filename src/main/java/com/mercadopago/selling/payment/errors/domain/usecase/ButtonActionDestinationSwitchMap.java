/*
 * Fills an array once, during class initialization, that turns each ButtonActionDestination
 * ordinal into a fixed case number from 1 to 13. A switch can then branch on these stable numbers
 * instead of on raw ordinals, which change if the enum is reordered.
 */
package com.mercadopago.selling.payment.errors.domain.usecase;

import com.mercadopago.selling.payment.errors.domain.model.attributes.ButtonActionDestination;

// Ordinal-to-case lookup table for switches over ButtonActionDestination.
public abstract class ButtonActionDestinationSwitchMap {
    public static final int[] $SwitchMap$com$mercadopago$selling$payment$errors$domain$model$attributes$ButtonActionDestination;

    static {
        // Sized from values() so every constant has a slot; slots not assigned below keep Java's
        // default 0, a value none of the assignments uses.
        int[] ordinals = new int[ButtonActionDestination.values().length];
        try {
            // Each try guards one constant: if it is absent from the enum at run time, the
            // NoSuchFieldError is swallowed and its slot stays 0 instead of failing class
            // initialization. For example, if CALCULATOR has ordinal k, ordinals[k] becomes 2.
            ordinals[ButtonActionDestination.CARD_READ.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ButtonActionDestination.CALCULATOR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ButtonActionDestination.COMPLIANCE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ButtonActionDestination.CARD_TYPE_SELECTION.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ButtonActionDestination.ACTIVITY.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ButtonActionDestination.PAYMENT.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ButtonActionDestination.PAYMENT_METHOD_SELECTION.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ButtonActionDestination.VOUCHER_PAYMENT.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ButtonActionDestination.HOME.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ButtonActionDestination.QR_PAYMENT.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ButtonActionDestination.ERROR_EXTENSIONS.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ButtonActionDestination.CARD_READER_SYSTEM.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ButtonActionDestination.PAYMENT_CANCELLATION.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        // Assigned only after every slot has been attempted, so readers never see a partly filled
        // table.
        $SwitchMap$com$mercadopago$selling$payment$errors$domain$model$attributes$ButtonActionDestination = ordinals;
    }
}
