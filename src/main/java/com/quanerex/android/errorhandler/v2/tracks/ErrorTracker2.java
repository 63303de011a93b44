/*
 * Declares one tracking callback that receives the Android context, the error's context and visual
 * type, traceability data, a message and the screen track.
 */
package com.quanerex.android.errorhandler.v2.tracks;

import android.content.Context;

import com.quanerex.android.errorhandler.v2.core.model.ErrorContext;
import com.quanerex.android.errorhandler.v2.core.model.ScreenTrack;
import com.quanerex.android.errorhandler.v2.tracks.traceability.TraceabilityDataModel;
import com.quanerex.android.errorhandler.v2.utils.ErrorVisualType;

public interface ErrorTracker2 {
    void track(Context context, ErrorContext errorContext, ErrorVisualType errorVisualType, TraceabilityDataModel traceabilityDataModel, String message, ScreenTrack screenTrack);
}
