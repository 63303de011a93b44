package com.quanerex.android.moneyadvance.model;

import com.quanerex.android.commons.serialization.annotations.Model;
import com.quanerex.android.moneyadvance.model.entities.steps.Step;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Holds the navigation state of one session flow: the current step, a back stack of step ids, all
 * known steps and the data sent to the server. Call createSessionFlow before any other mutator;
 * until then the collections are null.
 */
@Model
public class SessionFlowContext implements Serializable {

    private static final long serialVersionUID = -890419556687918425L;
    /**
     * Current step.
     */
    private String currentStep;

    /**
     * Navigation back history
     */
    private ArrayList<String> navigation;

    /**
     * Current session id.
     */
    private String sessionId;

    /**
     * All the steps until now.
     */
    private Map<String, Step> steps;

    /**
     * All the data given to the server.
     */
    private Map<String, Object> outputData;

    /**
     * Create a flow representation to handle future backs into the steps.
     *
     * @param currentStep The current step
     * @param steps All available steps
     * @param sessionId Current session
     * @param outputData Current data
     */
    public void createSessionFlow(final String currentStep, final Map<String, Step> steps, final String sessionId,
            final Map<String, Object> outputData) {
        this.currentStep = currentStep;
        this.sessionId = sessionId;
        // New steps are merged into the existing map, and a repeated id replaces the earlier Step.
        // A null steps argument makes putAll throw NullPointerException.
        if (this.steps == null) {
            this.steps = new HashMap<>();
        }
        this.steps.putAll(steps);
        // The back stack is created once and only appended to, so calling this again keeps earlier
        // history.
        if (this.navigation == null) {
            this.navigation = new ArrayList<>();
        }
        navigation.add(currentStep);
        // The caller's map is kept, not copied, so updateData writes into it.
        this.outputData = outputData;
    }

    /**
     * Update the current output data with the new given data.
     *
     * @param data The data to store.
     */
    public void updateData(final Map<String, Object> data) {
        // Keys already present are overwritten by the new values.
        outputData.putAll(data);
    }

    /**
     * Get current output data.
     *
     * @return The output data.
     */
    public Map<String, Object> getData() {
        return outputData;
    }

    /**
     * Get current step.
     *
     * @return Current step.
     */
    public String getCurrentStep() {
        return currentStep;
    }

    /**
     * Get current sessionId.
     *
     * @return Current session id.
     */
    public String getSessionId() {
        return sessionId;
    }

    /**
     * Get current list of steps.
     *
     * @return The steps.
     */
    public Map<String, Step> getSteps() {
        return steps;
    }

    /**
     * Delete the last step from the stack.
     */
    public void removeLastStep() {
        // ArrayList.remove(Object) drops only the first entry equal to the current step. If the
        // stack becomes empty, currentStep keeps its old value.
        this.navigation.remove(currentStep);
        if (!navigation.isEmpty()) {
            currentStep = navigation.get(navigation.size() - 1);
        }
    }

    /**
     * Set the current step.
     * @param currentStep the new current step.
     */
    public void setCurrentStep(final String currentStep) {
        this.currentStep = currentStep;
        navigation.add(currentStep);
    }

    /**
     * Get the navigation stack
     * @return the navigation stack
     */
    public ArrayList<String> getNavigation() {
        // Returns the live list, so changes to it change this context.
        return navigation;
    }
}
