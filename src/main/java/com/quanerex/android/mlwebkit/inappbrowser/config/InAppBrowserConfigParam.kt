package com.quanerex.android.mlwebkit.inappbrowser.config

/**
 * Enum class representing the configuration parameters for the In-App Browser.
 *
 * @property paramName The name of the parameter (it represents the URL query param name).
 */
enum class InAppBrowserConfigParam(val paramName: String) {
    /**
     * Each paramName here is kept out of the query params forwarded.
     */
    URL("url"),
    TOPBAR_COLOR("topbar_color"),
    SHOW_TITLE("show_title"),
    KEEP_ON_STACK("keep_on_stack"),
}
