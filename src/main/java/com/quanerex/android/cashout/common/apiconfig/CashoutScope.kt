/*
 * Deployment scopes, each holding the path segment that ApiUrlBuilder puts in place of "[scope]".
 */
package com.quanerex.android.cashout.common.apiconfig

enum class CashoutScope(val value: String) {
    BETA("beta/"),
    OMEGA("omega/"),
    PROD("");
}
