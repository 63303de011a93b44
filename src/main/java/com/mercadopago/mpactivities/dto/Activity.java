/*
 * Immutable activity record built through nested builders: Activity holds a Raw part plus a
 * contact, formatted data, a date string and a local flag, and Raw has its own builder for its
 * twelve fields. Both newBuilder methods copy every field back into a fresh builder, so a caller
 * can change one value and build a new instance instead of altering the original. Both classes are
 * Serializable, so Java serialization also needs the referenced Contact, Formatted and Counterpart
 * objects to be serializable.
 */
package com.mercadopago.mpactivities.dto;

import com.google.android.gms.common.annotation.KeepName;
import com.mercadopago.android.multiplayer.contacts.model.Contact;
import com.mercadopago.commons.dto.Counterpart;
import com.mercadopago.sdk.dto.Formatted;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

@KeepName
public class Activity implements Serializable {

    /**
     * Table and column name constants exposed for other code; the instance fields below do not use
     * them.
     */
    public static final String ID = "id";
    public static final String TABLE = "activity";
    public static final String ACTIVITY_FIELD = "activity_field";
    public static final String OWNER_ID = "owner_id";
    public final Raw raw;
    public final Contact contact;
    public final Formatted formatted;
    public final String dateFormattedForRaw;
    public final boolean localActivity;

    /**
     * Private, so instances come only from Builder.build. Fields are copied by reference, so the
     * contained objects are shared with the builder.
     */
    private Activity(Builder builder) {
        this.raw = builder.raw;
        this.contact = builder.contact;
        this.formatted = builder.formatted;
        this.dateFormattedForRaw = builder.dateFormattedForRaw;
        this.localActivity = builder.localActivity;
    }

    /**
     * activity.newBuilder().withLocalActivity(true).build() yields a copy that differs only in
     * that flag and shares the same Raw, Contact and Formatted references.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();

        builder.contact = this.contact;
        builder.raw = this.raw;
        builder.formatted = this.formatted;
        builder.localActivity = this.localActivity;
        builder.dateFormattedForRaw = this.dateFormattedForRaw;

        return builder;
    }

    /**
     * Unset fields stay null or false, and build performs no checks, so an Activity can be built
     * with a null raw.
     */
    public static class Builder {
        private Raw raw;
        private Contact contact;
        private Formatted formatted;
        private String dateFormattedForRaw;
        private boolean localActivity;

        public Builder withRaw(final Raw raw) {
            this.raw = raw;
            return this;
        }

        public Builder withContact(final Contact contact) {
            this.contact = contact;
            return this;
        }

        public Builder withFormatted(final Formatted formatted) {
            this.formatted = formatted;
            return this;
        }

        public Builder withDateFormattedForRaw(final String dateFormattedForRaw) {
            this.dateFormattedForRaw = dateFormattedForRaw;
            return this;
        }

        public Builder withLocalActivity(final boolean localActivity) {
            this.localActivity = localActivity;
            return this;
        }

        public Activity build() {
            return new Activity(this);
        }
    }

    /**
     * Immutable once built, with its own copy-and-modify builder mirroring the outer one.
     */
    public static class Raw implements Serializable {
        public final String id;
        public final String activityId;
        public final Date dateCreated;
        public final BigDecimal amount;
        public final String type;
        public final boolean badgeCircle;
        public final Counterpart counterpart;
        public final boolean unread;
        public final boolean useCounterpart;
        public final String notificationId;
        public final Date lastModified;
        public final boolean borderImage;

        private Raw(Builder builder) {
            this.id = builder.id;
            this.activityId = builder.activityId;
            this.dateCreated = builder.dateCreated;
            this.amount = builder.amount;
            this.type = builder.type;
            this.badgeCircle = builder.badgeCircle;
            this.counterpart = builder.counterpart;
            this.unread = builder.unread;
            this.useCounterpart = builder.useCounterpart;
            this.notificationId = builder.notificationId;
            this.lastModified = builder.lastModified;
            this.borderImage = builder.borderImage;
        }

        /**
         * raw.newBuilder().withUnread(false).build() gives a Raw equal in every other field,
         * sharing the same Date, BigDecimal and Counterpart objects with the original.
         */
        public Builder newBuilder() {
            Builder builder = new Builder();

            builder.id = this.id;
            builder.activityId = this.activityId;
            builder.dateCreated = this.dateCreated;
            builder.amount = this.amount;
            builder.type = this.type;
            builder.badgeCircle = this.badgeCircle;
            builder.counterpart = this.counterpart;
            builder.unread = this.unread;
            builder.useCounterpart = this.useCounterpart;
            builder.notificationId = this.notificationId;
            builder.lastModified = this.lastModified;
            builder.borderImage = this.borderImage;

            return builder;
        }

        /**
         * Setters may be called in any order and repeated, with the last call winning. build can
         * run more than once and gives separate Raw instances with the same values.
         */
        public static class Builder {
            private String id;
            private String activityId;
            private Date dateCreated;
            private BigDecimal amount;
            private String type;
            private boolean badgeCircle;
            private Counterpart counterpart;
            private boolean unread;
            private boolean useCounterpart;
            private String notificationId;
            private Date lastModified;
            private boolean borderImage;

            public Builder withNotificationId(String notificationId) {
                this.notificationId = notificationId;
                return this;
            }

            public Builder withActivityId(String activityId) {
                this.activityId = activityId;
                return this;
            }

            public Builder withDateCreated(Date dateCreated) {
                this.dateCreated = dateCreated;
                return this;
            }

            public Builder withAmount(BigDecimal amount) {
                this.amount = amount;
                return this;
            }

            public Builder withType(String type) {
                this.type = type;
                return this;
            }

            public Builder withBadgeCircle(boolean badgeCircle) {
                this.badgeCircle = badgeCircle;
                return this;
            }

            public Builder withCounterpart(Counterpart counterpart) {
                this.counterpart = counterpart;
                return this;
            }

            public Builder withId(String id) {
                this.id = id;
                return this;
            }

            public Builder withUseCounterpart(boolean useCounterpart) {
                this.useCounterpart = useCounterpart;
                return this;
            }

            public Builder withLastModified(Date lastModified) {
                this.lastModified = lastModified;
                return this;
            }

            public Builder withUnread(boolean unread) {
                this.unread = unread;
                return this;
            }

            public Builder withBorderImage(boolean borderImage) {
                this.borderImage = borderImage;
                return this;
            }

            public Raw build() {
                return new Raw(this);
            }
        }
    }
}
