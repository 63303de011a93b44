/*
 * Fills a table indexed by ErrorDescription ordinal once, at class load. Twelve constants get case
 * numbers 1 to 12 in source order, from UI_STATE as 1 through UNKNOWN as 12.
 */
package com.mercadopago.selling.utils.commons.errorhandler.model;

public abstract class ErrorDescriptionSwitchMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // The array is sized from values().length, so every ordinal has a slot. Any constant not
        // named below reads 0.
        int[] mapping = new int[ErrorDescription.values().length];
        // A NoSuchFieldError means the runtime enum lacks this constant. Catching it leaves the
        // slot at 0 and lets the remaining assignments run.
        try {
            mapping[ErrorDescription.UI_STATE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ErrorDescription.UI_EVENT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ErrorDescription.EXECUTE_PLUGINS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ErrorDescription.OUTPUT_STATE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ErrorDescription.DEEPLINK.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ErrorDescription.SYSTEM_PROVIDER.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ErrorDescription.FIRST_SYSTEM.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ErrorDescription.SYSTEM_INJECTION.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ErrorDescription.BACK.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ErrorDescription.INITIALIZATION.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ErrorDescription.QR_GENERATE.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ErrorDescription.UNKNOWN.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        // The field is assigned only after every slot is filled. The static initialiser runs once
        // per class load, so readers see the finished table.
        $EnumSwitchMapping$0 = mapping;
    }
}
