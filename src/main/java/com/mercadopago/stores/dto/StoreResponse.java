/*
 * Immutable result holding a deep-link string and an AdditionalInfo, constructed only through its
 * nested builder. newBuilder copies both fields into a fresh builder, so callers can change one
 * value and rebuild instead of mutating.
 */
package com.mercadopago.stores.dto;

import com.mercadopago.sdk.dto.AdditionalInfo;

public class StoreResponse {

    public final String deepLink;
    public final AdditionalInfo additionalInfo;

    private StoreResponse(Builder builder) {
        deepLink = builder.deepLink;
        additionalInfo = builder.additionalInfo;
    }

    public Builder newBuilder() {
        final Builder builder = new Builder();

        builder.deepLink = this.deepLink;
        // Only the reference is copied, so a rebuilt response shares the same AdditionalInfo
        // object.
        builder.additionalInfo = this.additionalInfo;

        return builder;
    }

    public static class Builder {

        private String deepLink;
        private AdditionalInfo additionalInfo;

        public Builder withDeepLink(final String deepLink) {
            this.deepLink = deepLink;
            return this;
        }

        public Builder withAdditionalInfo(final AdditionalInfo additionalInfo) {
            this.additionalInfo = additionalInfo;
            return this;
        }

        /**
         * No field is required; an untouched builder yields a response with both fields null.
         */
        public StoreResponse build() {
            return new StoreResponse(this);
        }
    }
}
