package com.quanerex.android.cardform.tracks.model.name;

import com.quanerex.android.cardform.tracks.TrackEvent2;

import org.jetbrains.annotations.NotNull;

/**
 * Track model for name["/card_form/name/clear"]
 */
public final class NameClearTrack implements TrackEvent2 {

    public static final int $stable = 8;

    /**
     * Never assigned, so it stays false and this event is not flagged for Google Analytics.
     */
    private boolean trackGA;

    @NotNull
    private String pathEvent;

    /**
     * The path is assigned only here and never changes.
     */
    public NameClearTrack() {
        pathEvent = "/card_form/name/clear";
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
