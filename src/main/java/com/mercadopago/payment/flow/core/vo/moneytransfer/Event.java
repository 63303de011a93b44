/*
 * Immutable money-transfer event built through its nested Builder. Callers set values on the
 * Builder, and build() passes the Builder to the private constructor, which copies each field
 * across. Both classes serialize with standard Java serialization.
 */
package com.mercadopago.payment.flow.core.vo.moneytransfer;

import java.io.Serializable;

public class Event implements Serializable {

    public final String title;
    public final String type;
    public final OpenRequest openRequest;
    public final ClosedRequest closedRequest;
    public final String status;
    public final String id;

    /**
     * The constructor is private, so an Event can only be created through Builder.build().
     */
    private Event(Builder builder) {
        this.title = builder.title;
        this.type = builder.type;
        this.openRequest = builder.openRequest;
        this.closedRequest = builder.closedRequest;
        this.status = builder.status;
        this.id = builder.id;
    }

    public static class Builder {

        private String title;
        @SuppressWarnings("unused")
        private String type;
        private OpenRequest openRequest;
        @SuppressWarnings("unused")
        private ClosedRequest closedRequest;
        @SuppressWarnings("unused")
        private String status;
        @SuppressWarnings("unused")
        private String id;

        /**
         * Each setter stores its value and returns the same Builder, so calls can be chained.
         */
        public Builder setTitle(final String title) {
            this.title = title;
            return this;
        }

        public Builder setOpenRequest(final OpenRequest openRequest) {
            this.openRequest = openRequest;
            return this;
        }

        /**
         * Each call creates a new Event from the Builder's current values, so one Builder can
         * produce several events.
         */
        public Event build() {
            return new Event(this);
        }
    }

}
