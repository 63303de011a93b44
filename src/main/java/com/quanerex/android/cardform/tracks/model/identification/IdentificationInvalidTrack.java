package com.quanerex.android.cardform.tracks.model.identification;

import com.quanerex.android.cardform.tracks.TrackEvent2;

import org.jetbrains.annotations.NotNull;

/**
 * Track model for identification["/card_form/identification/invalid"]
 */
public final class IdentificationInvalidTrack implements TrackEvent2 {

    public static final int $stable = 8;

    /**
     * Final and set true in the constructor, so getTrackGA always returns true for this event.
     */
    private final boolean trackGA;

    @NotNull
    private String pathEvent;

    /**
     * The path is assigned only here and never changes afterwards.
     */
    public IdentificationInvalidTrack() {
        trackGA = true;
        pathEvent = "/card_form/identification/invalid";
    }

    /**
     * Path Event from track them
     *
     * @return Path string
     */
    @Override
    public String getPathEvent() {

        return pathEvent;
    }

    /**
     * Track Google Analytics?
     *
     * @return True or False
     */
    @Override
    public boolean getTrackGA() {

        return trackGA;
    }
}
