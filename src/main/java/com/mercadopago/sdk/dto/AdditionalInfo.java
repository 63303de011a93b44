/*
 * Immutable, serializable block of display data (texts, image, status and a list of actions) built
 * through its nested Builder. newBuilder copies all nine fields back into a builder so that a
 * changed copy can be built.
 */
package com.mercadopago.sdk.dto;

import com.google.android.gms.common.annotation.KeepName;

import java.io.Serializable;
import java.util.List;

/**
 * KeepName keeps the class and member names when the app is shrunk.
 */
@KeepName
public class AdditionalInfo implements Serializable {

    public final String icon;
    public final String message;
    public final String description;
    public final String image;
    public final String title;
    public final String subtitle;
    public final String contentText;
    public final String status;
    public final List<Action> actions;

    /**
     * Protected, so subclasses can pass their own builder; each field takes the builder's value
     * unchanged, and null where none was set.
     */
    protected AdditionalInfo(Builder builder) {
        message = builder.message;
        icon = builder.icon;
        description = builder.description;
        actions = builder.actions;
        image = builder.image;
        status = builder.status;
        contentText = builder.contentText;
        subtitle = builder.subtitle;
        title = builder.title;
    }

    @Override
    public String toString() {
        return "AdditionalInfo{" +
            "message='" + message + '\'' +
            ", icon='" + icon + '\'' +
            ", description='" + description + '\'' +
            ", actions=" + actions +
            ", image='" + image + '\'' +
            ", title='" + title + '\'' +
            '}';
    }

    /**
     * References are copied, so the actions list is shared between this instance and the builder.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.message = message;
        builder.icon = icon;
        builder.description = description;
        builder.actions = actions;
        builder.image = image;
        builder.status = status;
        builder.contentText = contentText;
        builder.subtitle = subtitle;
        builder.title = title;
        return builder;
    }

    /**
     * There are no setters for status, contentText or subtitle; they stay null unless the builder
     * came from newBuilder.
     */
    public static class Builder {
        private String message;
        private String icon;
        private String description;
        private String image;
        private String title;
        private String subtitle;
        private String contentText;
        private String status;
        private List<Action> actions;

        public Builder withTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder withIcon(String icon) {
            this.icon = icon;
            return this;
        }

        public Builder withDescription(String description) {
            this.description = description;
            return this;
        }

        public Builder withActions(List<Action> actions) {
            this.actions = actions;
            return this;
        }

        public Builder withImage(String image) {
            this.image = image;
            return this;
        }

        public Builder withMessage(String message) {
            this.message = message;
            return this;
        }

        public AdditionalInfo build() {
            return new AdditionalInfo(this);
        }
    }
}
