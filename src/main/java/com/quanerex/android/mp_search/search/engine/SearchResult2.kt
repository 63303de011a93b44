/*
 * Immutable snapshot of search output: the sections to show plus loading and network-error flags.
 */
package com.quanerex.android.mp_search.search.engine

import com.quanerex.android.mp_search.search.sections.SearchSection

data class SearchResult(
    val categories: List<SearchSection>? = null,
    val isLoadingRemote: Boolean = false,
    val shouldShowNetworkError: Boolean = false,
)
