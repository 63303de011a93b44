/*
 * Query parameter names for deeplinks; value gives the exact key string, in hyphenated or
 * underscored form as each key needs.
 */
package com.quanerex.android.instore.selling.pdv.congrats.utils.deeplink

internal enum class DeeplinkParamKey constructor(val value: String) {
    AUTHENTICATION_MODE("authentication_mode"),
    URL("url"),
    WEBKIT_ENGINE("webkit-engine"),
    COLLABORATOR_VALIDATION_MODE("collaborator_validation_mode"),
    WK2_ANDROID_VERSION("wk2-android-version")
}
