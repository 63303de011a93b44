/*
 * Mutable payload pairing a brick with a list of events. The brick is reachable through the
 * RegisterAndShowData getter, while the events are reachable only through this class's getter.
 * Both stay null until their setters run.
 */
package com.quanerex.android.flox.engine.event_data_models;

import com.quanerex.android.commons.serialization.annotations.Model;
import com.quanerex.android.flox.engine.flox_models.FloxBrick;
import com.quanerex.android.flox.engine.flox_models.FloxEvent;

import java.util.List;

@Model
public class RegisterAndRenderData implements RegisterAndShowData {

    private static final long serialVersionUID = -6362839769492508850L;

    private FloxBrick brick;
    private List<FloxEvent> pendingEvents;

    @Override
    public FloxBrick getBrick() {
        return brick;
    }

    public List<FloxEvent> getPendingEvents() {
        return pendingEvents;
    }

    public void setBrick(final FloxBrick brick) {
        this.brick = brick;
    }

    public void setPendingEvents(final List<FloxEvent> pendingEvents) {
        this.pendingEvents = pendingEvents;
    }
}
