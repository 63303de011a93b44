package com.quanerex.android.remedychallenge.feature.tte.presentation;

import androidx.activity.OnBackPressedCallback;

public final class TapToEverythingBackCallback extends OnBackPressedCallback {

    /**
     * Bandera que indica si el OnBackPressedCallback debe gestionar el evento de retroceso.
     */
    public final boolean enabled;

    /**
     * Actividad host, encargada de finalizar la experiencia al recibir el evento de atrás.
     */
    public final TapToEverythingActivity activity;

    public TapToEverythingBackCallback(boolean enabled, TapToEverythingActivity activity) {
        // The callback is registered enabled, so it consumes every back press. The activity
        // finishes only when the enabled field is true; otherwise the press does nothing.
        super(true);
        this.enabled = enabled;
        this.activity = activity;
    }

    @Override
    public void handleOnBackPressed() {
        if (enabled) {
            this.activity.finish();
        }
    }
}
