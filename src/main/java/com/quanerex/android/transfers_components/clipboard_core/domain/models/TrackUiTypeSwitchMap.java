/*
 * Builds an ordinal-indexed table that maps TrackUi.Type VIEW to 1 and EVENT to 2, leaving any
 * other constant at 0.
 */
package com.quanerex.android.transfers_components.clipboard_core.domain.models;

// Maps track type ordinals to switch case labels.
public abstract class TrackUiTypeSwitchMap {
    public static final int[] $SwitchMap$com$mercadolibre$android$transfers_components$clipboard_core$domain$models$TrackUi$Type;

    static {
        int[] is = new int[TrackUi.Type.values().length];
        // If a constant is absent from the enum at run time, NoSuchFieldError is caught and that
        // slot stays 0, so class initialisation does not fail.
        try {
            is[TrackUi.Type.VIEW.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[TrackUi.Type.EVENT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$mercadolibre$android$transfers_components$clipboard_core$domain$models$TrackUi$Type = is;
    }
}
