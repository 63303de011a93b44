/*
 * Holds one immutable friction event for tracking: an id, a context, a user-facing message and a
 * free-form data map, all taken from a FrictionBuilder. Callers construct the builder with id,
 * context and message, add entries to its frictionData map, then pass it to the public
 * constructor, which forwards to the private one that copies each field once.
 */
package com.mercadopago.payment.flow.fcu.core.utils.tracker.friction;

import java.util.HashMap;
import java.util.Map;

public final class Friction {

    private final String id;
    private final String context;
    private final FrictionMessage message;
    /**
     * Holds the builder's own map instance, not a copy, so entries put into builder.frictionData
     * after construction also appear here.
     */
    private final Map<String, Object> frictionData;

    /**
     * The int argument is never read; this public entry point only delegates to the private
     * builder-based constructor.
     */
    public Friction(final FrictionBuilder builder, final int ignored) {
        this(builder);
    }

    public String getId() {
        return this.id;
    }

    public String getContext() {
        return this.context;
    }

    public FrictionMessage getMessage() {
        return this.message;
    }

    public Map getFrictionData() {
        return this.frictionData;
    }

    public static class FrictionBuilder {
        public final String id;
        public final String context;
        public final FrictionMessage message;
        /**
         * Starts empty for each builder; callers add entries before building, and the built
         * Friction keeps this same map.
         */
        public final HashMap<String, Object> frictionData = new HashMap<>();

        public FrictionBuilder(final String id, final String context, final FrictionMessage message) {
            this.id = id;
            this.context = context;
            this.message = message;
        }
    }

    private Friction(final FrictionBuilder builder) {
        this.id = builder.id;
        this.context = builder.context;
        this.message = builder.message;
        this.frictionData = builder.frictionData;
    }

    @Override
    public String toString() {
        return "Friction{" +
                "id='" + id + '\'' +
                ", context='" + context + '\'' +
                ", message=" + message + '\'' +
                ", frictionData=" + frictionData + '\'' +
                '}';
    }
}
