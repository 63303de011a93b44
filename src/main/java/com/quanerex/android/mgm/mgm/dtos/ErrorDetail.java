package com.quanerex.android.mgm.mgm.dtos;

import com.google.android.gms.common.annotation.KeepName;
import com.google.gson.annotations.SerializedName;
import com.quanerex.android.commons.serialization.annotations.Model;

import java.io.Serializable;
import java.util.List;

/**
 * Represents the contents of an error present on the error detail view.
 */
@KeepName
@Model
public class ErrorDetail implements Serializable {

    /**
     * The icon for the detail content.
     */
    public final String icon;
    /**
     * The message of the detail.
     */
    public final String message;
    /**
     * The description of the detail.
     */
    public final String description;
    /**
     * A list of possible actions.
     */
    public final List<Action> actions;
    /**
     * The type of this error detail.
     */
    public final String type;

    /**
     * A list of the extra info for this detail.
     */
    public final List<ErrorDetail> detailList;
    /**
     * The status of this detail.
     */
    public final String status;

    /**
     * Builder values are copied by reference. The lists are shared with the builder, not copied,
     * and any field may be null.
     */
    public ErrorDetail(Builder builder) {
        icon = builder.icon;
        message = builder.message;
        description = builder.description;
        actions = builder.actions;
        type = builder.type;
        detailList = builder.detailList;
        status = builder.status;
    }

    @Override
    public String toString() {
        // Lists print through their elements' toString, so every nested detail is written out in
        // full.
        return new StringBuilder()
                .append("icon: ").append(icon).append("\n")
                .append("message: ").append(message).append("\n")
                .append("description: ").append(description).append("\n")
                .append("actions: ").append(actions).append("\n")
                .append("type: ").append(type).append("\n")
                .append("detail_list: ").append(detailList).append("\n")
                .append("status: ").append(status)
                .toString();
    }

    /**
     * Builder for the error detail.
     */
    public static class Builder {
        private String icon;
        private String message;
        private String description;
        private List<Action> actions;
        private String type;
        /**
         * This key applies only when Gson reads a Builder itself. ErrorDetail's own detailList
         * field has no serialized name.
         */
        @SerializedName("detail_list")
        private List<ErrorDetail> detailList;
        private String status;

        /**
         * Create a newly initialized Builder object for the {@link ErrorDetail} class.
         */
        public Builder() {
        }

        /**
         * Builds an immutable {@link ErrorDetail}
         *
         * @return An instance of the error detail.
         */
        public ErrorDetail build() {
            return new ErrorDetail(this);
        }
    }

    /**
     * Copies references only. The new builder and this instance share the same actions and
     * detailList lists, so a change made through one is seen by the other.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.icon = icon;
        builder.message = message;
        builder.description = description;
        builder.actions = actions;
        builder.type = type;
        builder.detailList = detailList;
        builder.status = status;
        return builder;
    }
}
