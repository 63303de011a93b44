/*
 * Tracking event carrying a data payload, message, level, flow, user id and request id, built
 * through the nested Builder. The Builder collects values with chained with-calls, and build
 * passes the builder itself to the package-private constructor, which copies each field. The
 * Builder also owns a configured Gson instance, and withJSONData stores the result of mGson.b on
 * the given object as data.
 */
package com.mercadopago.payment.flow.core.vo.tracking;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.Expose;

public final class TrackingFlowData {

    public Object data;
    public String message;
    public String level;
    @Deprecated
    public String flow;
    public String userId;
    public String requestId;


    /**
     * Package-private, so code outside the package gets instances only from Builder.build; the
     * fields are public and not final, so they can still be changed after building.
     */
    TrackingFlowData(Builder builder) {
        this.data = builder.data;
        this.message = builder.message;
        this.level = builder.level;
        this.flow = builder.flow;
        this.userId = builder.userId;
        this.requestId = builder.requestId;
    }


    /**
     * Each Builder creates its own Gson when constructed, so with its snake-case policy a field
     * such as userId would be emitted as user_id.
     */
    public static class Builder {

        private Object data;
        private String message;
        private String level;
        private String flow;
        private String userId;
        private String requestId;
        // Snake-case field names; fields whose Expose annotation disables the flag are skipped
        private final Gson mGson = new GsonBuilder()
                .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
                .a(new ExclusionStrategy() {
                    @Override
                    public boolean shouldSkipField(final FieldAttributes attributes) {
                        // A field with no Expose annotation yields null here and is therefore
                        // never skipped by this strategy.
                        final Expose expose = attributes.getAnnotation(Expose.class);
                        return expose != null && !expose.a();
                    }

                    @Override
                    public boolean shouldSkipClass(final Class<?> clazz) {
                        // No class is excluded as a whole, so skipping is decided per field only.
                        return false;
                    }
                })
                .b()
                .setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ")
                .create();


        /**
         * Stores the object exactly as given, unlike withJSONData, which stores what mGson returns
         * for it.
         */
        public Builder withData(final Object data) {
            this.data = data;
            return this;
        }

        public Builder withJSONData(final Object object) {
            this.data = mGson.b(object);
            return this;
        }

        public Builder withMessage(final String message) {
            this.message = message;
            return this;
        }

        public Builder withLevel(final String level) {
            this.level = level;
            return this;
        }

        @Deprecated
        public Builder withFlow(final String flow) {
            this.flow = flow;
            return this;
        }

        public Builder withUserId(final String userId) {
            this.userId = userId;
            return this;
        }

        /**
         * Any value not set stays null; the builder can be called again to produce another object
         * with its current values.
         */
        public TrackingFlowData build() {
            return new TrackingFlowData(this);
        }
    }
}
