package com.quanerex.android.cardform.tracks.model.bin;

import com.quanerex.android.cardform.tracks.TrackEvent2;

import org.jetbrains.annotations.NotNull;

/**
 * Track model for bin["/card_form/bin_number/unknown"]
 */
public final class BinUnknownTrack implements TrackEvent2 {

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
    public BinUnknownTrack() {
        pathEvent = "/card_form/bin_number/unknown";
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
