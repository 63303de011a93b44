/*
 * Value object built through its Builder. params and useLocalName are final, but the other fields
 * are public and mutable, so callers can change them after build. toString lists every field on
 * one line.
 */
package com.mercadopago.mpactivities.dto;

import com.mercadopago.sdk.dto.Action;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class GroupDetail implements Serializable {

    /**
     * Constant for the type field; nothing in this class compares against it.
     */
    public final static String EVENT_TYPE = "event";
    /**
     * Only the reference is final. The map passed to withParams is stored as it is, so changes
     * made through either reference show in both.
     */
    public final Map<String, Object> params;
    public final boolean useLocalName;
    public String userId;
    public String title;
    public String description;
    public String message;
    public String image;
    public String placeholderImage;
    public String amount;
    public List<Action> actions;
    public String type;

    /**
     * Copies every builder field by reference, so the actions list, like params, is shared with
     * whoever supplied it.
     */
    private GroupDetail(Builder builder) {
        params = builder.params;
        userId = builder.userId;
        title = builder.title;
        description = builder.description;
        message = builder.message;
        image = builder.image;
        placeholderImage = builder.placeholderImage;
        amount = builder.amount;
        actions = builder.actions;
        useLocalName = builder.useLocalName;
        type = builder.type;
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes, while params, actions and useLocalName print
        // unquoted. A null title prints as title='null'.
        return "GroupDetail{" +
                "params=" + params +
                ", userId='" + userId + '\'' +
                ", title='" + title + '\'' +
                ", description='" + description + '\'' +
                ", message='" + message + '\'' +
                ", image='" + image + '\'' +
                ", placeholderImage='" + placeholderImage + '\'' +
                ", amount='" + amount + '\'' +
                ", actions=" + actions +
                ", useLocalName=" + useLocalName +
                ", type='" + type + '\'' +
                '}';
    }

    public static class Builder {
        private Map<String, Object> params;
        private String userId;
        private String title;
        private String description;
        private String message;
        private String image;
        private String placeholderImage;
        private String amount;
        private List<Action> actions;
        private boolean useLocalName;
        private String type;

        public Builder withParams(Map<String, Object> params) {
            this.params = params;
            return this;
        }

        public Builder withUserId(String userId) {
            this.userId = userId;
            return this;
        }

        public Builder withTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder withDescription(String description) {
            this.description = description;
            return this;
        }

        public Builder withMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder withImage(String image) {
            this.image = image;
            return this;
        }

        /**
         * Stores into placeholderImage, so the setter name and the field name differ.
         */
        public Builder withPlaceholder(String placeholder) {
            this.placeholderImage = placeholder;
            return this;
        }

        public Builder withAmount(String amount) {
            this.amount = amount;
            return this;
        }

        public Builder withActions(List<Action> actions) {
            this.actions = actions;
            return this;
        }

        public Builder withUseLocalName(boolean useLocalName) {
            this.useLocalName = useLocalName;
            return this;
        }
        public Builder withType(String type) {
            this.type = type;
            return this;
        }

        /**
         * No defaults are applied: unset strings, the map and the list stay null, and useLocalName
         * stays false.
         */
        public GroupDetail build() {
            return new GroupDetail(this);
        }
    }
}
