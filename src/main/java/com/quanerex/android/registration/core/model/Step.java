/*
 * One step of a registration flow: its ids, ui type, a map of components, a map of connections and
 * step-level data. getNextStepsConnections merges behaviours declared on components and on the
 * step data into a map from target to next step, using the connections map to resolve render
 * targets. hasPossibleNextSteps checks only component behaviours for a render, redirect or
 * completeGoal action. The start-time success feedback is searched for on first request and cached
 * in a field, and the chosen configuration is tagged with ui type "success".
 */
package com.quanerex.android.registration.core.model;

import com.google.gson.annotations.SerializedName;
import com.quanerex.android.commons.serialization.annotations.Model;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

@Model
public class Step implements Serializable {

    private static final long serialVersionUID = 9146952286351683588L;

    private final String id;

    @SerializedName("node_id")
    private final String nodeId;

    @SerializedName("ui_type")
    private final String uiType;

    /**
     * Not final, since setComponents may replace it; getNextStepsConnections and
     * hasPossibleNextSteps iterate it directly and need it non-null.
     */
    private Map<String, Component> components;

    /**
     * Keyed by render target; addNextStepConnection reads the next step id from the entry for a
     * target.
     */
    private final Map<String, ComponentConnection> connections;

    @SerializedName("data")
    private final DataStep dataStep;

    /**
     * Cache filled by loadOnStartCongratsFeedback, not by the constructor; it stays null when no
     * component qualifies, in which case every request searches again.
     */
    private FeedbackConfiguration onStartCongratsFeedback;

    public Step(final String id,
            final String nodeId,
            final String uiType,
            final Map<String, Component> components,
            final Map<String, ComponentConnection> connections,
            final DataStep dataStep) {
        this.id = id;
        this.nodeId = nodeId;
        this.uiType = uiType;
        this.components = components;
        this.connections = connections;
        this.dataStep = dataStep;
    }

    public String getId() {
        return id;
    }

    public String getUiType() {
        return uiType;
    }

    public Map<String, Component> getComponents() {
        return components;
    }

    /**
     * Replacing components does not clear the cached start feedback, so a feedback found before
     * the call is still returned afterwards.
     */
    public void setComponents(final Map<String, Component> components) {
        this.components = components;
    }

    public String getNodeId() {
        return nodeId;
    }

    public Map<String, ComponentConnection> getConnection() {
        return connections;
    }

    public DataStep getDataStep() {
        return dataStep;
    }

    /**
     * False when there is no step data; otherwise the step data decides.
     */
    public boolean historyDisabled() {
        return (getDataStep() != null && getDataStep().disableHistory());
    }

    /**
     * Component behaviours are added first, then step behaviours, so a step behaviour with the
     * same key overwrites a component's entry. Example: a component with action "render" and
     * target "next" adds next -> the next step id stored for "next" in connections; a step
     * behaviour with action "sync" and uri "next" then replaces it with next -> "sync". The
     * returned HashMap has no defined order.
     */
    public Map<String, String> getNextStepsConnections() {
        final Map<String, String> connections = new HashMap<>();
        for (final Map.Entry<String, Component> componentEntry : components.entrySet()) {
            final Component component = componentEntry.getValue();
            if (component.hasDefinedBehaviour()) {
                addNextStepConnection(connections, component.getData().getBehaviour().getAction(), component.getData().getBehaviour().getTarget());
            }
        }

        if (getDataStep() != null && getDataStep().getStepBehaviors() != null) {
            for (final StepBehavior behavior : getDataStep().getStepBehaviors()) {
                addNextStepConnection(connections, behavior.getAction(), behavior.getUri());
            }
        }

        return connections;
    }

    /**
     * Only four action strings write to the map: render stores the target's next-step id,
     * completeGoal stores a fixed completeGoal entry regardless of target, and sync and
     * syncWithoutValidation map the target to "sync". Other actions are ignored. A switch on a
     * String requires a non-null action, and a render target must have an entry in the connections
     * map.
     */
    private void addNextStepConnection(final Map<String, String> connections,
            final String action,
            final String target) {
        switch (action) {
            case "render":
                final String key = getConnection().get(target).getIdNextStep();
                connections.put(target, key);
                break;
            case "completeGoal":
                connections.put("completeGoal", "completeGoal");
                break;
            case "sync":
            case "syncWithoutValidation":
                connections.put(target, "sync");
                break;
            default:
                break;
        }
    }

    /**
     * Unlike getNextStepsConnections, this ignores step-level behaviours and accepts redirect,
     * which addNextStepConnection does not record; the loop keeps going after a match, but the
     * result stays true once set.
     */
    public boolean hasPossibleNextSteps() {
        boolean isValid = false;
        for (final Map.Entry<String, Component> componentEntry : components.entrySet()) {
            final Component component = componentEntry.getValue();
            if (component.hasDefinedBehaviour()) {
                final String action = component.getData().getBehaviour().getAction();

                if ("render".equals(action) ||
                        "redirect".equals(action) ||
                        "completeGoal".equals(action)) {
                    isValid = true;
                }
            }
        }

        return isValid;
    }

    /**
     * The search runs only while the cache is null, so a found feedback is computed once and
     * returned as the same object afterwards.
     */
    public FeedbackConfiguration getOnStartCongratsFeedback() {
        if (onStartCongratsFeedback == null) {
            loadOnStartCongratsFeedback();
        }
        return onStartCongratsFeedback;
    }

    public boolean hasOnStartCongratsFeedback() {
        return getOnStartCongratsFeedback() != null;
    }

    /**
     * False without step data; otherwise the step data decides.
     */
    public boolean mustClearInputData() {
        return (dataStep != null && dataStep.mustClearInputData());
    }

    /**
     * Picks the first component, in the component map's iteration order, whose ui type is
     * "success" and whose feedback configuration's action is onStart, then stamps that same
     * configuration object with ui type "success". Every success component needs data and a
     * feedback configuration, as both are dereferenced without null checks.
     */
    private void loadOnStartCongratsFeedback() {
        if (onStartCongratsFeedback == null && getComponents() != null && !getComponents().isEmpty()) {
            for (final Component component : getComponents().values()) {

                if ("success".equals(component.getUiType()) && component.getData().getFeedbackConfiguration().showAtStart()) {
                    onStartCongratsFeedback = component.getData().getFeedbackConfiguration();
                    onStartCongratsFeedback.setUiType("success");
                    return;
                }
            }
        }
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("Step{");
        sb.append("id='").append(id).append('\'');
        sb.append(", nodeId='").append(nodeId).append('\'');
        sb.append(", uiType='").append(uiType).append('\'');
        sb.append(", components=").append(components);
        sb.append(", connections=").append(connections);
        sb.append(", dataStep=").append(dataStep);
        sb.append('}');
        return sb.toString();
    }
}
