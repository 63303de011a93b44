package com.quanerex.android.mgm.mgm.dtos;

import com.quanerex.android.commons.serialization.annotations.Model;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.io.Serializable;

/**
 * Represents a modal.
 */
@Model
public class ModalInfo implements Serializable {

    /**
     * Fixed serial version, so serialized modals stay readable after compatible field changes.
     */
    private static final long serialVersionUID = 7373982342572414692L;

    /**
     * The image for the modal.
     */
    public final String image;
    /**
     * The title for the modal.
     */
    public final String title;
    /**
     * The description or message for the modal.
     */
    public final String description;
    /**
     * The action that a modal represents.
     */
    public final Action action;

    ModalInfo(Builder builder) {
        this.image = builder.image;
        this.title = builder.title;
        this.description = builder.description;
        this.action = builder.action;
    }

    /**
     * The action prints through Action.toString, which in turn prints its own modalInfo.
     */
    @Override
    public String toString() {
        return "Action{" +
                "image='" + image + '\'' +
                ", title='" + title + '\'' +
                ", description='" + description + '\'' +
                ", action='" + action + '\'' +
                '}';
    }

    /**
     * Internal builder of the modal, to help the construction of it.
     */
    @SuppressFBWarnings(
            value = "MISSING_TO_STRING_OVERRIDE",
            justification = "Internal builder"
    )
    public static class Builder {
        /**
         * These fields have no setters and package visibility, so only this package can fill a
         * builder.
         */
        String image;
        String title;
        String description;
        Action action;
    }
}
