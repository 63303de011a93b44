/*
 * Body for creating a request, with a description, an amount, a collector id and a guest list,
 * assembled through the nested Builder.
 */
package com.mercadopago.android.multiplayer.moneytransfer.dto.requestv1;

import com.google.gson.annotations.SerializedName;
import com.mercadopago.android.multiplayer.commons.dto.requestV1.Guest;

import java.math.BigDecimal;
import java.util.List;

public class RequestV1 {
    /**
     * The JSON key is the singular "request_description", while the field name is plural.
     */
    @SerializedName("request_description")
    private final String requestDescriptions;
    private final BigDecimal amount;
    /**
     * Because this is a primitive long, a builder that never calls withCollectorId produces 0
     * rather than an absent value, and 0 is serialized.
     */
    @SerializedName("collector_id")
    private final long collectorId;
    private final List<Guest> guests;

    RequestV1(final Builder builder) {
        requestDescriptions = builder.requestDescriptions;
        amount = builder.amount;
        collectorId = builder.collectorId;
        // The list reference is kept as given, so later changes to the caller's list also show
        // here.
        guests = builder.guests;
    }

    public static final class Builder {
        private String requestDescriptions;
        private BigDecimal amount;
        private long collectorId;
        private List<Guest> guests;

        public Builder() {
        }

        public Builder withRequestDescription(final String requestDescriptions) {
            this.requestDescriptions = requestDescriptions;
            return this;
        }

        public Builder withAmount(final BigDecimal amount) {
            this.amount = amount;
            return this;
        }

        public Builder withCollectorId(final long collectorId) {
            this.collectorId = collectorId;
            return this;
        }

        public Builder withGuests(final List<Guest> guests) {
            this.guests = guests;
            return this;
        }

        /**
         * build does not validate anything; missing description, amount or guests stay null.
         */
        public RequestV1 build() {
            return new RequestV1(this);
        }
    }
}
