/*
 * Mutable payload naming a brick by id together with its pending events, both null until their
 * setters run. Unlike RegisterAndRenderData, it refers to the brick by id rather than holding the
 * brick itself.
 */
package com.quanerex.android.flox.engine.event_data_models;

import com.quanerex.android.commons.serialization.annotations.Model;
import com.quanerex.android.flox.engine.flox_models.FloxEvent;

import java.io.Serializable;
import java.util.List;

@Model
public class RenderEventData implements Serializable {

    private static final long serialVersionUID = 7178199455888402649L;

    private String brickId;
    private List<FloxEvent> pendingEvents;

    public String getBrickId() {
        return brickId;
    }

    public List<FloxEvent> getPendingEvents() {
        return pendingEvents;
    }

    public void setBrickId(final String brickId) {
        this.brickId = brickId;
    }

    public void setPendingEvents(final List<FloxEvent> pendingEvents) {
        this.pendingEvents = pendingEvents;
    }
}
