/*
 * Wraps the optional error message carried in a feedback response.
 */
package com.quanerex.android.cash_rails.express_payer.data.remote.model.delay

internal data class ErrorTextApiModel(
    val message: String?
)
