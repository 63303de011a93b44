/*
 * Fixed parameter values for web view deep links, each kept as the exact text written into the
 * query string.
 */
package com.mercadopago.selling.utils.commons.deeplink.model

enum class DeeplinkAttribute(val value: String) {
    AUTHENTICATION_MODE("required"),
    WEBKIT_ENGINE("2"),
    BAR_VISIBILITY("gone"),
    VALIDATION_MODE_NATIVE("native"),
    VALIDATION_MODE_FEND("fend"),
    BACK_STYLE_ARROW("arrow"),
    LOADING_MODE_VISIBLE("visible"),
    TOOLBAR_ELEVATION_DEFAULT("default"),
    BACK_ACTION("back"),
    WK2_ANDROID_VERSION("2.254.1")
}
