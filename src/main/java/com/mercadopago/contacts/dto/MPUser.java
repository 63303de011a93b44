/*
 * Immutable description of an account holding an id, site id, type, permalink and profile picture.
 * It is filled through Builder and is Serializable, so it can travel inside serialized objects
 * such as PhoneBookUser. Each builder setter returns the same Builder so calls chain, and build
 * then copies the current values into a new MPUser.
 */
package com.mercadopago.contacts.dto;

import java.io.Serializable;

public final class MPUser implements Serializable {

    private final String siteId;
    private final String type;
    private final String permalink;
    private final String profilePicture;
    /**
     * Defaults to 0 when withId is never called, since a primitive cannot be null.
     */
    private final long id;

    private MPUser(Builder builder) {
        id = builder.id;
        siteId = builder.siteId;
        type = builder.type;
        permalink = builder.permalink;
        profilePicture = builder.profilePicture;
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
        return "MPUser{"+
                "id=" + id +
                ", siteId='" + siteId + '\'' +
                ", type='" + type + '\'' +
                ", permalink='" + permalink + '\'' +
                ", profilePicture='" + profilePicture + '\'' +
                '}';
    }

    /**
     * A Builder may be reused: build takes a snapshot, so later setter calls do not change users
     * already built.
     */
    public static class Builder {

        private long id;
        private String siteId;
        private String type;
        private String permalink;
        private String profilePicture;

        public Builder() {
        }

        public Builder withId(final long id) {
            this.id = id;
            return this;
        }

        public Builder withSiteId(final String siteId) {
            this.siteId = siteId;
            return this;
        }

        public Builder withType(final String type) {
            this.type = type;
            return this;
        }

        public Builder withPermalink(final String permalink) {
            this.permalink = permalink;
            return this;
        }

        public Builder withProfilePicture(final String profilePicture) {
            this.profilePicture = profilePicture;
            return this;
        }

        public MPUser build() {
            return new MPUser(this);
        }

        /**
         * Uses the same format as MPUser.toString, so pending and built values read alike in logs.
         */
        @Override
        public String toString() {
            return "MPUser{"+
                    "id=" + id +
                    ", siteId='" + siteId + '\'' +
                    ", type='" + type + '\'' +
                    ", permalink='" + permalink + '\'' +
                    ", profilePicture='" + profilePicture + '\'' +
                    '}';
        }

    }
}
