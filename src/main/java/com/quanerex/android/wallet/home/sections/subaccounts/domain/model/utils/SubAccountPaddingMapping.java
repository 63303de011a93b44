/*
 * Built once at class load, this table maps SubAccountPadding ordinals to switch case numbers:
 * SIMPLE_PADDING to 1, DOUBLE_PADDING to 2, and any other constant to the default 0.
 */
package com.quanerex.android.wallet.home.sections.subaccounts.domain.model.utils;

/**
 * This class represents a SubAccount padding mapping.
 */
public abstract class SubAccountPaddingMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[SubAccountPadding.values().length];
        try {
            mapping[SubAccountPadding.SIMPLE_PADDING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SubAccountPadding.DOUBLE_PADDING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
