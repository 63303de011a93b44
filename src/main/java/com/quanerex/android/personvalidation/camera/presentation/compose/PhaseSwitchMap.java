/*
 * Lookup table from PVCameraAnimationPhase ordinals to case numbers. SUCCESS maps to 1, SWAP maps
 * to 2, and every other phase stays 0. A NoSuchFieldError for either constant is ignored, which
 * leaves its slot at 0.
 */
package com.quanerex.android.personvalidation.camera.presentation.compose;

public abstract class PhaseSwitchMap {
    public static final int[] $SwitchMap$com$mercadolibre$android$personvalidation$camera$presentation$compose$PVCameraAnimationPhase;

    static {
        int[] ordinals = new int[PVCameraAnimationPhase.values().length];
        try {
            ordinals[PVCameraAnimationPhase.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[PVCameraAnimationPhase.SWAP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mercadolibre$android$personvalidation$camera$presentation$compose$PVCameraAnimationPhase = ordinals;
    }
}
