/*
 * Combines brand list search parameters with a location that may be null when no location is
 * supplied.
 */
package com.quanerex.android.cash_rails.map.domain.model.search

import com.quanerex.android.cash_rails.map.domain.model.BrandListSearchParams

data class GetBrandListParams(
    val brandListSearchParams: BrandListSearchParams,
    val location: LocationSearchDomain?
)
