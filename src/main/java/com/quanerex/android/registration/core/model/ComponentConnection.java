/*
 * Links a component to the step that follows it: an id, the next step id read from next_step, and
 * a force_sync flag.
 */
package com.quanerex.android.registration.core.model;

import com.google.gson.annotations.SerializedName;
import com.quanerex.android.commons.serialization.annotations.Model;

import java.io.Serializable;

@Model
public class ComponentConnection implements Serializable {

    private static final long serialVersionUID = -6094554445415256518L;
    private final String id;
    /**
     * A primitive boolean, so a force_sync key missing from the JSON reads as false.
     */
    @SerializedName("force_sync") private final boolean forceSync;
    /**
     * The field is named idNextStep, but Gson reads it from next_step because of the annotation.
     */
    @SerializedName("next_step") private final String idNextStep;

    public ComponentConnection(String id, boolean forceSync, String idNextStep) {
        this.id = id;
        this.forceSync = forceSync;
        this.idNextStep = idNextStep;
    }

    public String getId() {
        return id;
    }

    public boolean isForceSync() {
        return forceSync;
    }

    public String getIdNextStep() {
        return idNextStep;
    }

    @Override
    public String toString() {
        return "ComponentConnection{" +
                "id='" + id + '\'' +
                ", ForceSync=" + forceSync +
                ", IdNextStep='" + idNextStep + '\'' +
                '}';
    }
}
