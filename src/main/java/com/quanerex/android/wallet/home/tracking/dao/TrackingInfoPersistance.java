/*
 * Wraps a model's events for storage. A null model leaves events null.
 */
package com.quanerex.android.wallet.home.tracking.dao;

import com.quanerex.android.commons.serialization.annotations.Model;
import com.quanerex.android.wallet.home.tracking.model.TrackingModel;

/**
 * Root tracking Model.
 */
@Model
public class TrackingInfoPersistance {
    public TrackingEventsPersistance events;

    public TrackingInfoPersistance(TrackingModel trackingModel) {
        if (trackingModel != null) {
            events = new TrackingEventsPersistance(trackingModel.getEvents());
        }
    }
}
