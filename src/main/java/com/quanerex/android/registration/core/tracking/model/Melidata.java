/*
 * Event record whose type, path and platform are fixed at construction, while the data and
 * experiments maps are held by reference and created empty on first read when null. It is
 * Serializable so that it can ride inside a Track passed between activities.
 */
package com.quanerex.android.registration.core.tracking.model;

import com.quanerex.android.commons.serialization.annotations.Model;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Information to track on Melidata.
 */
@Model
public class Melidata implements Serializable {

    private static final long serialVersionUID = 701696772914563915L;
    private final String type;
    private final String path;
    private final String platform;
    /**
     * Not final, because getData may replace a null map with an empty one.
     */
    private Map<String, Object> data;
    private Map<String, Object> experiments;

    public Melidata(final String type, final String path, final String platform, final Map<String, Object> data) {
        this.type = type;
        this.path = path;
        this.platform = platform;
        this.data = data;
    }

    public String getType() {
        return type;
    }

    public String getPath() {
        return path;
    }

    public String getPlatform() {
        return platform;
    }

    public Map<String, Object> getData() {
        // Callers can put entries without a null check. The stored map itself is returned, so
        // changes made through it alter this object.
        if (data == null) {
            data = new HashMap<>();
        }
        return data;
    }

    /**
     * No constructor sets experiments, so this is the only way to attach an outside map. Passing
     * null makes getExperiments create an empty one.
     */
    public void setExperiments(Map<String, Object> experiments) {
        this.experiments = experiments;
    }

    public Map<String, Object> getExperiments() {
        if (experiments == null) {
            experiments = new HashMap<>();
        }
        return experiments;
    }

    @Override
    public String toString() {
        // The fields are read directly, so a null map that was never fetched prints as null rather
        // than {}.
        return "Melidata{" +
                "type='" + type + '\'' +
                ", path='" + path + '\'' +
                ", platform='" + platform + '\'' +
                ", data=" + data +
                ", experiments=" + experiments +
                '}';
    }
}
