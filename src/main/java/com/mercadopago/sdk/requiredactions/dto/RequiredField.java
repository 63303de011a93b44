/*
 * Serializable value for one field the customer must fill, with its id, label, type, value,
 * placeholder and validation. A nested Builder collects these, and build() hands the builder to
 * the constructor, which copies each field into a public final one.
 */
package com.mercadopago.sdk.requiredactions.dto;

import java.io.Serializable;

/**
 * Field to be completed by the customer.
 */
public class RequiredField implements Serializable {
    public final String id;

    public final String label;

    public final String type;

    public final String value;

    public final String placeholder;

    public final String validation;

    RequiredField(Builder builder) {
        this.id = builder.id;
        this.label = builder.label;
        this.type = builder.type;
        this.value = builder.value;
        this.placeholder = builder.placeholder;
        this.validation = builder.validation;
    }

    /**
     * Only id and value have setters here, so the other builder fields stay null unless code in
     * this package sets them.
     */
    public static class Builder {
        String id;
        String label;
        String type;
        String value;
        String placeholder;
        String validation;

        public Builder withId(String id) {
            this.id = id;
            return this;
        }

        public Builder withValue(String value) {
            this.value = value;
            return this;
        }

        public RequiredField build() {
            return new RequiredField(this);
        }
    }
}
