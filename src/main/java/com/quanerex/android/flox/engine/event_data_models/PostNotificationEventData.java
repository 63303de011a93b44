/*
 * Immutable payload for posting a notification: a name plus a map of arbitrary values, both taken
 * from a Builder. The map is kept by reference, so the built object and whoever filled the map
 * share one instance.
 */
package com.quanerex.android.flox.engine.event_data_models;

import com.quanerex.android.commons.serialization.annotations.Model;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

@Model
public class PostNotificationEventData implements Serializable {

    private static final long serialVersionUID = -950510380636340021L;

    private final String name;

    private final Map<String, Object> notificationData;

    public PostNotificationEventData(final Builder builder) {
        this.name = builder.name;
        this.notificationData = builder.notificationData;
    }

    public String getName() {
        return name;
    }

    public Map<String, Object> getNotificationData() {
        return notificationData;
    }

    public static class Builder {

        String name;
        Map<String, Object> notificationData;

        public PostNotificationEventData build() {
            return new PostNotificationEventData(this);
        }

        /**
         * Accepts only a HashMap, although the field is typed as a Map. The same instance is kept,
         * so a caller's later changes to it appear in getNotificationData(). If this method is
         * never called, the data map is null.
         */
        public Builder withHashMap(HashMap<String, Object> notificationData) {
            this.notificationData = notificationData;
            return this;
        }

        public Builder withName(String name) {
            this.name = name;
            return this;
        }
    }
}
