/*
 * Immutable entry taken from a phone book: an id, the raw value, its type, an optional linked
 * MPUser and a normalized form of the value. Instances come from Builder. Serializable works
 * because the nested MPUser is Serializable as well. The type is a plain string meant to hold one
 * of the TYPE_ constants.
 */
package com.mercadopago.contacts.dto;

import java.io.Serializable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public final class PhoneBookUser implements Serializable {

    /**
     * The email and phone_number strings match the contact table's column names for those values.
     */
    public static final String TYPE_MAIL = "email";
    public static final String TYPE_PHONE = "phone_number";
    public static final String TYPE_INVALID_PHONE = "invalid_phone_number";
    public static final String TYPE_INVALID_MAIL = "invalid_email";
    public static final String TYPE_INVALID = "invalid_type";
    
    /**
     * Source-only marker with no members: it documents withType's parameter, but the compiler
     * checks nothing, so any string is accepted.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface PhoneBookUserType {}

    private final String id;
    private final String value;
    private final String type;
    /**
     * Null when the builder never received a user.
     */
    private final MPUser user;
    private final String normalizedValue;

    private PhoneBookUser(Builder builder) {
        id = builder.id;
        value = builder.value;
        type = builder.type;
        user = builder.user;
        normalizedValue = builder.normalizedValue;
    }

    public String getId() {
        return id;
    }

    public String getValue() {
        return value;
    }

    public String getType() {
        return type;
    }

    public MPUser getUser() {
        return user;
    }

    public String getNormalizedValue() {
        return normalizedValue;
    }

    @Override
    public String toString() {
        return "PhoneBookUser{"+
                "id=" + id +
                ", value='" + value + '\''+
                ", type='" + type + '\''+
                ", user=" + user + "', normalizedValue='" +
                normalizedValue +
                '}';
    }

    public static class Builder {

        private String id;
        private String value;
        private String type;
        private MPUser user;
        private String normalizedValue;

        public Builder() {
        }

        public Builder withId(String id) {
            this.id = id;
            return this;
        }

        public Builder withValue(String value) {
            this.value = value;
            return this;
        }

        /**
         * No validation happens here; an unknown string is stored as given.
         */
        public Builder withType(@PhoneBookUserType String type) {
            this.type = type;
            return this;
        }

        public Builder withUser(MPUser user) {
            this.user = user;
            return this;
        }

        /**
         * Copies the current values, so calling withNormalizedValue afterwards does not change the
         * built object.
         */
        public PhoneBookUser build() {
            return new PhoneBookUser(this);
        }

        public Builder withNormalizedValue(String normalizedValue) {
            this.normalizedValue = normalizedValue;
            return this;
        }

        @Override
        public String toString() {
            return "PhoneBookUser{"+
                    "id=" + id +
                    ", value='" + value + '\''+
                    ", type='" + type + '\''+
                    ", user=" + user + "', normalizedValue='" +
                    normalizedValue +
                    '}';
        }
    }
}
