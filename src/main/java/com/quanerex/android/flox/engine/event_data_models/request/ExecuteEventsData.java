package com.quanerex.android.flox.engine.event_data_models.request;

import com.quanerex.android.commons.serialization.annotations.Model;
import com.quanerex.android.flox.engine.flox_models.FloxEvent;

import java.io.Serializable;
import java.util.List;

/**
 * Event data for a request executed event.
 */
@Model
public class ExecuteEventsData implements Serializable {

    private static final long serialVersionUID = 1033814714949243138L;
    /**
     * The mode of the events.
     */
    private String mode;

    /**
     * The events to be executed.
     */
    private List<FloxEvent> events;

    /**
     * Gets the events to be executed.
     *
     * @return A list of events
     */
    public List<FloxEvent> getEvents() {
        // Returns the stored list itself, not a copy, so changes by the caller affect this
        // instance. Null when never set.
        return events;
    }

    /**
     * Gets the mode of the events.
     *
     * @return A string with the mode attached to the event.
     */
    public String getMode() {
        return mode;
    }

    /**
     * Sets the list of events to be executed.
     *
     * @param events the list of events
     */
    public void setEvents(final List<FloxEvent> events) {
        // Keeps the caller's list reference without copying it.
        this.events = events;
    }

    /**
     * Sets the mode of the events.
     *
     * @param mode A string representing the mode
     */
    public void setMode(final String mode) {
        this.mode = mode;
    }

}
