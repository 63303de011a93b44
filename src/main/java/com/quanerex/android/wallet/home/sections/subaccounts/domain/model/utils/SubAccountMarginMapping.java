/*
 * Lookup table built once at class load that turns a SubAccountMargin ordinal into a switch case
 * number from 1 to 4.
 */
package com.quanerex.android.wallet.home.sections.subaccounts.domain.model.utils;

/**
 * This class represents a SubAccount margin mapping.
 */
public abstract class SubAccountMarginMapping {
    /**
     * NO_MARGIN maps to 1 up to DOUBLE_MARGIN_RIGHT at 4; each write is guarded, so a constant
     * missing at run time leaves 0.
     */
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[SubAccountMargin.values().length];
        try {
            mapping[SubAccountMargin.NO_MARGIN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SubAccountMargin.SIMPLE_MARGIN_LEFT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SubAccountMargin.SIMPLE_MARGIN_RIGHT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SubAccountMargin.DOUBLE_MARGIN_RIGHT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
