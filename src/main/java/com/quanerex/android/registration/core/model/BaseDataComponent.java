/*
 * Holds the configuration of one UI component in a registration step. It covers keyboard and
 * feedback settings, messages keyed by string, validation constraints, selectable values,
 * behaviour, tracking, an optional challenge and a free-form configuration map. Gson fills it
 * using the renamed JSON keys, and DataComponent extends it with nested selector and input parts.
 * Every field except constraints is final; constraints can be replaced through setConstraints
 * after creation.
 */
package com.quanerex.android.registration.core.model;

import com.google.gson.annotations.SerializedName;
import com.quanerex.android.commons.serialization.annotations.Model;
import com.quanerex.android.registration.core.model.constraints.Constraint;
import com.quanerex.android.registration.core.tracking.model.Track;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

@Model
public class BaseDataComponent implements Serializable {

    private static final long serialVersionUID = 6248083630739641834L;

    /**
     * The JSON key is plural, keyboardConfigurations, but it maps to a single
     * KeyboardConfiguration object.
     */
    @SerializedName("keyboardConfigurations") private final KeyboardConfiguration keyboardConfiguration;
    private final Map<String, String> messages;
    /**
     * The only non-final field, so setConstraints can swap the list after the object is built.
     */
    private List<Constraint> constraints;
    private final List<Value> values;
    /**
     * There is no SerializedName here, so Gson reads this field from the JSON key behaviour.
     */
    private final Behavior behaviour;
    private final Track track;
    private final Challenge challenge;
    /**
     * Read from the generalConfigurations key. The values are untyped Objects, so Component casts
     * flags to Boolean and turns track entries into Track through ConfigMapper.
     */
    @SerializedName("generalConfigurations") private final Map<String, Object> configurations;
    @SerializedName("feedbackConfigurations") private final FeedbackConfiguration feedbackConfiguration;

    public BaseDataComponent(KeyboardConfiguration keyboardConfiguration, Map<String, String> messages,
                             List<Constraint> constraints, List<Value> values, Behavior behaviour, Track track,
                             Challenge challenge, Map<String, Object> configurations,
                             FeedbackConfiguration feedbackConfiguration) {
        this.keyboardConfiguration = keyboardConfiguration;
        this.messages = messages;
        this.constraints = constraints;
        this.values = values;
        this.behaviour = behaviour;
        this.track = track;
        this.challenge = challenge;
        this.configurations = configurations;
        this.feedbackConfiguration = feedbackConfiguration;
    }

    public KeyboardConfiguration getKeyboardConfiguration() {
        return keyboardConfiguration;
    }

    public Map<String, String> getMessages() {
        return messages;
    }

    public List<Constraint> getConstraints() {
        return constraints;
    }

    /**
     * Replaces the list reference without copying it, so later changes to the passed list show up
     * here.
     */
    public void setConstraints(List<Constraint> constraints) {
        this.constraints = constraints;
    }

    public List<Value> getValues() {
        return values;
    }

    public Behavior getBehaviour() {
        return behaviour;
    }

    public Track getTrack() {
        return track;
    }

    public Challenge getChallenge() {
        return challenge;
    }

    public Map<String, Object> getConfigurations() {
        return configurations;
    }

    public FeedbackConfiguration getFeedbackConfiguration() {
        return feedbackConfiguration;
    }

    @Override
    public String toString() {
        return "BaseDataComponent{" +
                "keyboardConfiguration=" + keyboardConfiguration +
                ", messages=" + messages +
                ", constraints=" + constraints +
                ", values=" + values +
                ", behaviour=" + behaviour +
                ", track=" + track +
                ", challenge=" + challenge +
                ", configurations=" + configurations +
                ", feedbackConfiguration=" + feedbackConfiguration +
                '}';
    }
}
