/*
 * Top-level state of a registration session: identifiers and timestamps, a map of steps keyed by
 * step id, the id of the current step and the session data. getStep looks a step up by id in that
 * map, and getCurrentStepUiType builds on it to report the current step's ui type, falling back to
 * an empty string so callers never receive null from it. All fields are final and are read from
 * JSON keys such as session_id, current_step and session_data.
 */
package com.quanerex.android.registration.core.model;

import com.google.gson.annotations.SerializedName;
import com.quanerex.android.commons.serialization.annotations.Model;

import java.io.Serializable;
import java.util.Map;

import javax.annotation.Nullable;

@Model
public class RegistrationFlow implements Serializable {

    private static final long serialVersionUID = 8550493775265202332L;

    /**
     * Returned by getCurrentStepUiType when the current step or its ui type is missing.
     */
    private static final String DEFAULT_UI_TYPE = "";

    @SerializedName("session_id")
    private final String sessionId;

    private final String created;

    @SerializedName("last_updated")
    private final String lastUpdated;

    @SerializedName("site_id")
    private final String siteId;

    private final String status;

    /**
     * Id of the active step; when it matches no key of steps, getStep returns null and the current
     * ui type falls back to the default.
     */
    @SerializedName("current_step")
    private final String currentStepId;

    /**
     * Map from step id to step; a null map is treated by getStep as having no steps.
     */
    private final Map<String, Step> steps;

    @SerializedName("session_data")
    private final SessionData sessionData;

    public RegistrationFlow(final String sessionId,
            final String created,
            final String lastUpdated,
            final String siteId,
            final String status,
            final String currentStepId,
            final Map<String, Step> steps,
            final SessionData sessionData) {
        this.sessionId = sessionId;
        this.created = created;
        this.lastUpdated = lastUpdated;
        this.siteId = siteId;
        this.status = status;
        this.currentStepId = currentStepId;
        this.steps = steps;
        this.sessionData = sessionData;
    }

    public String getSiteId() {
        return siteId;
    }

    public String getStatus() {
        return status;
    }

    public String getCurrentStepId() {
        return currentStepId;
    }

    public Map<String, Step> getSteps() {
        return steps;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getCreated() {
        return created;
    }

    public String getLastUpdated() {
        return lastUpdated;
    }

    public SessionData getSessionData() {
        return sessionData;
    }

    /**
     * Scans every entry and compares keys with equals, returning the first step whose key equals
     * stepId; returns null when the map is null, when no key matches, or when stepId is null,
     * since equals on a null argument is false.
     */
    @Nullable
    public Step getStep(final String stepId) {
        if (getSteps() != null) {
            for (final Map.Entry<String, Step> entry : getSteps().entrySet()) {
                if (entry.getKey().equals(stepId)) {
                    return entry.getValue();
                }
            }
        }

        return null;
    }

    /**
     * For example, a current step id that is not in steps, or a matching step whose ui type is
     * null, both yield ""; otherwise the step's ui type string is returned unchanged.
     */
    public String getCurrentStepUiType() {
        final Step currentStep = getStep(getCurrentStepId());
        String uyType = currentStep != null ? currentStep.getUiType() : DEFAULT_UI_TYPE;
        uyType = uyType == null ? DEFAULT_UI_TYPE : uyType;
        return uyType;

    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("RegistrationFlow{");
        sb.append("sessionId='").append(sessionId).append('\'');
        sb.append(", created='").append(created).append('\'');
        sb.append(", lastUpdated='").append(lastUpdated).append('\'');
        sb.append(", siteId='").append(siteId).append('\'');
        sb.append(", status='").append(status).append('\'');
        sb.append(", currentStepId='").append(currentStepId).append('\'');
        sb.append(", steps=").append(steps);
        sb.append(", sessionData=").append(sessionData);
        sb.append('}');
        return sb.toString();
    }
}
