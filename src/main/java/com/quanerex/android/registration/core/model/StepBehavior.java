/*
 * Behaviour entry declared at step level and read by Step.getNextStepsConnections, which uses its
 * action and uri. It has no constructor or setters, so its fields keep whatever deserialization
 * writes into them, or null; id comes from the JSON key component_id.
 */
package com.quanerex.android.registration.core.model;

import com.google.gson.annotations.SerializedName;
import com.quanerex.android.commons.serialization.annotations.Model;

import java.io.Serializable;

@Model
public class StepBehavior implements Serializable {

    private static final long serialVersionUID = -7368617232045951988L;

    /**
     * Public constant meant for comparison with getType; nothing in this class uses it.
     */
    public static final String TYPE_SMS_RETRIEVER = "smsRetriever";

    @SerializedName("component_id")
    private String id;
    private String type;
    /**
     * Interpreted by Step.addNextStepConnection, which recognises render, completeGoal, sync and
     * syncWithoutValidation and ignores any other value.
     */
    private String action;
    /**
     * Used by Step as the target key in the next-steps map.
     */
    private String uri;
    private String output;

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getAction() {
        return action;
    }

    public String getUri() {
        return uri;
    }

    public String getOutput() {
        return output;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("StepBehavior{");
        sb.append("id='").append(id).append('\'');
        sb.append(", type='").append(type).append('\'');
        sb.append(", action='").append(action).append('\'');
        sb.append(", uri='").append(uri).append('\'');
        sb.append(", output='").append(output).append('\'');
        sb.append('}');
        return sb.toString();
    }
}
