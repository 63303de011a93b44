/*
 * Declares a parcelable type that returns its analytics data as a string-keyed map.
 */
package com.quanerex.android.congrats.model.feedbackscreen;

import android.os.Parcelable;

import java.util.Map;

public interface TrackableBlock extends Parcelable {
    Map<String, Object> getAnalyticsData();
}
