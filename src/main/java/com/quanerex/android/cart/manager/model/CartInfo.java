/*
 * Serializable bag of extra cart data: a badge, experiment name-value pairs, and free-form
 * location and tracking maps whose values are typed only as Object.
 */
package com.quanerex.android.cart.manager.model;

import com.quanerex.android.commons.serialization.annotations.Model;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * An object that hold extra information about cart.
 */
@SuppressWarnings("PMD.AvoidDuplicateLiterals")
@Model
public class CartInfo implements Serializable {

    private static final long serialVersionUID = 3446282094061598983L;

    private BadgeIcon badgeIcon;

    private Map<String, String> experiments;

    private Map<String, Object> location;

    private Map<String, Object> tracking;

    public CartInfo() {
        // Empty constructor for serializable classes
    }

    public BadgeIcon getBadgeIcon() {
        return badgeIcon;
    }

    @SuppressWarnings("PMD.ConfusingTernary")
    public Map<String, String> getExperiments() {
        // A missing map yields a new empty HashMap on each call, so callers never get null.
        // Entries put into that map are not kept on this object.
        if (experiments != null) {
            return experiments;
        }
        return new HashMap<>();
    }

    public Map<String, Object> getLocation() {
        return location;
    }

    public Map<String, Object> getTracking() {
        return tracking;
    }

    /**
     * Only checks for null; an empty location map still counts as present.
     */
    public boolean hasLocation() {
        return location != null;
    }

    public void setBadgeIcon(final BadgeIcon badgeIcon) {
        this.badgeIcon = badgeIcon;
    }

    public void setExperiments(final Map<String, String> experiments) {
        this.experiments = experiments;
    }

    public void setLocation(final Map<String, Object> location) {
        this.location = location;
    }

    public void setTracking(final Map<String, Object> tracking) {
        this.tracking = tracking;
    }
}
