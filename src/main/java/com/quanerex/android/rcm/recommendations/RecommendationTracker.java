/*
 * Static helpers that send recommendation analytics events through MeliDataTracker.
 * trackAddToCartEvent builds an add_to_cart event with item ids, flags and a derived shipping
 * benefit, and reports any exception to MonitoringReporter instead of throwing. trackPrintEvent
 * attaches each experiment's name and variant id, then sends the recommendations payload on the
 * recommendations stream without catching exceptions.
 */
package com.quanerex.android.rcm.recommendations;

import com.quanerex.android.melidata.MeliDataTracker;
import com.quanerex.android.melidata.TrackBuilder;
import com.quanerex.android.rcm.components.utils.MonitoringReporter;
import com.quanerex.android.rcm.recommendations.model.dto.tracking.Experiment;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class RecommendationTracker {

    /**
     * Private constructor stops instantiation; every member is static.
     */
    private RecommendationTracker() {}

    /**
     * Add to cart call tracking
     *
     * @param ids the tracked item ids
     */
    public static void trackAddToCartEvent(final String[] ids,
        final String recommendationId,
        final String client,
        final String backendId,
        final boolean direct,
        final Boolean freeShipping, final Boolean shippingSave) {
        try {
            final TrackBuilder trackBuilder = MeliDataTracker.trackEvent("/recommendations/add_to_cart");
            trackBuilder.withData("items", ids);
            trackBuilder.withData("direct", direct);
            trackBuilder.withData("recommendation_id", recommendationId);
            trackBuilder.withData("client", client);
            trackBuilder.withData("backend_id", backendId);
            // Free shipping takes priority over saving, and null counts as false:
            // freeShipping=true with shippingSave=true gives "free", null with true gives "save",
            // and null with null gives "none".
            trackBuilder.withData("shipping_benefit",
                    freeShipping != null && freeShipping ? "free" :
                    shippingSave != null && shippingSave ? "save" : "none");
            trackBuilder.send();

        } catch (final Exception ex) {
            // Keeps the original exception as the cause and falls back to the word "failed" when
            // it has no message, so tracking failures never reach the caller.
            MonitoringReporter.INSTANCE.recordError(
                new Exception("Failed trackAddToCartEvent: " + (ex.getMessage() != null ? ex.getMessage() : "failed"),
                    ex), Collections.emptyMap());
        }
    }

    public static void trackPrintEvent(final Object recommendations, final List experiments) {
        final TrackBuilder trackBuilder = MeliDataTracker.trackEvent("/recommendations/print");

        // A null or empty list sends the event with no experiments; every element must be an
        // Experiment or the cast throws ClassCastException, which escapes since this method has no
        // try block.
        if (experiments != null && experiments.size() > 0) {
            for (final Iterator experiment = experiments.iterator(); experiment.hasNext(); ) {
                final Experiment exp = (Experiment) experiment.next();
                // The variant id is turned into text with String.valueOf before being attached.
                trackBuilder.addExperiment(exp.getName(), String.valueOf(exp.getVariantId()));
            }
        }

        trackBuilder.withData("recommendations", recommendations).forStream("recommendations").send();
    }
}
