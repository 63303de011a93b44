/*
 * Builds one WebkitTrackId per instance and exposes it as a final field.
 */
package com.quanerex.android.mlwebkit.utils.tracker.identifier;

import androidx.media3.exoplayer.h;

public final class TrackIdentifier {
    public final WebkitTrackId trackId = new WebkitTrackId(h.l("toString(...)"));
}
