/*
 * Base for tracked events. track() takes the map from getData(), adds session_id, flow, identifier
 * and checkout_id, and passes it to remoteTrack with "/esc_manager" plus getSubPath() as the path.
 * Subclasses supply the sub-path and the sender, and may add fields of their own by overriding
 * getData().
 */
package com.mercadopago.ml_esc_manager.internal.events;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class Event {

    private static final String BASE_PATH = "/esc_manager";
    private static final String PARAM_FLOW = "flow";
    private static final String PARAM_SESSION_ID = "session_id";
    private static final String PARAM_IDENTIFIER = "identifier";
    private static final String PARAM_CHECKOUT_ID = "checkout_id";

    private final String sessionId;
    private final String flow;
    private final String identifier;
    private final String checkoutId;

    public Event(final String sessionId, final String flow, final String identifier, final String checkoutId) {
        this.sessionId = sessionId;
        this.flow = flow;
        this.identifier = identifier;
        this.checkoutId = checkoutId;
    }

    public abstract String getSubPath();

    public abstract void remoteTrack(String path, Map<String, Object> data);

    /**
     * Returns a new LinkedHashMap on each call, so fields keep insertion order and each track()
     * call fills its own map. Overrides must return a mutable map, because track() writes into it.
     */
    public Map<String, Object> getData() {
        return new LinkedHashMap<>();
    }

    public final void track() {
        // The base fields go in after any subclass fields, so a subclass key with the same name as
        // one of them is overwritten. Null values are stored as given.
        final Map<String, Object> data = getData();
        data.put(PARAM_SESSION_ID, sessionId);
        data.put(PARAM_FLOW, flow);
        data.put(PARAM_IDENTIFIER, identifier);
        data.put(PARAM_CHECKOUT_ID, checkoutId);

        // For example, a getSubPath of "/save" gives the path "/esc_manager/save".
        remoteTrack(BASE_PATH + getSubPath(), data);
    }

}
