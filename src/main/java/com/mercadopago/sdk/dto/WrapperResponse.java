/*
 * Serializable pairing of a raw value of type E with its Formatted display form and a deep link;
 * newBuilder copies all three references into a Builder.
 */
package com.mercadopago.sdk.dto;

import com.google.android.gms.common.annotation.KeepName;

import java.io.Serializable;

@KeepName
public class WrapperResponse<E> implements Serializable {

    public final E raw;
    public final Formatted formatted;
    public final String deepLink;

    protected WrapperResponse(Builder<E> builder) {
        raw = builder.raw;
        formatted = builder.formatted;
        deepLink = builder.deepLink;
    }

    @Override
    public String toString() {
        // Returns only formatted.description and assumes formatted is not null.
        return formatted.description;
    }

    public Builder<E> newBuilder() {
        Builder<E> builder = new Builder<>();
        builder.raw = raw;
        builder.formatted = formatted;
        builder.deepLink = deepLink;
        return builder;
    }

    public static class Builder<E> {
        private E raw;
        private Formatted formatted;
        private String deepLink;
    }
}
