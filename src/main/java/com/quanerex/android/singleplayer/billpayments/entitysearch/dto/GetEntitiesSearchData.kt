package com.quanerex.android.singleplayer.billpayments.entitysearch.dto

import java.math.BigDecimal

/**
 * Request parameters for an entities search.
 *
 * @property segmentId Optional segment identifier
 * @property name Optional entity name
 * @property offset Pagination offset as a string, zero by default
 * @property searchType Optional type of search
 */
data class GetEntitiesSearchData(
    val segmentId: String? = null,
    val name: String? = null,
    val offset: String = BigDecimal.ZERO.toString(),
    val searchType: String? = null,
)
