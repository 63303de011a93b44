/*
 * Request that anyone can pay, identified by a full url and a short url, with an optional
 * requested amount. It is built directly or through Builder, which leaves unset values null.
 */
package com.mercadopago.moneytransfer.dto;

import java.io.Serializable;
import java.math.BigDecimal;

public class OpenRequest implements Serializable {

    public final String url;

    public final String shortUrl;

    public final BigDecimal requestedAmount;

    /**
     * Parameters come in the order url, shortUrl, amount; the two strings have the same type, so
     * swapping them still compiles.
     */
    public OpenRequest(String url, String shortUrl, BigDecimal requestedAmount) {
        this.shortUrl = shortUrl;
        this.url = url;
        this.requestedAmount = requestedAmount;
    }

    public static class Builder {
        private String url;
        private String shortUrl;
        private BigDecimal requestedAmount;

        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        public Builder setShortUrl(String shortUrl) {
            this.shortUrl = shortUrl;
            return this;
        }

        public Builder setRequestedAmount(BigDecimal requestedAmount) {
            this.requestedAmount = requestedAmount;
            return this;
        }

        public OpenRequest createOpenRequest() {
            return new OpenRequest(url, shortUrl, requestedAmount);
        }
    }
}
