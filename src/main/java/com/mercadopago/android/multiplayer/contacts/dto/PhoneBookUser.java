/*
 * Immutable phone-book entry holding an id, a raw value, a normalized value, a type, an external
 * reference id, a user id and an optional nested MPUser. Instances come only from the private
 * constructor, which copies each field from the nested Builder, and unset fields stay null. The
 * class also publishes string codes for classifying an entry, but neither it nor its Builder
 * checks type against them.
 */
package com.mercadopago.android.multiplayer.contacts.dto;

import com.google.android.gms.common.annotation.KeepName;

import java.io.Serializable;

@KeepName
public final class PhoneBookUser implements Serializable {

    private static final long serialVersionUID = -6347274164401703248L;

    /**
     * Plain string constants; type accepts any String, so it is up to callers to store one of
     * these.
     */
    public static final String TYPE_MAIL = "email";
    public static final String TYPE_INVALID_MAIL = "invalid_email";
    public static final String TYPE_PHONE = "phone_number";
    public static final String TYPE_INVALID_PHONE = "invalid_phone_number";
    public static final String TYPE_INCOMPLETE_DATA = "incomplete_user_details";
    public static final String TYPE_INVALID = "invalid_type";

    private final String id;
    private final String value;
    private final String type;
    /**
     * Nested MPUser; its own toString is inlined when this entry is printed.
     */
    private final MPUser user;
    /**
     * Kept alongside value; this class does not derive one from the other.
     */
    private final String normalizedValue;
    private final String externalReferenceId;
    private final String userId;

    /**
     * Copies the builder fields once, so later builder changes do not reach this instance.
     */
    private PhoneBookUser(Builder builder) {
        this.id = builder.id;
        this.value = builder.value;
        this.externalReferenceId = builder.externalReferenceId;
        this.type = builder.type;
        this.user = builder.user;
        this.normalizedValue = builder.normalizedValue;
        this.userId = builder.userId;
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

    public String getExternalReferenceId() {
        return externalReferenceId;
    }

    public String getUserId() {
        return userId;
    }

    @Override
    public String toString() {
        return "PhoneBookUser{" +
                "id=" + id +
                ", value='" + value + '\'' +
                ", type='" + type + '\'' +
                ", user=" + user +
                '\'' +
                ", normalizedValue='" + normalizedValue +
                ", externalReferenceId='" + externalReferenceId +
                ", externalReferenceId='" + userId +
                '}';
    }

    @SuppressWarnings("PMD.UnnecessaryModifier")
    public static class Builder {

        private String id;
        private String value;
        private String type;
        private MPUser user;
        private String normalizedValue;
        private String externalReferenceId;
        private String userId;

        @Override
        public String toString() {
            // Returns Object's default identity string.
            return super.toString();
        }
    }

}
