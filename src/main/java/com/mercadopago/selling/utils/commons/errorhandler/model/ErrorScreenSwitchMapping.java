/*
 * Fills a table indexed by ErrorScreen ordinal once, at class load. Eighteen constants get case
 * numbers 1 to 18 in source order, from PAYMENT as 1 through DYNAMIC_FINANCING as 18. For example,
 * ENTER_PIN reads 9 and CARD_READER reads 12. Any constant not named below reads 0.
 */
package com.mercadopago.selling.utils.commons.errorhandler.model;

public abstract class ErrorScreenSwitchMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // The array is sized from values().length, so every ordinal, including those of unlisted
        // constants, has a slot that defaults to 0.
        int[] mapping = new int[ErrorScreen.values().length];
        // Each assignment has its own catch, so a constant missing from the runtime enum leaves
        // only its own slot at 0. The remaining seventeen assignments still run.
        try {
            mapping[ErrorScreen.PAYMENT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ErrorScreen.PAYMENT_ERROR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ErrorScreen.PAYMENT_ACTIONS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ErrorScreen.PAYMENT_ACTIONS_SB.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ErrorScreen.PAYMENT_ACTIONS_SI.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ErrorScreen.PAYMENT_ACTIONS_SC.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ErrorScreen.NAVIGATION_FRAMEWORK.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ErrorScreen.DOCUMENT.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ErrorScreen.ENTER_PIN.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ErrorScreen.CASH_PAYMENT.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ErrorScreen.CARD_PROCESSING.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ErrorScreen.CARD_READER.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ErrorScreen.CARD_VALIDATION_VALUE.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ErrorScreen.VOUCHER_PAYMENT.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ErrorScreen.ACTIVITY.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ErrorScreen.QR_PAYMENT.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ErrorScreen.CANCEL_PAYMENT.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ErrorScreen.DYNAMIC_FINANCING.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        // The field is assigned only once the array is fully filled, so readers never see a partly
        // built table.
        $EnumSwitchMapping$0 = mapping;
    }
}
