/*
 * Immutable value of four strings (value, type, external reference id and user id) assembled
 * through the nested Builder. Callers chain the with methods in any order, then build copies the
 * builder's current fields into a new ItemUser. Fields never set stay null, and toString lists all
 * four.
 */
package com.mercadopago.android.multiplayer.contacts.dto;

import com.google.android.gms.common.annotation.KeepName;

import java.io.Serializable;

@KeepName
public final class ItemUser implements Serializable {

    private static final long serialVersionUID = -1467364321783786194L;

    private final String value;
    private final String type;
    private final String externalReferenceId;
    private final String userId;

    /**
     * Private, so the Builder is the only way to create one; it reads the builder's fields once,
     * so later builder changes do not reach this instance.
     */
    private ItemUser(Builder builder) {
        this.value = builder.value;
        this.type = builder.type;
        this.externalReferenceId = builder.externalReferenceId;
        this.userId = builder.userId;
    }

    public String getValue() {
        return value;
    }

    public String getType() {
        return type;
    }

    public String getExternalReferenceId() {
        return externalReferenceId;
    }

    public String getUserId() {
        return userId;
    }

    @Override
    public String toString() {
        return "PhoneBookUser{" +
                "value='" + value + '\'' +
                ", type='" + type +
                ", externalReferenceId='" + externalReferenceId +
                ", userId='" + userId +
                '}';
    }

    @SuppressWarnings("PMD.UnnecessaryModifier")
    public static class Builder {

        private String value;
        private String type;
        private String externalReferenceId;
        private String userId;

        /**
         * Each with method stores its argument, null included, and returns the same builder so
         * calls chain; calling it again overwrites the earlier value.
         */
        public Builder withValue(final String value) {
            this.value = value;
            return this;
        }

        public Builder withType(final String type) {
            this.type = type;
            return this;
        }

        public Builder withExternalReferenceId(final String externalReferenceId) {
            this.externalReferenceId = externalReferenceId;
            return this;
        }

        public Builder withuserId(final String userId) {
            this.userId = userId;
            return this;
        }

        /**
         * @return the built ItemUser
         */
        public ItemUser build() {
            // Can be called more than once; each call yields a separate ItemUser holding the
            // values set so far.
            return new ItemUser(this);
        }

        @Override
        public String toString() {
            // Delegates to Object.toString, giving the class name and hash code rather than the
            // pending field values.
            return super.toString();
        }
    }
}
