package com.quanerex.android.cardform.tracks.model.bin;

import com.quanerex.android.cardform.tracks.TrackEvent2;

import org.jetbrains.annotations.NotNull;

/**
 * Track model for bin["/card_form/bin_number"]
 */
public final class BinTrack implements TrackEvent2 {

    public static final int $stable = 8;

    /**
     * Final and set true in the constructor, so getTrackGA always returns true.
     */
    private final boolean trackGA;

    @NotNull
    private String pathEvent;

    /**
     * The path is assigned only here and never changes.
     */
    public BinTrack() {
        trackGA = true;
        pathEvent = "/card_form/bin_number";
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
