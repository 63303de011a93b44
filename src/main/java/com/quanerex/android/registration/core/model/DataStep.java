/*
 * Carries the data of one registration step as read from JSON: component ids in display order,
 * step behaviours, a tracking event, a target, a success flag, and two flags for clearing input
 * and disabling history. There are no setters, so every field comes from deserialization.
 */
package com.quanerex.android.registration.core.model;

import com.google.gson.annotations.SerializedName;
import com.quanerex.android.commons.serialization.annotations.Model;
import com.quanerex.android.registration.core.tracking.model.Track;

import java.io.Serializable;
import java.util.List;

@Model
public class DataStep implements Serializable {

    private static final long serialVersionUID = 3403981455144066372L;

    /**
     * Ordered component ids read from the component_order key; null when the key is absent.
     */
    @SerializedName("component_order")
    private List<String> componentOrder;

    /**
     * Read from the behaviours key into a list of StepBehavior.
     */
    @SerializedName("behaviours")
    private List<StepBehavior> stepBehaviors;

    private Track track;

    private String target;

    private boolean success;

    /**
     * Like historyDisabled, a primitive boolean, so it defaults to false when its key is missing.
     */
    @SerializedName("clearInputData") private boolean clearInputData;

    @SerializedName("historyDisabled") private boolean historyDisabled;

    public DataStep() {
    }

    public List<String> getComponentOrder() {
        return componentOrder;
    }

    public List<StepBehavior> getStepBehaviors() {
        return stepBehaviors;
    }

    public Track getTrack() {
        return track;
    }

    public String getTarget() {
        return target;
    }

    public boolean isSuccess() {
        return success;
    }

    /**
     * Package-private, so only classes in this model package can call it.
     */
    boolean mustClearInputData() {
        return clearInputData;
    }

    boolean disableHistory() {
        return historyDisabled;
    }

    @Override
    public String toString() {
        return "DataStep{" +
                "componentOrder=" + componentOrder +
                "stepBehaviors=" + stepBehaviors +
                ", track=" + track +
                ", target=" + target +
                ", success=" + success +
                ", clearInputData=" + clearInputData +
                ", historyDisabled=" + historyDisabled +
                '}';
    }
}
