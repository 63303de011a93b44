package com.quanerex.android.moneyadvance.model;

import com.quanerex.android.commons.serialization.annotations.Model;
import com.quanerex.android.moneyadvance.model.entities.steps.Step;

import java.io.Serializable;
import java.util.Map;

/**
 * A snapshot of a session: its id, current step, step map and session data. The maps are stored by
 * reference, so later changes by their owner show through.
 */
@Model
public class SessionFlowSteps implements Serializable {

    /**
     * Version UID.
     */
    private static final long serialVersionUID = -2033022333066709845L;

    /**
     * Current session id.
     */
    private final String sessionId;

    /**
     * Current step.
     */
    private final String currentStep;

    /**
     * All the steps until now.
     */
    private final Map<String, Step> steps;

    /**
     * All the data given to the server.
     */
    private final Map<String, Object> sessionData;

    /**
     * Constructor.
     *
     * @param sessionId session id
     * @param currentStep current step of a session
     * @param steps list of steps for a session
     * @param sessionData session data containing additional information for a session
     */
    public SessionFlowSteps(final String sessionId, final String currentStep, final Map<String, Step> steps,
            final Map<String, Object> sessionData) {
        // Arguments are stored as given, and nulls are accepted.
        this.sessionId = sessionId;
        this.currentStep = currentStep;
        this.steps = steps;
        this.sessionData = sessionData;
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
     * Get current step.
     *
     * @return Current step.
     */
    public String getCurrentStep() {
        return currentStep;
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
     * Get current sessionData.
     *
     * @return The session data.
     */
    public Map<String, Object> getSessionData() {
        return sessionData;
    }

    /**
     * This class has overridden toString to show all fields with a custom format.
     *
     * @return String representation of this object.
     */
    @Override
    public String toString() {
        // The output is labelled SessionFlowDTO rather than the class name. Steps and sessionData
        // print through their own toString.
        return "SessionFlowDTO{" +
                "sessionId='" + sessionId + '\'' +
                ", currentStep='" + currentStep + '\'' +
                ", steps=" + steps +
                "', sessionData=" + sessionData +
                '}';
    }
}
