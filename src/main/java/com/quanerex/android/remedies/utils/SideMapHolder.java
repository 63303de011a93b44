/*
 * Builds a table indexed by DrawAssetUtils.Side ordinal once, when the class loads: X maps to 1, Y
 * to 2, and any other constant keeps 0. Each NoSuchFieldError is swallowed, so a missing constant
 * leaves only its own slot at 0.
 */
package com.quanerex.android.remedies.utils;

// Maps DrawAssetUtils.Side ordinals to switch case indexes.
public abstract class SideMapHolder {
    public static final int[] $SwitchMap$com$mercadolibre$android$remedies$utils$DrawAssetUtils$Side;

    static {
        // Sized to the enum's current constant count, so every ordinal is a valid index.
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
