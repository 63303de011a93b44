/*
 * Immutable event that carries an id, title, type, status and optionally an open or closed
 * request, assembled through Builder. Role and Type only hold string constants that are compared
 * against the type and role values.
 */
package com.mercadopago.moneytransfer.dto;

import java.io.Serializable;
import java.math.BigDecimal;

public class Event implements Serializable {

    public final String id;

    public final String title;

    public final OpenRequest openRequest;

    public final ClosedRequest closedRequest;

    public final String type;

    public final String status;

    /**
     * These are non-static inner classes used only as holders of constants; their static final
     * String fields are read as Event.Role.OWNER without any instance.
     */
    public class Role {
        public static final String OWNER = "owner";
        public static final String GUEST = "guest";
    }

    public class Type {
        public static final String OPEN_REQUEST = "open_request";
    }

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
        private String type;
        private OpenRequest openRequest;
        private String status;
        private ClosedRequest closedRequest;
        private String id;


        public Builder setId(String id) {
            this.id = id;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setType(String type) {
            this.type = type;
            return this;
        }

        public Builder setOpenRequest(OpenRequest openRequest) {
            this.openRequest = openRequest;
            return this;
        }

        public Builder setClosedRequest(ClosedRequest closedRequest) {
            this.closedRequest = closedRequest;
            return this;
        }

        /**
         * Replaces any earlier open request with one that has null url and shortUrl. Whichever of
         * setAmount and setOpenRequest is called last decides the stored value.
         */
        public Builder setAmount(BigDecimal amount) {
            this.openRequest = new OpenRequest(null, null, amount);
            return this;
        }

        public Builder setStatus(String status) {
            this.status = status;
            return this;
        }

        /**
         * Fields that were never set stay null in the built event.
         */
        public Event build() {
            return new Event(this);
        }
    }
}
