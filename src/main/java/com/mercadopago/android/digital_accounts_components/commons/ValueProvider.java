package com.mercadopago.android.digital_accounts_components.commons;

/**
 * An interface for retrieving a String value.
 */
public interface ValueProvider {

    /**
     * Retrieves the value provided by this implementation.
     *
     * @return The value as a String.
     */
    String getValue();
}
