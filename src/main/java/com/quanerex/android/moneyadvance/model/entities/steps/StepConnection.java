package com.quanerex.android.moneyadvance.model.entities.steps;

import com.quanerex.android.commons.serialization.annotations.Model;

import java.io.Serializable;

/**
 * A link from a step to another: a connection id, an optional force-sync flag and the id of the
 * next step.
 */
@Model
public class StepConnection implements Serializable {

    /**
     * Serial UID.
     */
    private static final long serialVersionUID = 5760148752320122935L;

    /**
     * Connection id.
     */
    private final String id;

    /**
     * Force sync.
     */
    private final Boolean forceSync;

    /**
     * Next step to navigate to.
     */
    private final String nextStep;

    /**
     * Constructor.
     *
     * @param id Connection id
     * @param forceSync Whether a sync is forced.
     * @param nextStepId next step ID to navigate to
     */
    public StepConnection(final String id, final Boolean forceSync, final String nextStepId) {
        this.id = id;
        this.forceSync = forceSync;
        this.nextStep = nextStepId;
    }

    /**
     * Get connection id.
     *
     * @return the id
     */
    public String getId() {
        return id;
    }

    /**
     * Get forceSync.
     *
     * @return forceSync, false if not set
     */
    public boolean isForceSync() {
        // A null flag reads as false, so callers never unbox null.
        return forceSync == null ? false : forceSync;
    }

    /**
     * Get the next step to navigate if any exist.
     * @return the next step ID or null
     */
    public String getNextStep() {
        // May be null when the connection leads to no further step.
        return nextStep;
    }

    /**
     * This class has overridden toString to show all fields with a custom format.
     *
     * @return String representation of this object.
     */
    @Override
    public String toString() {
        // Labelled StepConnectionDTO in logs. ForceSync is printed raw, so a missing flag shows as
        // "null" here even though isForceSync reports false.
        return "StepConnectionDTO{" +
                "id='" + id + '\'' +
                ", forceSync=" + forceSync +
                ", nextStep='" + nextStep + '\'' +
                '}';
    }
}
