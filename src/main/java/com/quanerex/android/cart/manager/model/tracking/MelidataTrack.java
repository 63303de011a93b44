/*
 * Serializable holder for one event-tracking hit: a path string and a map of event data whose
 * values may be any object, set and read through plain accessors.
 */
package com.quanerex.android.cart.manager.model.tracking;

import com.quanerex.android.commons.serialization.annotations.Model;

import java.io.Serializable;
import java.util.Map;

/**
 * Wrapper model Melidata track data
 */
@Model
public class MelidataTrack implements Serializable {
    private static final long serialVersionUID = -16063844345631615L;

    private String path;
    /**
     * Values are typed Object, so Java serialization of this class succeeds only if every value
     * placed in the map is itself serializable.
     */
    private Map<String, Object> eventData;

    public Map<String, Object> getEventData() {
        return eventData;
    }

    public String getPath() {
        return path;
    }

    public void setEventData(Map<String, Object> eventData) {
        this.eventData = eventData;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
