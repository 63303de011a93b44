/*
 * Serializable model pairing an optional payment configuration with an end-transaction timeout,
 * both copied from the builder at construction.
 */
package com.quanerex.android.instore.core.configuration;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quanerex.android.commons.serialization.annotations.Model;

import java.io.Serializable;

@Model
public class VendingConfiguration implements Serializable {

    private static final long serialVersionUID = -8221894355900455208L;

    public final PaymentConfiguration paymentConfiguration;
    /**
     * Unlike PaymentConfiguration's timeout, this can be null, because the builder field is an
     * Integer that callers may set to null.
     */
    public final Integer endTransactionTimeout;

    public VendingConfiguration(@NonNull final VendingConfigurationBuilder builder) {
        paymentConfiguration = builder.paymentConfiguration;
        endTransactionTimeout = builder.endTransactionTimeout;
    }

    public static class VendingConfigurationBuilder {

        @Nullable
        public PaymentConfiguration paymentConfiguration;
        /**
         * Defaults to 32000 when callers leave the builder field untouched.
         */
        public Integer endTransactionTimeout = 32000;
    }
}
