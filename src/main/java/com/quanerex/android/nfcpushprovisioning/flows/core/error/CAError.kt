/*
 * Bundles a Throwable with a UX error code, a status code and stack-trace text.
 */
package com.quanerex.android.nfcpushprovisioning.flows.core.error

internal data class CAError(
    val uxErrorCode: Int,
    val statusCode: Int,
    val stackTrace: String,
    val error: Throwable
)
