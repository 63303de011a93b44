/*
 * Snapshot of what the search screen shows. Every field defaults to null or false, so an empty
 * instance has nothing to show, is not loading and shows no animation.
 */
package com.quanerex.android.mp_search.search.screen

import com.quanerex.android.mp_search.search.sections.SearchSection
import com.quanerex.android.mp_search.search.uistorage.errorscreen.data.ErrorScreen
import com.quanerex.android.mp_search.search.uistorage.noresultsscreen.data.NoResultsScreen
import com.quanerex.android.mp_search.widgets.searchbar.domain.SearchBar

data class SearchUIState(
    val searchBar: SearchBar? = null,
    val sections: List<SearchSection>? = null,
    val noResults: NoResultsScreen? = null,
    val errorScreen: ErrorScreen? = null,
    val isLoading: Boolean = false,
    val shouldShowAnimation: Boolean = false
)
