package com.quanerex.android.flox.engine.flox_models;

import androidx.lifecycle.LiveData;

import com.quanerex.android.flox.engine.tracking.FloxTracking;

import java.io.Serializable;

/**
 * Wrapper model class for any event data type. The event needs the id of the event and
 * data for that event.
 *
 * @param <D> the type of data the event will map
 */
public final class FloxEvent<D> implements Identifiable, Serializable {

    private static final long serialVersionUID = 5506394220377621168L;

    private String id;

    private String type;

    private D data;

    private FloxTracking tracking;

    /**
     * Constructs a new {@link FloxEvent}.
     */
    public FloxEvent() {
    }

    /**
     * Constructs a new {@link FloxEvent}.
     *
     * @param builder The Builder instance of the event.
     */
    public FloxEvent(final FloxEventBuilder builder) {
        id = builder.id;
        type = builder.type;
        // Unchecked cast: the builder's data type is not verified, so a mismatch appears only
        // where the result of getData is used as D.
        data = (D) builder.data;
        tracking = builder.tracking;
    }

    /**
     * Gets the event's data.
     *
     * @return the event's data.
     */
    public D getData() {
        return data;
    }

    @Override
    public String getId() {
        return id;
    }

    /**
     * Always null for events; code that handles both events and bricks must check for null.
     */
    public LiveData getLiveData() {
        return null;
    }

    public LiveData getOverlayLiveData() {
        return null;
    }

    /**
     * Gets the tracking data for the event.
     *
     * @return the tracking data for the event.
     */
    public FloxTracking getTracking() {
        return tracking;
    }

    @Override
    public String getType() {
        return type;
    }

    /**
     * Builder class for {@link FloxEvent}.
     */
    public static class FloxEventBuilder<T> {

        public String id;

        public String type;

        public T data;

        public FloxTracking tracking;

        /**
         * Builder method that create the instance.
         *
         * @param type the type of the event was supplied.
         * @return the instance created.
         */
        public final FloxEvent create(final String type) {
            // id and tracking come from the builder as already set and may be null; only the type
            // is passed in.
            this.type = type;
            return new FloxEvent<>(this);
        }
    }
}
