/*
 * Immutable, serializable modal content made of an image, a title, a description and one Action,
 * which the package-private constructor copies from a Builder. Builder has no methods, so code in
 * this package fills its fields directly.
 */
package com.mercadopago.instore.miniapps.dto;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.io.Serializable;

public class ModalInfo implements Serializable {


    public final String image;
    public final String title;
    public final String description;
    /**
     * An Action can itself hold a ModalInfo, so the two types can nest.
     */
    public final Action action;


    ModalInfo(final Builder builder) {
        image = builder.image;
        title = builder.title;
        description = builder.description;
        action = builder.action;
    }

    @Override
    public String toString() {
        return "Action{" +
            "image='" + image + '\'' +
            ", title='" + title + '\'' +
            ", description='" + description + '\'' +
            ", action='" + action + '\'' +
            '}';
    }

    @SuppressFBWarnings(value = "MISSING_TO_STRING_OVERRIDE", justification = "Internal builder")
    public static class Builder {

        String image;
        String title;
        String description;
        Action action;
    }
}
