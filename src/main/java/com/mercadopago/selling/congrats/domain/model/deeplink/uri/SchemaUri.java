/*
 * Scheme prefix for deep-link URIs; the value already includes the :// separator, so a host can
 * follow it directly.
 */
package com.mercadopago.selling.congrats.domain.model.deeplink.uri;

public enum SchemaUri {
    MERCADOPAGO("mercadopago://");

    private final String value;

    @SuppressWarnings("SameParameterValue")
    SchemaUri(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }
}
