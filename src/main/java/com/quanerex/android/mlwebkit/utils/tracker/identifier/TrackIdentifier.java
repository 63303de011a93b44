/*
 * Gives every instance its own random UUID string, wrapped as a WebkitTrackId.
 */
package com.quanerex.android.mlwebkit.utils.tracker.identifier;

import java.util.UUID;

public final class TrackIdentifier {
    public final WebkitTrackId trackId = new WebkitTrackId(UUID.randomUUID().toString());
}
