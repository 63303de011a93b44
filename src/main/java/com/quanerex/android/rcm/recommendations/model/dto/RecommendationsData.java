package com.quanerex.android.rcm.recommendations.model.dto;

import com.google.gson.annotations.SerializedName;
import com.quanerex.android.commons.serialization.annotations.Model;
import com.quanerex.android.rcm.recommendations.model.dto.tracking.Track;

import java.io.Serializable;

/**
 * RecommendationsData format
 */
@Model
public class RecommendationsData implements Serializable {

    /**
     * String title of the component.
     */
    @SerializedName("title")
    private String title;

    /**
     * Structured title of the component, optional
     */
    @SerializedName("title_tag")
    private TitleTag titleTag;

    /**
     * String subtitle of the component.
     */
    @SerializedName("subtitle")
    private String subtitle;

    /**
     * The recommendation-related info.
     */
    @SerializedName("recommendation_info")
    private RecommendationInfo recommendationInfo;

    /**
     * The footer.
     */
    @SerializedName("footer")
    private Footer footer;

    /**
     * The tracking info.
     */
    @SerializedName("tracking")
    private Track tracking;

    /**
     * Read from the "styles" key, even though the field and its accessors use the name stylesCard.
     */
    @SerializedName("styles")
    private StylesDTO stylesCard;

    /**
     * Gets the footer info
     */
    public Footer getFooter() {
        // No field in this class has a default, so every getter returns null when its key was
        // absent.
        return footer;
    }

    /**
     * Gets the recommendation info
     */
    public RecommendationInfo getRecommendationInfo() {
        // The nested RecommendationInfo holds the cards. Callers must handle null before reaching
        // them.
        return recommendationInfo;
    }

    /**
     * Gets the subtitle
     */
    public String getSubtitle() {
        return subtitle;
    }

    /**
     * Gets the title
     */
    public String getTitle() {
        return title;
    }

    /**
     * Gets the structured title
     */
    public TitleTag getTitleTag() {
        return titleTag;
    }

    /**
     * Gets the tracking info
     */
    public Track getTracking() {
        return tracking;
    }

    /**
     * Sets the footer
     */
    public void setFooter(final Footer footer) {
        this.footer = footer;
    }

    /**
     * Sets the recommendation info
     */
    public void setRecommendationInfo(final RecommendationInfo recommendationInfo) {
        this.recommendationInfo = recommendationInfo;
    }

    /**
     * Sets the subtitle
     */
    public void setSubtitle(final String subtitle) {
        this.subtitle = subtitle;
    }

    /**
     * Sets the title
     */
    public void setTitle(final String title) {
        this.title = title;
    }

    /**
     * Sets the structured title
     */
    public void setTitleTag(final TitleTag titleTag) {
        this.titleTag = titleTag;
    }

    /**
     * Sets the tracking info
     */
    public void setTracking(final Track tracking) {
        this.tracking = tracking;
    }

    /**
     * Renaming the field or these accessors does not change the key; only the annotation sets it.
     */
    public StylesDTO getStylesCard() {
        return stylesCard;
    }

    public void setStylesCard(final StylesDTO stylesCard) {
        this.stylesCard = stylesCard;
    }

    @Override
    public String toString() {
        // stylesCard is printed under the label stylesDTO.
        return "RecommendationsData{" +
            "title='" + title + '\'' +
            ", subtitle='" + subtitle + '\'' +
            ", titleTag=" + titleTag +
            "\', recommendationInfo=" + recommendationInfo +
            ", footer=\'" + footer + '\'' +
            ", tracking=" + tracking +
            ", stylesDTO=" + stylesCard +
            '}';
    }
}
