/*
 * Serializable model holding one timeout, which is copied from its builder at construction.
 */
package com.quanerex.android.instore.core.configuration;

import androidx.annotation.NonNull;

import com.quanerex.android.commons.serialization.annotations.Model;

import java.io.Serializable;

@Model
public class PaymentConfiguration implements Serializable {

    private static final long serialVersionUID = -9214866325966616590L;

    public final Integer timeout;

    public PaymentConfiguration(@NonNull final PaymentConfigurationBuilder builder) {
        this.timeout = builder.timeout;
    }

    public static class PaymentConfigurationBuilder {

        /**
         * Defaults to 32000. Because it is a primitive int, it is boxed into the Integer field, so
         * a built configuration never has a null timeout.
         */
        public int timeout = 32000;
    }
}
