/*
 * Holds one page of entity search results, with optional extra sections, an empty state and
 * tracking data, and gives its paging to PageLoader through PagedResponse.
 */
package com.quanerex.android.singleplayer.billpayments.entitysearch.dto

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.singleplayer.billpayments.common.dto.Paging
import com.quanerex.android.singleplayer.billpayments.common.ui.PageLoader
import com.quanerex.android.singleplayer.billpayments.home.dto.HomeEmptyState

@Model
data class SearchResult(
    val entitiesSearch: SearchSection,
    val otherSegments: SearchSection?,
    val search: Search?,
    val emptyScreen: HomeEmptyState,
    @get:JvmName("pagingValue") val paging: Paging,
    val searchType: String,
    val tracksInformation: TracksInformation,
) : PageLoader.PagedResponse {
    /**
     * The paging getter is renamed pagingValue so its JVM signature does not clash with this
     * getPaging override.
     */
    override fun getPaging(): Paging = paging
}
