/*
 * Immutable record of one analytics event: type, path, action, category and an integer value, all
 * fixed at construction and read through getters. It is Serializable so that a Track carrying it
 * can travel as an Intent extra, and toString prints every field for logging.
 */
package com.quanerex.android.registration.core.tracking.model;

import com.quanerex.android.commons.serialization.annotations.Model;

import java.io.Serializable;

/**
 * Information to track on Analytics.
 */
@Model
public class Analytics implements Serializable {

    /**
     * Keeps serialized instances readable across builds while the field layout is unchanged.
     */
    private static final long serialVersionUID = -8240818038866924879L;
    private final String type;
    private final String path;
    private final String action;
    private final String category;
    private final int value;

    /**
     * No argument is checked, so null strings are stored as given and print as null in toString.
     */
    public Analytics(final String type, final String path, final String action, final String category, final int value) {
        this.type = type;
        this.path = path;
        this.action = action;
        this.category = category;
        this.value = value;
    }

    public String getType() {
        return type;
    }

    public String getPath() {
        return path;
    }

    public String getAction() {
        return action;
    }

    public String getCategory() {
        return category;
    }

    public int getValue() {
        return value;
    }

    @Override
    public String toString() {
        return "Analytics{" +
                "type='" + type + '\'' +
                ", path='" + path + '\'' +
                ", action='" + action + '\'' +
                ", category='" + category + '\'' +
                ", value=" + value +
                '}';
    }
}
