/*
 * Result of fetching an icon: either success, or failure with its cause.
 */
package com.quanerex.android.nfcpushprovisioning.flows.odr

sealed class FetchResult(icon: String) {
    data class Success(val icon: String) : FetchResult(icon)
    data class Fail(val icon: String, val cause: Throwable) : FetchResult(icon)
}
