/*
 * Immutable open money-transfer request holding a URL, a short URL and a requested amount. It can
 * be built directly or through the nested Builder.
 */
package com.mercadopago.payment.flow.core.vo.moneytransfer;

import java.io.Serializable;
import java.math.BigDecimal;

public class OpenRequest implements Serializable {

    public final String url;
    public final String shortUrl;
    public final BigDecimal requestedAmount;

    /**
     * The constructor is public, so it can be called without the Builder.
     */
    public OpenRequest(final String url, final String shortUrl, final BigDecimal requestedAmount) {
        this.url = url;
        this.shortUrl = shortUrl;
        this.requestedAmount = requestedAmount;
    }

    public static class Builder {

        @SuppressWarnings("unused")
        private String url;
        @SuppressWarnings("unused")
        private String shortUrl;
        private BigDecimal requestedAmount;

        /**
         * Stores the amount and returns this Builder for chaining.
         */
        public Builder setRequestedAmount(final BigDecimal requestedAmount) {
            this.requestedAmount = requestedAmount;
            return this;
        }

        /**
         * Copies the Builder's current values into a new OpenRequest, and each call returns a
         * separate instance.
         */
        public OpenRequest createOpenRequest() {
            return new OpenRequest(url, shortUrl, requestedAmount);
        }
    }

}
