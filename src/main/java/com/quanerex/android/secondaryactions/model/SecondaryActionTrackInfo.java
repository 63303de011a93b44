/*
 * Holds tracking fields for one secondary action: its id, its ordinal and a promotion flag, all
 * set by the single constructor.
 */
package com.quanerex.android.secondaryactions.model;

import com.quanerex.android.commons.serialization.annotations.Model;

@Model
public class SecondaryActionTrackInfo {

    public String id;
    public int ordinal;
    public boolean hasPromotion;

    public SecondaryActionTrackInfo(final int ordinal, final String id, final boolean hasPromotion) {
        this.id = id;
        this.ordinal = ordinal;
        this.hasPromotion = hasPromotion;
    }
}
