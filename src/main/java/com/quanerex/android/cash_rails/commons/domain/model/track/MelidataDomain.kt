/*
 * Pairs a tracking path with its event data as string key-value pairs.
 */
package com.quanerex.android.cash_rails.commons.domain.model.track

data class MelidataDomain(
    val path: String,
    val eventData: Map<String, String>,
)
