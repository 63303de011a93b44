/*
 * Holds one tracking event as a serializable model: category, action, label, numeric value,
 * non-interaction flag, path, title, type, user, tracker key and custom dimensions. It has no
 * setters, so in the shown code only field-level access such as Gson's can fill these fields.
 */
package com.quanerex.android.analytics;

import com.google.gson.annotations.SerializedName;
import com.quanerex.android.commons.serialization.annotations.Model;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

@Model
public class TrackDTO<T> implements Serializable {

    /**
     * Starts as an empty map rather than null. It is written to JSON as "customDimensions", and
     * its keys are of the caller's type T.
     */
    @SerializedName("customDimensions")
    private final Map<T, String> customDimensions = new HashMap<T, String>();
    private String action;
    private String category;
    private String label;
    private Boolean nonInteraction;
    private String path;
    private String title;
    @SerializedName("trackerKey")
    private String trackerKey;
    private String type;
    @SerializedName("userID")
    private String userID;
    private Integer value;

    public String geAction() {
        return action;
    }

    public String getCategory() {
        return category;
    }

    /**
     * Returns the stored map itself, so a caller's changes alter this object.
     */
    public Map<T, String> getCustomDimensions() {
        return customDimensions;
    }

    public String getLabel() {
        return label;
    }

    /**
     * Boxed, so it returns null when no value was set.
     */
    public Boolean getNonInteraction() {
        return nonInteraction;
    }

    public String getPath() {
        return path;
    }

    public String getTitle() {
        return title;
    }

    public String getTrackerKey() {
        return trackerKey;
    }

    public String getType() {
        return type;
    }

    public String getUserID() {
        return userID;
    }

    public Integer getValue() {
        return value;
    }
}
