/*
 * Fixed string values for deeplink attributes, each read through its value property.
 */
package com.quanerex.android.instore.selling.pdv.congrats.utils.deeplink

internal enum class DeeplinkAttribute constructor(val value: String) {
    AUTHENTICATION_MODE("required"),
    WEBKIT_ENGINE("2"),
    VALIDATION_MODE_FEND("fend"),
    WK2_ANDROID_VERSION("2.254.1");
}
