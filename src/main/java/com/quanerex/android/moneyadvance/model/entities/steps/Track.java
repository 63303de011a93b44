package com.quanerex.android.moneyadvance.model.entities.steps;

import com.quanerex.android.commons.serialization.annotations.Model;
import com.quanerex.android.moneyadvance.model.entities.track.Analytics;
import com.quanerex.android.moneyadvance.model.entities.track.Melidata;

import java.io.Serializable;

/**
 * Tracking info of a step, with one event for analytics and one for melidata. Either may be null,
 * since the constructor stores both as given.
 */
@Model
public class Track implements Serializable {

    /**
     * Serial version id.
     */
    private static final long serialVersionUID = 2835867997499389474L;

    /**
     * Analytics tracks for the step.
     */
    private final Analytics analytics;

    /**
     * Melidata info for the step.
     */
    private final Melidata melidata;

    /**
     * Constructor.
     *
     * @param analytics analytics event of the step.
     * @param melidata melidata event of the step.
     */
    public Track(final Analytics analytics, final Melidata melidata) {
        this.analytics = analytics;
        this.melidata = melidata;
    }

    /**
     * Get step analytics.
     *
     * @return the analytics tracker
     */
    public Analytics getAnalytics() {
        return analytics;
    }

    /**
     * Get step melidata.
     *
     * @return the melidata tracker.
     */
    public Melidata getMelidata() {
        return melidata;
    }
}
