/*
 * Fixed query parameter values for deep-link URIs; WEBKIT_ENGINE holds the string "2" rather than
 * an int.
 */
package com.mercadopago.selling.congrats.domain.model.deeplink.uri;

public enum ParamsValueUri {
    WEBKIT_ENGINE("2"),
    VALIDATION_MODE_FEND("fend");

    private final String value;

    @SuppressWarnings("SameParameterValue")
    ParamsValueUri(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }
}
