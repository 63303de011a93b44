/*
 * Groups a tracking type string with optional melidata and analytics payloads, either of which may
 * be null.
 */
package com.quanerex.android.cash_rails.commons.domain.model.track

data class TrackDomain(
    val type: String,
    val melidata: MelidataDomain?,
    val analytics: AnalyticsDomain?,
)
