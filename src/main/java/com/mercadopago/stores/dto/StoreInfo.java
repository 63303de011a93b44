/*
 * Immutable pair of data and type strings, created only through the nested fluent builder.
 * newBuilder seeds a builder from an existing instance, so a changed copy can be built without
 * touching the original.
 */
package com.mercadopago.stores.dto;

public class StoreInfo {

    public final String data;
    public final String type;

    private StoreInfo(Builder builder) {
        data = builder.data;
        type = builder.type;
    }

    public static class Builder {

        private String data;
        private String type;

        public Builder withData(final String data) {
            this.data = data;
            return this;
        }

        public Builder withType(final String type) {
            this.type = type;
            return this;
        }

        public StoreInfo build() {
            return new StoreInfo(this);
        }
    }

    /**
     * Fields never set on the builder stay null, and they are copied across as null.
     */
    public Builder newBuilder() {
        final Builder builder = new Builder();

        builder.data = this.data;
        builder.type = this.type;

        return builder;
    }
}
