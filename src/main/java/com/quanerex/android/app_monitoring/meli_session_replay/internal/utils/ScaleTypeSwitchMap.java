/*
 * Maps the eight listed ImageView.ScaleType constants to case numbers 1 to 8, so switches over
 * scale types can branch on a small int.
 */
package com.quanerex.android.app_monitoring.meli_session_replay.internal.utils;

import android.widget.ImageView;

public abstract class ScaleTypeSwitchMap {
    /**
     * Indexed by ordinal, not by case number: FIT_START's slot holds 1 and MATRIX's holds 8, while
     * any slot left unset reads 0.
     */
    public static final int[] $SwitchMap$android$widget$ImageView$ScaleType;

    static {
        int[] switchMap = new int[ImageView.ScaleType.values().length];
        // The per-constant try blocks let a constant absent on the device's framework leave its
        // slot 0 instead of aborting static initialization, and the remaining entries are still
        // filled.
        try {
            switchMap[ImageView.ScaleType.FIT_START.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            switchMap[ImageView.ScaleType.FIT_END.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            switchMap[ImageView.ScaleType.FIT_CENTER.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            switchMap[ImageView.ScaleType.CENTER_INSIDE.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            switchMap[ImageView.ScaleType.CENTER.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            switchMap[ImageView.ScaleType.CENTER_CROP.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {}
        try {
            switchMap[ImageView.ScaleType.FIT_XY.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {}
        try {
            switchMap[ImageView.ScaleType.MATRIX.ordinal()] = 8;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$android$widget$ImageView$ScaleType = switchMap;
    }
}
