package com.quanerex.android.remedychallenge.feature.tte.presentation;

import androidx.activity.OnBackPressedCallback;

public final class TapToEverythingV2BackCallback extends OnBackPressedCallback {

    /**
     * Indica si se debe finalizar la actividad cuando ocurre el handler de back.
     */
    public final boolean enabled;

    /**
     * Instancia de la Activity v2 que se finaliza al volver atrás.
     */
    public final TapToEverythingV2Activity activity;

    public TapToEverythingV2BackCallback(boolean enabled, TapToEverythingV2Activity activity) {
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
