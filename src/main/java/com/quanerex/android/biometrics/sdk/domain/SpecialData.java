package com.quanerex.android.biometrics.sdk.domain;

import com.google.gson.annotations.SerializedName;
import com.quanerex.android.biometrics.sdk.utils.DateUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Class that represents special data, such as orientation changes
 */
public class SpecialData implements Serializable {

    private static final long serialVersionUID = 1L;

    public static final String PARAM_ORIENTATION = "orientation";

    @SerializedName("events")
    private final Map<String, List<List<Long>>> events = new HashMap<String, List<List<Long>>>();

    /**
     * Adds an special event to the events map. Where
     * event [0] = time
     * event [1] = info
     *
     * @param key  Key name
     * @param info Event information
     */
    public void addSpecialEvent(String key, int info) {
        List<List<Long>> specialEvents = events.get(key);

        if (specialEvents == null) {
            specialEvents = new ArrayList<List<Long>>();
        }

        // Each event is [time, info]; orientation 1 at time T is stored as [T, 1]. This time is
        // absolute, unlike keyboard times, which are relative to the track start.
        List<Long> info_event = new ArrayList<Long>();
        info_event.add(DateUtils.now());
        info_event.add((long) info);

        specialEvents.add(info_event);

        // The put matters only for the first event under a key; after that the list is changed in
        // place.
        events.put(key, specialEvents);
    }

    /**
     * @return Events map
     */
    public Map<String, List<List<Long>>> getEvents() {
        return events;
    }
}
