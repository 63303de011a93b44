/*
 * Bundles error number, status code, trace, team and optional custom error.
 */
package com.quanerex.android.acquisition.commons.error

data class CAError(
    val number: Int,
    val statusCode: Int,
    val stackTrace: String,
    val team: String,
    val customError: CACustomErrorUx?
)
