package com.quanerex.android.rcm.recommendations.model.dto.tracking;

import com.google.gson.annotations.SerializedName;
import com.quanerex.android.commons.serialization.annotations.Model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Track(ing) format
 */
@Model
public class Track implements Serializable {

    /**
     * The experiments to be run.
     */
    @SerializedName("experiments")
    private List<Experiment> experiments = new ArrayList<>();

    /**
     * extra data for the tracking.
     */
    @SerializedName("event_data")
    private EventData eventData;

    public Track() {
        // default constructor
    }

    /**
     * Gets the tracking EventData.
     * @return the eventData object
     */
    public EventData getEventData() {
        return eventData;
    }

    /**
     * Gets the experiments list.
     * @return the experiments.
     */
    public List<Experiment> getExperiments() {
        return experiments;
    }

    /**
     * Sets the event data.
     * @param eventData object to set.
     */
    public void setEventData(final EventData eventData) {
        this.eventData = eventData;
    }

    /**
     * Sets the experiments list.
     * @param experiments object to set.
     */
    public void setExperiments(final List<Experiment> experiments) {
        this.experiments = experiments;
    }

    /**
     * Field initializers run before this body, so experiments is already an empty list that can be
     * added to.
     */
    public Track(final Map trackingData) {

        // The value must be an ArrayList; any other List type throws ClassCastException. When the
        // key is absent, the list stays empty.
        final ArrayList experimentsData = (ArrayList) trackingData.get("experiments");
        if (experimentsData != null) {
            for (final Object experimentData : experimentsData) {
                // Null entries are skipped. Every other entry must be a Map.
                if (experimentData != null) {
                    experiments.add(new Experiment((Map) experimentData));
                }
            }
        }

        // An absent event_data leaves eventData null, unlike experiments, which this constructor
        // never leaves null.
        final Map eventDataMap = (Map) trackingData.get("event_data");
        if (eventDataMap != null) {
            this.eventData = new EventData(eventDataMap);
        }
    }
}
