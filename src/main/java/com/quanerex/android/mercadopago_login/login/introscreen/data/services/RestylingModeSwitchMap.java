/*
 * Builds at class initialization an array from RestylingGate.RestylingMode ordinals to case
 * numbers, EXPERIMENT_TRACKING 1, EXPERIMENT_CONTROLLED 2, ENABLED 3, DISABLED 4, so a switch over
 * the mode uses fixed numbers.
 */
package com.quanerex.android.mercadopago_login.login.introscreen.data.services;

// Maps RestylingMode ordinals to switch case indices.
public abstract class RestylingModeSwitchMap {
    public static final int[] $SwitchMap$com$mercadolibre$android$mercadopago_login$login$introscreen$data$services$RestylingGate$RestylingMode;

    static {
        // Length equals the mode count, so any ordinal is in range; a slot left 0 matches no case.
        int[] mapping = new int[RestylingGate.RestylingMode.values().length];
        try {
            mapping[RestylingGate.RestylingMode.EXPERIMENT_TRACKING.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[RestylingGate.RestylingMode.EXPERIMENT_CONTROLLED.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[RestylingGate.RestylingMode.ENABLED.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[RestylingGate.RestylingMode.DISABLED.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$mercadolibre$android$mercadopago_login$login$introscreen$data$services$RestylingGate$RestylingMode = mapping;
    }
}
