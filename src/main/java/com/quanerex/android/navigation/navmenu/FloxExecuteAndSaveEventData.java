/*
 * Serializable model holding the list of Flox events read from an execute-and-save event's data,
 * exposed through a single getter.
 */
package com.quanerex.android.navigation.navmenu;

import com.quanerex.android.commons.serialization.annotations.Model;
import com.quanerex.android.flox.engine.flox_models.FloxEvent;

import java.io.Serializable;
import java.util.List;

/**
 * Modelo para deserializar data del execute.and.save.events
 */
@Model
public class FloxExecuteAndSaveEventData implements Serializable {

    private static final long serialVersionUID = 1551570035289302402L;
    /**
     * Type name of this kind of event.
     */
    public static final String TYPE = "execute_and_save_events";

    private List<FloxEvent> events;

    public List<FloxEvent> getEvents() {
        return events;
    }
}
