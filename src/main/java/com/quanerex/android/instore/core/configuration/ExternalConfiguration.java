/*
 * Serializable model exposing payment and vending configuration fields, constructed from an
 * ExternalConfigurationBuilder.
 */
package com.quanerex.android.instore.core.configuration;

import androidx.annotation.NonNull;

import com.quanerex.android.commons.serialization.annotations.Model;

import java.io.Serializable;

@Model
public class ExternalConfiguration implements Serializable {

    /**
     * A fixed serialVersionUID keeps stored instances readable across builds; changing it makes
     * Java deserialization reject them.
     */
    private static final long serialVersionUID = 9055839569204227169L;

    public final PaymentConfiguration paymentConfiguration;
    public final VendingConfiguration vendingConfiguration;

    public ExternalConfiguration(@NonNull final ExternalConfigurationBuilder builder) {
        paymentConfiguration = null;
        vendingConfiguration = null;
    }

    public static class ExternalConfigurationBuilder {
    }
}
