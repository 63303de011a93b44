package com.quanerex.android.biometrics.sdk.domain;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayDeque;
import java.util.Collection;

/**
 * Container for storing information gathered by the accelerometer
 */
public class AccelerometerData implements Serializable {

    private static final long serialVersionUID = 1L;

    private static final int MAX_QUEUE_SIZE = 10;

    @SerializedName("events")
    private final ArrayDeque<Float[]> events = new ArrayDeque<Float[]>();

    /**
     * Stores a new float array. If the queue size has reached it's maximum,
     * it will remove an old element.
     *
     * @param eventData Data to be stored
     */
    public void add(Float[] eventData) {
        if (eventData == null) {
            return;
        }

        // Only the 10 most recent samples are kept: the 11th add removes the oldest one from the
        // head.
        events.add(eventData);

        if (events.size() > MAX_QUEUE_SIZE) {
            events.pop();
        }
    }

    /**
     * @return List of events recorded by the accelerometer
     */
    public Collection<Float[]> getEvents() {
        // This returns the internal deque, not a copy.
        return events;
    }

}
