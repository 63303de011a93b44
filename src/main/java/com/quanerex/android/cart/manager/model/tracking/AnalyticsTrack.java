/*
 * Mutable serializable holder for one analytics hit: category, action and label strings plus a map
 * of custom dimension values. Each field is read and written through plain getters and setters
 * with no validation, so any of them stays null until it is set.
 */
package com.quanerex.android.cart.manager.model.tracking;

import com.quanerex.android.commons.serialization.annotations.Model;

import java.io.Serializable;
import java.util.Map;

/**
 * Wrapper model Analytics track data
 */
@Model
public class AnalyticsTrack implements Serializable {
    private static final long serialVersionUID = -3612340415331244524L;

    private String label;
    private String category;
    private String action;
    /**
     * The setter stores the caller's map as is, and the getter returns that same map, so later
     * changes to it through either side show up here.
     */
    private Map<String, String> customDimensions;


    public String getAction() {
        return action;
    }

    public String getCategory() {
        return category;
    }

    public Map<String, String> getCustomDimensions() {
        return customDimensions;
    }

    public String getLabel() {
        return label;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setCustomDimensions(Map<String, String> customDimensions) {
        this.customDimensions = customDimensions;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
