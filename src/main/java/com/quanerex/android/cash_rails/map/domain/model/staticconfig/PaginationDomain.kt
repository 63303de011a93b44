/*
 * Holds paging settings: a range that may be null, plus a paging button.
 */
package com.quanerex.android.cash_rails.map.domain.model.staticconfig

data class PaginationDomain(
    val paginationRange: Int?,
    val pagingButton: Button2
)
