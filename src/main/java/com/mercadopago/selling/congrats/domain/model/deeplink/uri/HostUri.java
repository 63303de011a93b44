/*
 * Host segment for deep-link URIs; its value ends in a slash, so a path can be appended to it
 * directly.
 */
package com.mercadopago.selling.congrats.domain.model.deeplink.uri;

public enum HostUri {
    WEB_VIEW("webview/");

    private final String value;

    @SuppressWarnings("SameParameterValue")
    HostUri(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }
}
