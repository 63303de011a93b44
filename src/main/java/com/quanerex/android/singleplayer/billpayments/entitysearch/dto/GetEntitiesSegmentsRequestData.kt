/*
 * Wraps a single search type, which may be null, for a segments request.
 */
package com.quanerex.android.singleplayer.billpayments.entitysearch.dto

data class GetEntitiesSegmentsRequestData(
    val searchType: String?,
)
