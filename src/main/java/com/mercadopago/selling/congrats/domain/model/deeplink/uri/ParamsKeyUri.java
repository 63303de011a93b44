/*
 * Query parameter names for deep-link URIs, each exposed through getValue. Most are snake_case,
 * but WEBKIT_ENGINE uses a hyphen, so its key has to be read from getValue rather than derived
 * from the constant name.
 */
package com.mercadopago.selling.congrats.domain.model.deeplink.uri;

public enum ParamsKeyUri {
    AUTHENTICATION_MODE("authentication_mode"),
    BACK_STYLE("back_style"),
    LOADING_MODE("loading_mode"),
    TOOLBAR_ELEVATION("toolbar_elevation"),
    URL("url"),
    BACK_ACTION("back_action"),
    WEBKIT_ENGINE("webkit-engine"),
    COLLABORATOR_VALIDATION_MODE("collaborator_validation_mode");

    private final String value;

    @SuppressWarnings("SameParameterValue")
    ParamsKeyUri(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }
}
