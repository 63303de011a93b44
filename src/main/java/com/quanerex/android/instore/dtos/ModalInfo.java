/*
 * Holds a modal's image, title, description and one Action in final fields, copied once from a
 * Builder.
 */
package com.quanerex.android.instore.dtos;

import com.quanerex.android.commons.serialization.annotations.Model;

import java.io.Serializable;

@Model
public class ModalInfo implements Serializable {

    private static final long serialVersionUID = 7373982342572414692L;
    /**
     * The Image.
     */
    public final String image;
    /**
     * The Title.
     */
    public final String title;
    /**
     * The Description.
     */
    public final String description;
    /**
     * The Action.
     */
    public final Action action;

    /**
     * Instantiates a new Modal Info.
     *
     * @param builder the builder
     */
    public ModalInfo(final Builder builder) {
        // The fields are copied as references, so action is the same Action object the Builder
        // held.
        image = builder.image;
        title = builder.title;
        description = builder.description;
        action = builder.action;
    }

    /**
     * The type Builder.
     */
    public static class Builder {

        /**
         * Builder fields are package-private with no setters, so only code in this package can
         * fill them before passing the Builder to the constructor.
         */
        String image;
        String title;
        String description;
        Action action;
    }

    @Override
    public String toString() {
        // action is concatenated through its own toString, so a null action appears as the text
        // null.
        return "Action{" +
                "image='" + image + '\'' +
                ", title='" + title + '\'' +
                ", description='" + description + '\'' +
                ", action='" + action + '\'' +
                '}';
    }
}
