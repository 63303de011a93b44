/*
 * Bundles a UX error code, HTTP status, stack trace text and throwable.
 */
package com.quanerex.android.nfcpayments.flows.core.error

data class CAError(
    val uxErrorCode: Int,
    val statusCode: Int,
    val stackTrace: String,
    val error: Throwable
)
