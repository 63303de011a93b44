/*
 * Query parameter names for deep links; DeeplinkBuilder URL-encodes the value only for URL and
 * writes all other values as given.
 */
package com.mercadopago.selling.utils.commons.deeplink.model

enum class DeeplinkParamKey(val value: String) {
    AUTHENTICATION_MODE("authentication_mode"),
    BACK_STYLE("back_style"),
    LOADING_MODE("loading_mode"),
    TOOLBAR_ELEVATION("toolbar_elevation"),
    URL("url"),
    BACK_ACTION("back_action"),
    WEBKIT_ENGINE("webkit-engine"),
    COLLABORATOR_VALIDATION_MODE("collaborator_validation_mode"),
    WK2_ANDROID_VERSION("wk2-android-version")
}
