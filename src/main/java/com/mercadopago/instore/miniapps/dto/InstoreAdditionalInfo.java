/*
 * Immutable, serializable screen content: texts, a status, an icon, an image, a CongratsAction, a
 * list of Action and a navigation flag. Instances are built only through Builder. newBuilder
 * returns a builder prefilled with an instance's texts, custom action and actions, so a copy can
 * be altered and rebuilt.
 */
package com.mercadopago.instore.miniapps.dto;

import java.io.Serializable;
import java.util.List;

public class InstoreAdditionalInfo implements Serializable {

    public final String message;
    public final String description;
    public final String status;
    public final String subtitle;
    public final String title;
    public final CongratsAction customAction;
    public final String icon;
    public final String image;
    public final String contentText;
    /**
     * Held by reference as passed to the builder; no copy is made.
     */
    public final List<Action> actions;
    /**
     * Taken from the builder's hasNavigation, which stays false unless hasNavigation(true) is
     * called.
     */
    public final boolean showNavigation;

    /**
     * Package-private; every value is taken as is from the builder, and unset strings stay null.
     */
    InstoreAdditionalInfo(final Builder builder) {
        message = builder.message;
        icon = builder.icon;
        description = builder.description;
        image = builder.image;
        status = builder.status;
        contentText = builder.contentText;
        subtitle = builder.subtitle;
        title = builder.title;
        customAction = builder.customAction;
        actions = builder.actions;
        showNavigation = builder.hasNavigation;
    }

    /**
     * customAction has no with-setter, so it is assigned directly, and actions is assigned the
     * same way.
     */
    public Builder newBuilder() {
        Builder builder = new Builder()
            .withIcon(icon)
            .withDescription(description)
            .withImage(image)
            .withStatus(status)
            .withContentText(contentText)
            .withSubtitle(subtitle)
            .withTitle(title)
            .withMessage(message);
        builder.customAction = customAction;
        builder.actions = actions;
        return builder;
    }

    @Override public String toString() {
        return "InstoreAdditionalInfo{" + "detailList=" +
            ", customAction=" + customAction +
            '}';
    }

    /**
     * Each with-method overwrites one field and returns the same builder for chaining.
     * customAction can be set only from within this package.
     */
    public static class Builder {

        String message;
        String description;
        String status;
        String subtitle;
        String title;

        String icon;
        String image;
        String contentText;
        List<Action> actions;
        boolean hasNavigation;
        CongratsAction customAction;

        public Builder withTitle(final String title) {
            this.title = title;
            return this;
        }

        public Builder withIcon(final String icon) {
            this.icon = icon;
            return this;
        }

        public Builder withDescription(final String description) {
            this.description = description;
            return this;
        }

        public Builder withImage(final String image) {
            this.image = image;
            return this;
        }

        public Builder withStatus(final String status) {
            this.status = status;
            return this;
        }

        public Builder withContentText(final String contentText) {
            this.contentText = contentText;
            return this;
        }

        public Builder withSubtitle(final String subtitle) {
            this.subtitle = subtitle;
            return this;
        }

        public Builder withMessage(final String message) {
            this.message = message;
            return this;
        }

        public Builder withActions(final List<Action> actions) {
            this.actions = actions;
            return this;
        }

        /**
         * Sets the flag rather than reading it; the flag defaults to false.
         */
        public Builder hasNavigation(final boolean hasNavigation) {
            this.hasNavigation = hasNavigation;
            return this;
        }

        /**
         * Each call yields a new instance from the current builder values.
         */
        public InstoreAdditionalInfo build() {
            return new InstoreAdditionalInfo(this);
        }

        @Override public String toString() {
            return "Builder{" + "detailList=" +
                ", customAction=" + customAction +
                '}';
        }
    }
}
