package com.quanerex.android.cardform.tracks.model.scancard;

import com.quanerex.android.cardform.tracks.TrackEvent2;

import org.jetbrains.annotations.NotNull;

/**
 * Track model for scan card["/card_form/scan_card/scanning"]
 */
public final class ScanCardScanningTrack implements TrackEvent2 {

    public static final int $stable = 8;

    /**
     * Never assigned, so it stays false and this event is not flagged for Google Analytics.
     */
    private boolean trackGA;

    @NotNull
    private String pathEvent;

    /**
     * The path is assigned only here and never changes afterwards.
     */
    public ScanCardScanningTrack() {
        pathEvent = "/card_form/scan_card/scanning";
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
