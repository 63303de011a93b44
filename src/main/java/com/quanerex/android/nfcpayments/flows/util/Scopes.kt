/*
 * Lists scopes, each paired with the text stored in scopeString.
 */
package com.quanerex.android.nfcpayments.flows.util

enum class Scopes(val scopeString: String) {
    PRODUCTION(""),
    BETA("beta"),
    ALPHA("alpha"),
    OMEGA("omega"),
    CUSTOM("custom")
}
