/*
 * Extends the notification payload with a list of events. It reuses the parent's brick id and name
 * through a Builder that extends the parent's Builder. The constructor lets the parent copy its
 * two fields first and then takes the events.
 */
package com.quanerex.android.flox.engine.event_data_models;

import androidx.annotation.NonNull;

import com.quanerex.android.commons.serialization.annotations.Model;
import com.quanerex.android.flox.engine.flox_models.FloxEvent;

import java.io.Serializable;
import java.util.List;

@Model
public class SubscribeNotificationEventData extends NotificationEventData implements Serializable {

    private static final long serialVersionUID = -1190760027758004727L;

    private final List<FloxEvent> events;

    public SubscribeNotificationEventData(final Builder builder) {
        super(builder);
        events = builder.events;
    }

    public List<FloxEvent> getEvents() {
        return events;
    }

    /**
     * withBrickId and withName return the parent Builder type, so withEvents must come first in a
     * chain. build() still runs the override below, because the object is this subclass builder.
     * For example, new Builder().withEvents(list).withName("n").build() yields a
     * SubscribeNotificationEventData, while new Builder().withName("n").withEvents(list) does not
     * compile.
     */
    public static class Builder extends NotificationEventData.Builder  {
        List<FloxEvent> events;

        public Builder withEvents(@NonNull final List<FloxEvent> events) {
            this.events = events;
            return this;
        }

        @Override
        public SubscribeNotificationEventData build() {
            return new SubscribeNotificationEventData(this);
        }

    }

}
