package com.quanerex.android.rcm.recommendations.model.dto.tracking;

import com.google.gson.annotations.SerializedName;
import com.quanerex.android.commons.serialization.annotations.Model;

import java.io.Serializable;
import java.util.Map;

/**
 * CheckoutEventData format
 */
@Model
public class EventData implements Serializable {

    /**
     * the different recommendationsData
     */
    @SerializedName("recommendations")
    private Object recommendations;

    public EventData() {
        // default constructor
    }

    /**
     * Gets the recommendations data
     * @return the recommendations object.
     */
    public Object getRecommendations() {
        // May hold a Recommendations from the setter, or whatever raw value the map constructor
        // found. Check the type before casting.
        return recommendations;
    }

    /**
     * Sets the recommendation data.
     * @param recommendations object to set.
     */
    public void setRecommendations(final Recommendations recommendations) {
        this.recommendations = recommendations;
    }

    @Override
    public String toString() {
        return "EventData{" +
            "recommendations=" + recommendations +
            '}';
    }

    /**
     * Stores the "recommendations" value without converting it. A null map throws
     * NullPointerException.
     */
    public EventData(final Map recommendationsData) {

        this.recommendations = recommendationsData.get("recommendations");
    }
}
