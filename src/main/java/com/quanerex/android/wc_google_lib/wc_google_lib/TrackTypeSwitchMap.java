/*
 * Maps TrackType ordinals to case numbers: VIEW gives 1, EVENT gives 2 and APP gives 3. The array
 * is sized from values() at class initialization, so any constant that is not assigned below keeps
 * 0. Each assignment has its own NoSuchFieldError guard, so a missing constant leaves its slot at
 * 0 without skipping the others.
 */
package com.quanerex.android.wc_google_lib.wc_google_lib;

public abstract /* synthetic */ class TrackTypeSwitchMap {
    public static final int[] $SwitchMap$com$mercadolibre$android$wc_google_lib$wc_google_lib$MPConnectTrack$TrackType = new int[MPConnectTrack.TrackType.values().length];

    static {
        try {
            $SwitchMap$com$mercadolibre$android$wc_google_lib$wc_google_lib$MPConnectTrack$TrackType[MPConnectTrack.TrackType.VIEW.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$mercadolibre$android$wc_google_lib$wc_google_lib$MPConnectTrack$TrackType[MPConnectTrack.TrackType.EVENT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$mercadolibre$android$wc_google_lib$wc_google_lib$MPConnectTrack$TrackType[MPConnectTrack.TrackType.APP.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
    }
}
