/*
 * Builds, once at class load, a table from AbstractLivenessPresenter.State ordinals to case
 * numbers 1 to 6 for six named states.
 */
package com.quanerex.android.liveness_detection.liveness.presenters;

/* Maps State ordinals to switch case indices. */
public abstract class LivenessStateSwitchMap {
    public static final int[] $SwitchMap$com$mercadolibre$android$liveness_detection$liveness$presenters$AbstractLivenessPresenter$State;

    static {
        // Sized to the count of State constants so every ordinal is a valid index; any state not
        // assigned below keeps 0, which matches no case.
        int[] iArr = new int[AbstractLivenessPresenter.State.values().length];
        // Each assignment has its own try, so a State constant absent at run time just leaves its
        // entry 0 while the rest, such as LANDING to 2, are still filled.
        try {
            iArr[AbstractLivenessPresenter.State.PERMISSION.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[AbstractLivenessPresenter.State.LANDING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[AbstractLivenessPresenter.State.WAITING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[AbstractLivenessPresenter.State.FALLBACK.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[AbstractLivenessPresenter.State.DEVICE_NOT_SUPPORTED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[AbstractLivenessPresenter.State.UNSUPPORTED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$mercadolibre$android$liveness_detection$liveness$presenters$AbstractLivenessPresenter$State = iArr;
    }
}
