/*
 * Tracking event for a valid expiration date. getPathEvent returns
 * "/card_form/expiration_security/date/valid", and nothing ever requests Google Analytics
 * tracking.
 */
package com.quanerex.android.cardform.tracks.model.expiration;

import com.quanerex.android.cardform.tracks.TrackEvent2;

import org.jetbrains.annotations.NotNull;

/**
 * Track model for expiration["/card_form/expiration_security/date/valid"]
 */
public final class ExpirationValidTrack implements TrackEvent2 {

    public static final int $stable = 8;

    /**
     * Never assigned, so it keeps Java's default of false, and getTrackGA always returns false.
     */
    private boolean trackGA;

    @NotNull
    private String pathEvent;

    public ExpirationValidTrack() {
        pathEvent = "/card_form/expiration_security/date/valid";
    }

    @Override
    public String getPathEvent() {

        return pathEvent;
    }

    @Override
    public boolean getTrackGA() {

        return trackGA;
    }
}
