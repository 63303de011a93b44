/*
 * Immutable record of a user's numeric id, site id, type, permalink and profile picture, whose
 * private constructor copies every field from a nested Builder. Builder fields that were never
 * assigned keep Java defaults: 0 for id and null for the strings. toString renders all five
 * fields, and PhoneBookUser's toString embeds that text for its user.
 */
package com.mercadopago.android.multiplayer.contacts.dto;

import com.google.android.gms.common.annotation.KeepName;

import java.io.Serializable;

@KeepName
public final class MPUser implements Serializable {

    private final long id;
    private final String siteId;
    private final String type;
    private final String permalink;
    private final String profilePicture;

    /**
     * Private, so instances come only through the Builder; values are copied once at construction.
     */
    private MPUser(Builder builder) {
        this.id = builder.id;
        this.siteId = builder.siteId;
        this.type = builder.type;
        this.permalink = builder.permalink;
        this.profilePicture = builder.profilePicture;
    }

    public long getId() {
        return id;
    }

    public String getSiteId() {
        return siteId;
    }

    public String getType() {
        return type;
    }

    public String getPermalink() {
        return permalink;
    }

    public String getProfilePicture() {
        return profilePicture;
    }

    @Override
    public String toString() {
        return "MPUser{" +
                "id=" + id +
                ", siteId='" + siteId + '\'' +
                ", type='" + type + '\'' +
                ", permalink='" + permalink + '\'' +
                ", profilePicture='" + profilePicture + '\'' +
                '}';
    }

    @SuppressWarnings("PMD.UnnecessaryModifier")
    public static class Builder {

        /**
         * Primitive long, so an id that was never assigned reads as 0 rather than null.
         */
        private long id;
        private String siteId;
        private String type;
        private String permalink;
        private String profilePicture;

        @Override
        public String toString() {
            // Returns Object's default identity string.
            return super.toString();
        }
    }


}
