package com.quanerex.android.restclient.adapter.bus.tag;

import androidx.annotation.NonNull;

/**
 * Tells apart the listeners of {@link com.quanerex.android.restclient.adapter.bus.RestClientBus}:
 * a request tagged with a requester id delivers its result only to the listeners registered with
 * that id. Requests without one use {@link #standard()}.
 */
public final class RequesterId {

    private static final String STANDARD_ID = "STANDARD_REQUESTER_ID";

    private static final RequesterId STANDARD = new RequesterId(STANDARD_ID);

    @NonNull
    private final String id;

    private RequesterId(@NonNull final String id) {
        this.id = id;
    }

    /** The id with the given name. */
    @NonNull
    public static RequesterId from(@NonNull final String id) {
        return STANDARD_ID.equals(id) ? STANDARD : new RequesterId(id);
    }

    /** The id of requests and listeners that name none. */
    @NonNull
    public static RequesterId standard() {
        return STANDARD;
    }

    @NonNull
    public String id() {
        return id;
    }

    @Override
    public boolean equals(final Object other) {
        return other instanceof RequesterId && ((RequesterId) other).id.equals(id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }

    @NonNull
    @Override
    public String toString() {
        return "RequesterId(" + id + ")";
    }
}
