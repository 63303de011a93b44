/*
 * Converts a Track into a TrackDto by copying its path, type and data; a null track maps to null
 * instead of an object.
 */
package com.quanerex.android.da_management.features.pix.limits.helpers;

public abstract class TrackMapper {
    public static final TrackDto toTrackDto(Track track) {
        if (track == null) {
            return null;
        }
        return new TrackDto(track.getPath(), track.getType(), track.getData(), null, 8, null);
    }
}
