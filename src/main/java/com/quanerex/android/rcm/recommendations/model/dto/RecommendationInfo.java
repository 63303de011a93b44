package com.quanerex.android.rcm.recommendations.model.dto;

import com.google.gson.annotations.SerializedName;
import com.quanerex.android.commons.serialization.annotations.Model;
import com.quanerex.android.rcm.components.carrousel.Card;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * RecommendationInfo format
 */
@Model
public class RecommendationInfo implements Serializable {

    /**
     * List of card items.
     */
    @SerializedName("recommendations")
    private List<Card> recommendations = new ArrayList<>();

    /**
     * The type of carousel, HORIZONTAL by default.
     */
    @SerializedName("carousel_type")
    private String carouselType = "HORIZONTAL";

    /**
     * Its decoration.
     */
    @SerializedName("decoration")
    private Decoration decoration = new Decoration();

    /**
     * The combo info.
     */
    @SerializedName("combo_info")
    private ComboInfo comboInfo;

    /**
     * The features properties
     */
    @SerializedName("active_features")
    private HashMap<String, Boolean> activeFeatures;

    /**
     * Gets the active features map
     */
    public HashMap<String, Boolean> getActiveFeatures() {
        // This field has no default, so it is null unless the payload supplies it.
        return activeFeatures;
    }

    /**
     * Gets the list of the card items.
     * @return the list of card object.
     */
    public List<Card> getRecommendations() {
        // Returns the stored list itself, not a copy. Changes made by callers are seen by this
        // object.
        return recommendations;
    }

    /**
     * Gets the type of carousel.
     */
    public String getCarouselType() {
        return carouselType;
    }

    /**
     * Sets the type of carousel
     * @param carouselType string to set
     */
    public void setCarouselType(final String carouselType) {
        // Accepts null. The HORIZONTAL default only holds until it is replaced.
        this.carouselType = carouselType;
    }

    /**
     * Gets the carousel decoration.
     * @return the decoration to obtain.
     */
    public Decoration getDecoration() {
        // Starts as a new Decoration, but becomes null after setDecoration(null).
        return decoration;
    }

    /**
     * Gets the combo info
     */
    public ComboInfo getComboInfo() {
        return comboInfo;
    }

    /**
     * Sets the combo info
     */
    public void setComboInfo(final ComboInfo comboInfo) {
        this.comboInfo = comboInfo;
    }

    /**
     * Sets the decoration.
     * @param decoration object to set.
     */
    public void setDecoration(final Decoration decoration) {
        this.decoration = decoration;
    }

    /**
     * Sets the recommendation list.
     * @param recommendations object to set.
     */
    public void setRecommendations(final List<Card> recommendations) {
        this.recommendations = recommendations;
    }

    /**
     * activeFeatures is left out of this text.
     */
    @Override
    public String toString() {
        return "RecommendationInfo{" +
            "recommendations=" + recommendations +
            ", carouselType='" + carouselType + '\'' +
            ", decoration=" + decoration +
            ", comboInfo=" + comboInfo +
            '}';
    }
}
