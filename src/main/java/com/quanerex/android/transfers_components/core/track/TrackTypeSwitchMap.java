/*
 * Builds a static table, once at class initialization, mapping Track.Type ordinals to case
 * numbers: VIEW to 1, EVENT to 2, APP to 3.
 */
package com.quanerex.android.transfers_components.core.track;

/* Maps Track.Type ordinals to switch case indices. */
public abstract class TrackTypeSwitchMap {
    public static final int[] $SwitchMap$com$mercadolibre$android$transfers_components$core$track$Track$Type;

    static {
        // Any Track.Type constant not listed keeps 0, the value a switch treats as its default
        // branch.
        int[] ordinals = new int[Track.Type.values().length];
        try {
            // Catching NoSuchFieldError per constant lets initialization finish even when a listed
            // constant is absent at runtime.
            ordinals[Track.Type.VIEW.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[Track.Type.EVENT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[Track.Type.APP.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$mercadolibre$android$transfers_components$core$track$Track$Type = ordinals;
    }
}
