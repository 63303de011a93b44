/*
 * Serializable data model that carries a list of Flox events and exposes a TYPE constant naming
 * this kind of data. The class never assigns events itself; the field is only read through the
 * getter.
 */
package com.quanerex.android.drawer.internal;

import com.quanerex.android.commons.serialization.annotations.Model;
import com.quanerex.android.flox.engine.flox_models.FloxEvent;

import java.io.Serializable;
import java.util.List;

/**
 * The specific metadata to trigger Flox events.
 */
@Model
public class FloxExecuteAndSaveEventData implements Serializable {

    public static final String TYPE = "execute_and_save_events";
    /**
     * A fixed serial version keeps serialized forms readable across compatible class changes.
     */
    private static final long serialVersionUID = 1551570035289302402L;

    private List<FloxEvent> events;

    /**
     * Returns the stored list itself, not a copy, and null if nothing has assigned it.
     */
    public List<FloxEvent> getEvents() {
        return events;
    }
}
