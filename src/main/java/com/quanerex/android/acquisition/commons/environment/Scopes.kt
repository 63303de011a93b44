/*
 * Lists the environment scopes, each paired with its scope string.
 */
package com.quanerex.android.acquisition.commons.environment

enum class Scopes(val scopeString: String) {
    PRODUCTION(""),
    BETA("beta"),
    ALPHA("alpha"),
    OMEGA("omega"),
    CUSTOM("custom")
}
