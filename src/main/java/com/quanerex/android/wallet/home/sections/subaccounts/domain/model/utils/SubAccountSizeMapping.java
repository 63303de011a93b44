/*
 * Lookup table built once at class load that turns a SubAccountSize ordinal into a switch case
 * number.
 */
package com.quanerex.android.wallet.home.sections.subaccounts.domain.model.utils;

/**
 * This class represents a SubAccount size mapping.
 */
public abstract class SubAccountSizeMapping {
    /**
     * ONLY_ITEM is 1, TWO_ITEMS 2, THREE_OR_MORE_ITEMS_SMALL 3 and THREE_OR_MORE_ITEMS_BIG 4;
     * unlisted constants, or ones missing at run time, stay 0.
     */
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[SubAccountSize.values().length];
        try {
            mapping[SubAccountSize.ONLY_ITEM.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SubAccountSize.TWO_ITEMS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SubAccountSize.THREE_OR_MORE_ITEMS_SMALL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SubAccountSize.THREE_OR_MORE_ITEMS_BIG.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
