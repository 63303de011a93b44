/*
 * Builds, once at class load, the same table as SideMapHolder: X's ordinal maps to 1, Y's to 2,
 * and every other slot stays 0. A NoSuchFieldError on either constant is caught, so only that slot
 * stays 0.
 */
package com.quanerex.android.remedies.utils;

// Maps DrawAssetUtils.Side ordinals to switch case indexes.
public abstract class SideOrdinalMap {
    public static final int[] $SwitchMap$com$mercadolibre$android$remedies$utils$DrawAssetUtils$Side;

    static {
        // Sized from values(), so the table has one slot per Side constant.
        int[] mapping = new int[DrawAssetUtils.Side.values().length];
        try {
            mapping[DrawAssetUtils.Side.X.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DrawAssetUtils.Side.Y.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mercadolibre$android$remedies$utils$DrawAssetUtils$Side = mapping;
    }
}
