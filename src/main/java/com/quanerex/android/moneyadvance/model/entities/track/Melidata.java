/*
 * Serializable track description: a type, a path for the screen or event, and two string maps, one
 * of experiments and one of event data. The constructor assigns all four references directly and
 * the getters return them unchanged, so the maps are shared with whoever built the object and may
 * be null.
 */
package com.quanerex.android.moneyadvance.model.entities.track;

import com.quanerex.android.commons.serialization.annotations.Model;

import java.io.Serializable;
import java.util.Map;

@Model
public class Melidata implements Serializable {

    private static final long serialVersionUID = 7149798680619113665L;

    /**
     * Type of track.
     */
    private final String type;

    /**
     * Path of the screen or event.
     */
    private final String path;

    /**
     * Experiments linked to the track.
     */
    private final Map<String, String> experiment;

    /**
     * Data for the event
     */
    private final Map<String, String> eventData;

    public Melidata(String type, String path, Map<String, String> experiment, Map<String, String> eventData) {
        this.type = type;
        this.path = path;
        this.experiment = experiment;
        this.eventData = eventData;
    }

    public String getType() {
        return type;
    }

    public String getPath() {
        return path;
    }

    public Map<String, String> getExperiment() {
        return experiment;
    }

    public Map<String, String> getEventData() {
        return eventData;
    }
}
