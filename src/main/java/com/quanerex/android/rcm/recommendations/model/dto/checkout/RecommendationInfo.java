package com.quanerex.android.rcm.recommendations.model.dto.checkout;

import com.google.gson.annotations.SerializedName;
import com.quanerex.android.commons.serialization.annotations.Model;
import com.quanerex.android.rcm.recommendations.model.dto.tracking.EventData;
import com.quanerex.android.rcm.recommendations.model.dto.tracking.Experiment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * CheckoutRecommendationInfoData format
 */
@Model
public class RecommendationInfo extends com.quanerex.android.rcm.recommendations.model.dto.RecommendationInfo implements Serializable {

    /**
     * Its experiment.
     */
    @SerializedName("experiments")
    private List<Experiment> experiments = new ArrayList<>();

    /**
     * The CheckoutEventData.
     */
    @SerializedName("event_data")
    private EventData eventData;

    /**
     * Gets the event data.
     * @return the eventData object.
     */
    public EventData getEventData() {
        // Null unless the payload has event_data. This class shares its simple name with its
        // superclass, so the extends clause names the superclass in full.
        return eventData;
    }

    /**
     * Gets the different experiments.
     * @return the experiments list.
     */
    public List<Experiment> getExperiments() {
        // Starts as an empty list, but setExperiments may store null. Returns the stored list
        // itself.
        return experiments;
    }

    /**
     * Sets the eventdata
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
     * The superclass fields are private, so they are read through getters. activeFeatures is not
     * printed.
     */
    @Override
    public String toString() {
        return "RecommendationInfo{" +
            "recommendations=" + getRecommendations() +
            ", carouselType='" + getCarouselType() + '\'' +
            ", decoration=" + getDecoration() +
            ", comboInfo=" + getComboInfo() +
            ", experiments=" + experiments +
            ", eventData=" + eventData +
            '}';
    }
}
