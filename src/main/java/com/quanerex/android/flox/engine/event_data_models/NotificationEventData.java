/*
 * Immutable payload holding a brick id and a notification name, both copied from a Builder at
 * construction. SubscribeNotificationEventData extends both this class and its Builder. Fields
 * that are not set on the builder stay null.
 */
package com.quanerex.android.flox.engine.event_data_models;

import com.quanerex.android.commons.serialization.annotations.Model;

import java.io.Serializable;

@Model
public class NotificationEventData implements Serializable {

    private static final long serialVersionUID = -6862620646776696100L;

    private final String brickId;
    private final String name;

    public NotificationEventData(final Builder builder) {
        brickId = builder.brickId;
        name = builder.name;
    }

    public String getBrickId() {
        return brickId;
    }

    public String getName() {
        return name;
    }

    public static class Builder {

        String brickId;
        String name;

        public NotificationEventData build() {
            return new NotificationEventData(this);
        }

        /**
         * Returns the base Builder type, so a subclass builder chained through this method loses
         * access to its own setters for the rest of that chain.
         */
        public Builder withBrickId(final String brickId) {
            this.brickId = brickId;
            return this;
        }

        public Builder withName(final String name) {
            this.name = name;
            return this;
        }
    }
}
