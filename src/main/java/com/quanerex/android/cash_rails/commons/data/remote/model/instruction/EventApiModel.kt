/*
 * Pairs an optional event type string with an optional DataEventApiModel payload.
 */
package com.quanerex.android.cash_rails.commons.data.remote.model.instruction

data class EventApiModel(
    val type: String?,
    val data: DataEventApiModel?
)
