/*
 * Holds key-value metadata about a web application in a mutable string map keyed by the Keys
 * enum's string values, seeded at construction with only the webkit version.
 */
package com.quanerex.android.mlwebkit.core.js.message.webappinfo

class WebApplicationInfo(
    webkitVersion: String,
) {

    val values: MutableMap<String, String> = mutableMapOf<String, String>().apply {
        put(Keys.WEBKIT_VERSION.value, webkitVersion)
    }

    /**
     * Gives an empty string when no app name has been put into the map.
     */
    val appName: String
        get() = values[Keys.APP_NAME.value] ?: ""

    enum class Keys(val value: String) {
        APP_NAME("app_name"),
        APP_VERSION("app_version"),
        NORDIC_VERSION("nordic_version"),
        BRIDGE_VERSION("bridgejs_version"),
        WEBKIT_VERSION("webkit_version"),
        APP_SCOPE("app_scope"),
    }

    companion object
}
