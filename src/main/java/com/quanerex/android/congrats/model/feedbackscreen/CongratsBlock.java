/*
 * Joins TrackableBlock and TrackableElement, so one parcelable block supplies both its analytics
 * map and its tracking map.
 */
package com.quanerex.android.congrats.model.feedbackscreen;

import com.quanerex.android.congrats.model.track.TrackableElement;

public interface CongratsBlock extends TrackableBlock, TrackableElement {
}
