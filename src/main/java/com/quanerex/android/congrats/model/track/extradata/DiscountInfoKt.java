/*
 * Declares two private key strings for campaign index and campaign id.
 */
package com.quanerex.android.congrats.model.track.extradata;

public final class DiscountInfoKt {
    private static final String CAMPAIGN_INDEX = "campaign_index";
    private static final String CAMPAIGN_ID = "campaign_id";
}
