package com.quanerex.android.mgm.mgm.dtos;

import com.quanerex.android.commons.serialization.annotations.Model;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.io.Serializable;

/**
 * Represents a action, such as a button or a link.
 */
@Model
public class Action implements Serializable {

    /**
     * Fixed serial version, so serialized actions stay readable after compatible field changes.
     * Change it only when older serialized forms should be rejected.
     */
    private static final long serialVersionUID = 2426060620884125762L;

    /**
     * A id of this action.
     */
    public final String id;
    /**
     * A message describing this action.
     */
    public final String label;
    /**
     * A link for the target of the action.
     */
    public final String link;
    /**
     * Extra information when the action does not hold the entire information.
     */
    public final ModalInfo modalInfo;
    /**
     * The type of action.
     */
    public final String type;
    /**
     * The action's icon identifier.
     */
    public final String icon;
    /**
     * Information used for tracking.
     */
    public final TrackingInfo trackingInfo;


    /**
     * Package-private, so only this package can create an Action. Builder fields are copied as
     * they are and none is checked, so any of them may be null.
     */
    Action(Builder builder) {
        this.id = builder.id;
        this.label = builder.label;
        this.link = builder.link;
        this.modalInfo = builder.modalInfo;
        this.type = builder.type;
        this.icon = builder.icon;
        this.trackingInfo = builder.trackingInfo;
    }

    @Override
    public String toString() {
        return "Action{" +
                "id='" + id + '\'' +
                ", label='" + label + '\'' +
                ", link='" + link + '\'' +
                ", type='" + type + '\'' +
                ", modalInfo=" + modalInfo +
                ", trackingInfo=" + trackingInfo +
                '}';
    }

    /**
     * Internal builder of the action, to help the construction of it.
     */
    @SuppressFBWarnings(
            value = "MISSING_TO_STRING_OVERRIDE",
            justification = "Internal builder"
    )
    public static class Builder {
        /**
         * These fields have no setters and package visibility, so only classes in this package can
         * fill a builder.
         */
        String id;
        String label;
        String link;
        String type;
        ModalInfo modalInfo;
        String icon;
        TrackingInfo trackingInfo;
    }
}
