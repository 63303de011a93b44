/*
 * Pairs the two tracking payloads, an AnalyticsTrack and a MelidataTrack, in one serializable
 * object. Either one stays null if its setter was never called, so readers must check each before
 * use.
 */
package com.quanerex.android.cart.manager.model.tracking;

import com.quanerex.android.commons.serialization.annotations.Model;

import java.io.Serializable;

/**
 * Wrapper model for the main track model
 */
@Model
public class TrackEvent implements Serializable {
    private static final long serialVersionUID = 2839292232229913276L;

    private AnalyticsTrack analyticsEvent;
    private MelidataTrack melidataEvent;

    public AnalyticsTrack getAnalyticsEvent() {
        return analyticsEvent;
    }

    public MelidataTrack getMelidataEvent() {
        return melidataEvent;
    }

    public void setAnalyticsEvent(AnalyticsTrack analyticsEvent) {
        this.analyticsEvent = analyticsEvent;
    }

    public void setMelidataEvent(MelidataTrack melidataEvent) {
        this.melidataEvent = melidataEvent;
    }


}
