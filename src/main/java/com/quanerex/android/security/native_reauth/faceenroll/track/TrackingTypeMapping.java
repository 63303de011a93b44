/*
 * Builds two int tables for switches, one indexed by ViewType ordinal and one by
 * FAEventTrackingType ordinal, each giving listed constants a 1-based case number. The ViewType
 * numbering here differs from ViewTypeOrdinals' table (BACKOFFICE is 1 here, 3 there), so a case
 * number is only meaningful against its own table. Constants not listed keep 0.
 */
package com.quanerex.android.security.native_reauth.faceenroll.track;

import com.quanerex.android.security.native_reauth.faceenroll.infrastructure.business.ViewType;

public abstract class TrackingTypeMapping {
    // Ordinal lookup tables used by switches over ViewType and FAEventTrackingType
    public static final int[] $SwitchMap$com$mercadolibre$android$security$native_reauth$faceenroll$infrastructure$business$ViewType;
    public static final int[] $SwitchMap$com$mercadolibre$android$security$native_reauth$faceenroll$track$FAEventTrackingType;

    static {
        // ViewType cases: BACKOFFICE 1, CONGRATS 2, ONBOARDING 3.
        int[] viewTypes = new int[ViewType.values().length];
        // A swallowed NoSuchFieldError leaves that slot at 0 instead of failing class
        // initialization, and the same applies to each try below.
        try {
            viewTypes[ViewType.BACKOFFICE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            viewTypes[ViewType.CONGRATS.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            viewTypes[ViewType.ONBOARDING.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$mercadolibre$android$security$native_reauth$faceenroll$infrastructure$business$ViewType = viewTypes;
        // Tracking cases: BO_CONTINUE 1, CONGRATS_CONTINUE 2, ONBOARDING_BACK 3,
        // ONBOARDING_CONTINUE 4.
        int[] trackingTypes = new int[FAEventTrackingType.values().length];
        try {
            trackingTypes[FAEventTrackingType.BO_CONTINUE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            trackingTypes[FAEventTrackingType.CONGRATS_CONTINUE.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            trackingTypes[FAEventTrackingType.ONBOARDING_BACK.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            trackingTypes[FAEventTrackingType.ONBOARDING_CONTINUE.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$mercadolibre$android$security$native_reauth$faceenroll$track$FAEventTrackingType = trackingTypes;
    }

}
