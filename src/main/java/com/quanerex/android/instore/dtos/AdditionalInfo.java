package com.quanerex.android.instore.dtos;

import com.google.android.gms.common.annotation.KeepName;
import com.quanerex.android.commons.serialization.annotations.Model;

import java.io.Serializable;
import java.util.List;

/**
 * KeepName keeps this class's name when code is shrunk or renamed.
 */
@KeepName
@Model
public class AdditionalInfo implements Serializable {

    public static final String ADDITIONAL_INFO = "additional_info";

    /**
     * Changing this value breaks reading instances serialized before the change.
     */
    private static final long serialVersionUID = 7264878398987501056L;

    /**
     * The message.
     */
    public final String message;

    /**
     * The Title.
     */
    public final String title;

    /**
     * The Subtitle.
     */
    public final String subtitle;

    /**
     * The icon.
     */
    public final String icon;

    /**
     * The icon type.
     */
    public final String iconType;

    /**
     * The icon base url.
     */
    public final String iconBaseUrl;

    /**
     * The big icon
     */
    public final boolean iconBig;

    /**
     * The description.
     */
    public final String description;

    /**
     * The List of Actions.
     */
    public final List<Action> actions;

    /**
     * The tracking information for this additional info.
     */
    public final TrackingInfo trackingInfo;
    /**
     * The status type
     */
    public final String statusType;

    /**
     * Instantiates a new Additional info.
     *
     * @param builder the builder
     */
    public AdditionalInfo(final Builder builder) {
        // Reads each builder field once; the actions list itself is shared with the builder, not
        // copied.
        message = builder.message;
        description = builder.description;
        icon = builder.icon;
        iconBaseUrl = builder.iconBaseUrl;
        iconType = builder.iconType;
        title = builder.title;
        actions = builder.actions;
        subtitle = builder.subtitle;
        trackingInfo = builder.trackingInfo;
        iconBig = builder.iconBig;
        statusType = builder.statusType;
    }

    /**
     * The type Builder.
     */
    public static class Builder {

        /**
         * Only message, subtitle, actions and icon have setters; the other fields stay null, and
         * iconBig false, unless set from this package.
         */
        String message;
        String title;
        String description;
        String icon;
        String iconBaseUrl;
        String iconType;
        List<Action> actions;
        String subtitle;
        TrackingInfo trackingInfo;
        boolean iconBig;
        String statusType;

        /**
         * With message builder.
         *
         * @param message the message
         * @return the builder
         */
        public Builder withMessage(final String message) {
            this.message = message;
            return this;
        }

        /**
         * With subtitle builder.
         *
         * @param subtitle subtitle of the additional info
         * @return the builder
         */
        public Builder withSubtitle(final String subtitle) {
            this.subtitle = subtitle;
            return this;
        }

        /**
         * With actions builder.
         *
         * @param actions list of Actions
         * @return the builder
         */
        public Builder withActions(final List<Action> actions) {
            // The list is kept by reference, so later changes to it show in every info built from
            // this builder.
            this.actions = actions;
            return this;
        }

        /**
         * With icon builder.
         *
         * @param icon icon
         * @return the builder
         */
        public Builder withIcon(final String icon) {
            this.icon = icon;
            return this;
        }

        /**
         * Build additional info.
         *
         * @return the additional info
         */
        public AdditionalInfo build() {
            // Each call makes a new instance, so one builder can build several.
            return new AdditionalInfo(this);
        }
    }

    @Override
    public String toString() {
        // trackingInfo, iconBig and statusType are left out of this text.
        return "AdditionalInfo{" +
                "title='" + title + '\'' +
                ", subtitle='" + subtitle + '\'' +
                ", message='" + message + '\'' +
                ", description='" + description + '\'' +
                ", icon='" + icon + '\'' +
                ", iconBaseUrl='" + iconBaseUrl + '\'' +
                ", iconType='" + iconType + '\'' +
                ", actions=" + actions +
                '}';
    }
}
