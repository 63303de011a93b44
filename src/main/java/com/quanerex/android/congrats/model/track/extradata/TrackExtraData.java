/*
 * Declares an empty interface with no methods, used as a type for extra tracking data.
 */
package com.quanerex.android.congrats.model.track.extradata;

public interface TrackExtraData {
}
