/*
 * Immutable, serializable content for a modal: an image, a title, a description and one Action,
 * copied from a Builder's package-visible fields.
 */
package com.quanerex.android.payersgrowth.core.dto;

import com.quanerex.android.commons.serialization.annotations.Model;

import java.io.Serializable;

@Model
public class ModalInfo implements Serializable{

    public final String image;
    public final String title;
    public final String description;
    public final Action action;

    /**
     * Only code in this package can build a ModalInfo, since this constructor and the builder's
     * fields are package-private.
     */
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

    public static class Builder {
        String image;
        String title;
        String description;
        Action action;

    }
}
