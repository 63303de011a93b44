/*
 * Holds the optional place identifier carried in a feedback response's model section.
 */
package com.quanerex.android.cash_rails.express_payer.data.remote.model.delay

internal data class ModelApiModel(
    val placeId: String?
)
