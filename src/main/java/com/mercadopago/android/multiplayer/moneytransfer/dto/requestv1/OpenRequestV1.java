/*
 * Immutable body for opening a request, made of a reason and an amount and assembled through the
 * nested Builder.
 */
package com.mercadopago.android.multiplayer.moneytransfer.dto.requestv1;

import java.math.BigDecimal;

public class OpenRequestV1 {
    private final String reason;
    private final BigDecimal amount;

    /**
     * Copies the builder's values at build time. Unset values stay null, and nothing is validated.
     */
    OpenRequestV1(final Builder builder) {
        reason = builder.reason;
        amount = builder.amount;
    }

    public static final class Builder {
        private String reason;
        private BigDecimal amount;

        public Builder() {
        }

        public Builder withReason(final String reason) {
            this.reason = reason;
            return this;
        }

        public Builder withAmount(final BigDecimal amount) {
            this.amount = amount;
            return this;
        }

        public OpenRequestV1 build() {
            return new OpenRequestV1(this);
        }
    }
}
