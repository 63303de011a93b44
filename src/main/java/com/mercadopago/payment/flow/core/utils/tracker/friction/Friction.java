/*
 * Describes one friction event with an id, a context, a message and a free-form data map,
 * assembled through the nested Builder. build passes the builder's own map to the Friction without
 * copying it. As a result, anything added through the builder after build also shows in the built
 * value.
 */
package com.mercadopago.payment.flow.core.utils.tracker.friction;

import java.util.HashMap;
import java.util.Map;

public class Friction {

    private final String id;
    private final String context;
    private final FrictionMessage message;
    private final Map<String, Object> frictionData;

    private Friction(Builder builder){
        this.id = builder.id;
        this.context = builder.context;
        this.message = builder.message;
        this.frictionData = builder.frictionData;
    }

    public String getId() {
        return id;
    }

    public String getContext() {
        return context;
    }

    public FrictionMessage getMessage() {
        return message;
    }

    public Map<String, Object> getFrictionData() {
        return frictionData;
    }

    @Override
    public String toString() {
        return "Friction{" +
                "id='" + id + '\'' +
                ", context='" + context + '\'' +
                ", message=" + message +
                "', frictionData=" + frictionData +
                '\'';
    }

    /**
     * id, context and message are fixed when the builder is constructed. Only the data map grows,
     * through the with methods, and each of them returns this for chaining.
     */
    public static class Builder {

        private final String id;
        private final String context;
        private final FrictionMessage message;
        protected Map<String, Object> frictionData = new HashMap<>();

        /**
         * The third parameter is stored as the message, whatever its name says.
         */
        public Builder(String id,
                       String context,
                       FrictionMessage frictionData) {
            this.id = id;
            this.context = context;
            this.message = frictionData;
        }

        public Builder withFrictionData(Map<String, Object> frictionData) {
            // Entries are merged, so a later call overwrites keys set earlier, including
            // error_type from withErrorType; a null argument makes putAll throw.
            this.frictionData.putAll(frictionData);
            return this;
        }

        public Builder withErrorType(String errorType) {
            // The map is initialised at declaration, so this check only matters if a subclass sets
            // the protected field to null.
            if (this.frictionData != null) {
                this.frictionData.put("error_type", errorType);
            }
            return this;
        }

        public Friction build() {
            return new Friction(this);
        }
    }
}
