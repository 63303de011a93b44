/*
 * Builds, once at class load, a table mapping DrawAssetUtils.Side ordinals to case numbers: X to 1
 * and Y to 2.
 */
package com.quanerex.android.liveness_detection.liveness.utils;

/* Maps DrawAssetUtils.Side ordinals to switch case indices. */
public abstract class DrawAssetUtilsSideSwitchMap {
    public static final int[] $SwitchMap$com$mercadolibre$android$liveness_detection$liveness$utils$DrawAssetUtils$Side;

    static {
        // Any Side constant other than X or Y keeps 0; if X or Y is missing at run time, the error
        // is caught and that entry also stays 0.
        int[] iArr = new int[DrawAssetUtils.Side.values().length];
        try {
            iArr[DrawAssetUtils.Side.X.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[DrawAssetUtils.Side.Y.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$mercadolibre$android$liveness_detection$liveness$utils$DrawAssetUtils$Side = iArr;
    }
}
