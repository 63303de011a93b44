/*
 * Builds a table from each DrawAssetUtils.Side ordinal to a small case number that switches on
 * Side can index. Constants not listed keep 0.
 */
package com.quanerex.android.liveness_detection.liveness.utils;

public abstract class DrawAssetUtilsSwitchMap {
    public static final int[] $SwitchMap$com$mercadolibre$android$liveness_detection$liveness$utils$DrawAssetUtils$Side;

    static {
        int[] iArr = new int[DrawAssetUtils.Side.values().length];
        // Each store is guarded, so a constant missing at run time leaves its slot at 0 rather
        // than failing class initialization.
        try {
            iArr[DrawAssetUtils.Side.X.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[DrawAssetUtils.Side.Y.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {
        }
        $SwitchMap$com$mercadolibre$android$liveness_detection$liveness$utils$DrawAssetUtils$Side = iArr;
    }
}
