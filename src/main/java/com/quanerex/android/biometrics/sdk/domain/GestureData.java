package com.quanerex.android.biometrics.sdk.domain;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Class which stores information about gestures in a list
 */
public class GestureData implements Serializable {

    private static final long serialVersionUID = 1L;

    @SerializedName("events")
    private final List<List<Float[]>> events = new ArrayList<List<Float[]>>();

    /**
     * @param gestureEvents Gesture events to be stored
     */
    public void add(List<Float[]> gestureEvents) {
        if (gestureEvents == null) {
            return;
        }

        // Each add appends one gesture as its own list of samples. Unlike AccelerometerData, there
        // is no size limit.
        events.add(gestureEvents);
    }

}
