/*
 * Provides one stateless TrackExtraData value, and the private constructor leaves INSTANCE as the
 * only one.
 */
package com.quanerex.android.congrats.model.track.extradata;

public final class SeeAllDiscounts implements TrackExtraData {
    public static final SeeAllDiscounts INSTANCE = new SeeAllDiscounts();

    private SeeAllDiscounts() {
    }
}
