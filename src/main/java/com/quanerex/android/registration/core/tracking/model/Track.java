/*
 * Pairs a Melidata record with an optional Analytics record describing the same event.
 * ChallengeWebViewActivity receives instances as Serializable Intent extras and hands them to its
 * TrackSender.
 */
package com.quanerex.android.registration.core.tracking.model;

import com.quanerex.android.commons.serialization.annotations.Model;

import java.io.Serializable;

/**
 * Information to track including the info to melidata and analytics.
 */

@Model
public class Track implements Serializable {

    private static final long serialVersionUID = -8362810412294095831L;
    private final Melidata melidata;
    private final Analytics analytics;

    /**
     * This form leaves analytics null, so callers of getAnalyticsTrack must handle null.
     */
    public Track(final Melidata senderMelidataTrack) {
        this.melidata = senderMelidataTrack;
        this.analytics = null;
    }

    public Track(final Melidata senderMelidataTrack, final Analytics analyticsTrack) {
        this.melidata = senderMelidataTrack;
        this.analytics = analyticsTrack;
    }

    public Melidata getMelidataTrack() {
        return melidata;
    }

    public Analytics getAnalyticsTrack() {
        return analytics;
    }

    @Override
    public String toString() {
        return "Track{" +
                "melidataTrack=" + melidata +
                ", analyticsTrack=" + analytics +
                '}';
    }
}
