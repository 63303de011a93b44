/*
 * Builds an int table, indexed by ViewType ordinal, that gives each constant a case number for an
 * int switch: ONBOARDING 1, CONGRATS 2, BACKOFFICE 3. Any constant not listed keeps the default 0.
 */
package com.quanerex.android.security.native_reauth.faceenroll.infrastructure.business;

public abstract class ViewTypeOrdinals {
    // Ordinal lookup table used by switches over ViewType
    public static final int[] $SwitchMap$com$mercadolibre$android$security$native_reauth$faceenroll$infrastructure$business$ViewType;

    static {
        int[] ordinals = new int[ViewType.values().length];
        // A NoSuchFieldError for a missing constant is swallowed, so its slot stays 0 and class
        // initialization still completes.
        try {
            ordinals[ViewType.ONBOARDING.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[ViewType.CONGRATS.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[ViewType.BACKOFFICE.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$mercadolibre$android$security$native_reauth$faceenroll$infrastructure$business$ViewType = ordinals;
    }
}
