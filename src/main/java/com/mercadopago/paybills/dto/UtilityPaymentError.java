/*
 * Describes a failed bill-payment request as a serializable value: its text, HTTP status, kind,
 * actions, routing and display styling. Instances come only from the nested Builder. Its chained
 * with-methods record values, and build() hands the builder to the private constructor, which
 * copies each field across once. Fields a caller never sets keep Java defaults (null or 0), except
 * actions, which starts as an empty list. stopsFlow and getIndex derive flow decisions from the
 * stored type, HTTP status and index.
 */
package com.mercadopago.paybills.dto;

import com.google.gson.annotations.SerializedName;
import com.mercadopago.sdk.dto.Action;
import com.mercadopago.sdk.dto.ApiError;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class UtilityPaymentError implements Serializable {

    /**
     * These values are compared with type. stopsFlow treats only TYPE_SCREEN as blocking, so a
     * toast-type error lets the flow continue.
     */
    public static final String TYPE_SCREEN = "screen";
    public static final String TYPE_TOAST = "toast";

    private final String message;
    private final String description;
    private final int httpStatus;
    private final ApiError.Kind kind;
    private final List<Action> actions;
    private final String deeplink;
    private final String status;
    private String descriptionColor;
    private final String concept;
    private final String label;
    private final String type;
    private final int index;
    private final List<AdditionalInfo> additionalInfo;
    private String icon;
    private String id;
    private String title;
    /**
     * Gson reads and writes this field under the JSON key status_detail rather than under the Java
     * field name.
     */
    @SerializedName("status_detail")
    private String statusDetail;

    private String backgroundColor;
    private String mode;
    private String statusBarColor;
    private String messageColor;

    /**
     * Assigns references rather than copying, so the error holds the same actions and
     * additionalInfo list instances the builder held. Changing a list after passing it to
     * withAction also changes every error built from it.
     */
    private UtilityPaymentError(final Builder builder) {
        message = builder.message;
        description = builder.description;
        status = builder.status;
        httpStatus = builder.httpStatus;
        kind = builder.kind;
        label = builder.label;
        type = builder.type;
        concept = builder.concept;
        actions = builder.actions;
        deeplink = builder.deeplink;
        index = builder.index;
        additionalInfo = builder.additionalInfo;
        backgroundColor = builder.backgroundColor;
        statusBarColor = builder.statusBarColor;
        descriptionColor = builder.descriptionColor;
        messageColor = builder.messageColor;
        mode = builder.mode;
        icon = builder.icon;
        id = builder.id;
        title = builder.title;
        statusDetail = builder.statusDetail;
    }

    public String getIcon() {
        return icon;
    }

    public String getMessage() {
        return message;
    }

    public String getDescription() {
        return description;
    }

    public String getStatus() {
        return status;
    }

    public int getHttpStatus() {
        return httpStatus;
    }

    public ApiError.Kind getKind() {
        return kind;
    }

    public String getType() {
        return type;
    }

    public String getConcept() {
        return concept;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public String getStatusBarColor() {
        return statusBarColor;
    }

    public String getDescriptionColor() {
        return descriptionColor;
    }

    public String getMessageColor() {
        return messageColor;
    }

    public String getMode() {
        return mode;
    }

    public List<Action> getActions() {
        return actions;
    }

    public String getDeeplink() {
        return deeplink;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getStatusDetail() {
        return statusDetail;
    }

    /**
     * True only when type equals screen exactly (case-sensitive) and the HTTP status is not 409.
     * For example, screen with 500 gives true, screen with 409 gives false, and toast with any
     * status gives false. A null type yields false because the constant is the receiver of equals.
     */
    public boolean stopsFlow() {
        return TYPE_SCREEN.equals(getType()) && getHttpStatus() != 409;
    }

    public List<AdditionalInfo> getAdditionalInfo() {
        return additionalInfo;
    }

    public String getLabel() {
        return label;
    }

    /**
     * Turns a positive stored index into a zero-based one by subtracting one, so 3 becomes 2 and 1
     * becomes 0. Zero and negative values pass through unchanged, so 0 stays 0 and -1 stays -1. As
     * a result, a stored 0 and a stored 1 both read as 0.
     */
    public int getIndex() {
        return index > 0 ? index -1 : index;
    }

    /**
     * Lists the text, flow and routing fields for logging; the styling fields, icon, id and HTTP
     * status are left out.
     */
    @Override
    public String toString() {
        return "UtilityPaymentError{" +
                "message='" + message + '\'' +
                ", description='" + description + '\'' +
                ", label='" + label + '\'' +
                ", actions=" + actions +
                ", deeplink=" + deeplink +
                ", status=" + status +
                ", concept=" + concept +
                ", index=" + index +
                ", additionalInfo=" + additionalInfo +
                ", kind=" + kind +
                ", title='" + title + '\'' +
                ", statusDetail='" + statusDetail + '\'' +
                '}';
    }

    /**
     * Mutable collector for the error's values. Each with-method sets one field and returns this
     * so calls chain. build() can be called repeatedly, each time producing a new error from the
     * builder's current values.
     */
    public static final class Builder {

        private String message;
        private String description;
        private String status;
        private int httpStatus;
        private ApiError.Kind kind;
        /**
         * Starts empty, so an error built without withAction reports an empty action list rather
         * than null.
         */
        private List<Action> actions = new ArrayList<>();
        private String deeplink;
        private String label;
        private String type;
        private String concept;
        private int index;
        private List<AdditionalInfo> additionalInfo;
        private String backgroundColor;
        private String statusBarColor;
        private String descriptionColor;
        private String messageColor;
        private String mode;
        private String icon;
        private String id;
        private String title;
        private String statusDetail;

        public UtilityPaymentError build() {
            return new UtilityPaymentError(this);
        }

        public Builder withMessage(final String message) {
            this.message = message;
            return this;
        }

        public Builder withStatus(final String status) {
            this.status = status;
            return this;
        }

        public Builder withHttpStatus(final int httpStatus) {
            this.httpStatus = httpStatus;
            return this;
        }

        public Builder withKind(final ApiError.Kind kind) {
            this.kind = kind;
            return this;
        }

        public Builder withType(final String type) {
            this.type = type;
            return this;
        }

        /**
         * Replaces the whole list instead of appending to it; passing null makes the built error's
         * getActions return null.
         */
        public Builder withAction(List<Action> action) {
            this.actions = action;
            return this;
        }

        public Builder withIcon(String icon) {
            this.icon = icon;
            return this;
        }

        @Override
        public String toString() {
            return "Builder{" +
                    "message='" + message + '\'' +
                    ", description='" + description + '\'' +
                    ", status=" + status +
                    ", kind=" + kind +
                    ", actions=" + actions +
                    ", deeplink=" + deeplink +
                    ", label='" + label + '\'' +
                    ", type='" + type + '\'' +
                    ", concept='" + concept + '\'' +
                    ", additionalInfo=" + additionalInfo +
                    ", index=" + index +
                    ", id='" + id + '\'' +
                    ", title='" + title + '\'' +
                    ", statusDetail='" + statusDetail + '\'' +
                    '}';
        }
    }
}
