package com.quanerex.android.biometrics.sdk.domain;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Class which holds information gathered about key events, by storing them
 * in a list which identifiers represent the fields where the event ocurred
 */
public class KeyboardData implements Serializable {

    private static final long serialVersionUID = 1L;

    @SerializedName("events")
    private final Map<String, List<List<Long>>> events = new HashMap<String, List<List<Long>>>();

    /**
     * Stores a key event to the list
     *
     * @param fieldId   Field identifier which ocurred the event
     * @param eventData Data to be stored
     */
    public void addEvent(String fieldId, List<Long> eventData) {
        if (eventData == null) {
            return;
        }

        // HashMap accepts a null key, so events with a null fieldId are grouped under null.
        List<List<Long>> fieldEvents = events.get(fieldId);

        if (fieldEvents == null) {
            fieldEvents = new ArrayList<List<Long>>();
        }

        fieldEvents.add(eventData);

        // Events for a field stay in arrival order. The put matters only for the first event,
        // because the list is then changed in place.
        events.put(fieldId, fieldEvents);
    }

}
