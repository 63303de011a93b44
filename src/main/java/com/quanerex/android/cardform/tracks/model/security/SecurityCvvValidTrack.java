/*
 * Tracking event for a valid CVV. getPathEvent returns "/card_form/expiration_security/cvv/valid",
 * and getTrackGA reports false.
 */
package com.quanerex.android.cardform.tracks.model.security;

import com.quanerex.android.cardform.tracks.TrackEvent2;

import org.jetbrains.annotations.NotNull;

/**
 * Track model for security["/card_form/expiration_security/cvv/valid"]
 */
public final class SecurityCvvValidTrack implements TrackEvent2 {

    public static final int $stable = 8;
    /**
     * No code assigns this field, so it stays at the default false for every instance.
     */
    private boolean trackGA;

    @NotNull
    private String pathEvent;

    public SecurityCvvValidTrack() {
        pathEvent = "/card_form/expiration_security/cvv/valid";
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
