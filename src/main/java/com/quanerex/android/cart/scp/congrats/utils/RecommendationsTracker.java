/*
 * Sends a print tracking event for recommendation data. It does nothing when the data, its
 * tracking, the event data or the recommendations list is null.
 */
package com.quanerex.android.cart.scp.congrats.utils;

import com.quanerex.android.rcm.recommendations.RecommendationTracker;
import com.quanerex.android.rcm.recommendations.model.dto.RecommendationsData;

public class RecommendationsTracker {

    public static void trackRecommendations(final RecommendationsData recommendationsData) {
        if (recommendationsData != null && recommendationsData.getTracking() != null &&
                recommendationsData.getTracking().getEventData() != null &&
                recommendationsData.getTracking().getEventData().getRecommendations() != null) {
            // Experiments are passed through unchecked and may be null; only the recommendations
            // path is null-checked.
            RecommendationTracker.trackPrintEvent(recommendationsData.getTracking().getEventData().getRecommendations(),
                    recommendationsData.getTracking().getExperiments());
        }
    }
}
