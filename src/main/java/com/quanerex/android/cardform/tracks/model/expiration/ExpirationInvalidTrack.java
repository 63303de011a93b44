/*
 * Tracking event for an invalid expiration date. getPathEvent returns
 * "/card_form/expiration_security/date/invalid" and getTrackGA returns true, both fixed by the
 * constructor.
 */
package com.quanerex.android.cardform.tracks.model.expiration;

import com.quanerex.android.cardform.tracks.TrackEvent2;

import org.jetbrains.annotations.NotNull;

/**
 * Track model for expiration["/card_form/expiration_security/date/invalid"]
 */
public final class ExpirationInvalidTrack implements TrackEvent2 {

    public static final int $stable = 8;

    private final boolean trackGA;

    @NotNull
    private String pathEvent;

    public ExpirationInvalidTrack() {
        // The field is final and assigned only here, so every instance asks for Google Analytics
        // tracking.
        trackGA = true;
        pathEvent = "/card_form/expiration_security/date/invalid";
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
