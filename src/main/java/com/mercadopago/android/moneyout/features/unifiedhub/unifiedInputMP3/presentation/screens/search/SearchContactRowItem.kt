/*
 * Builds one row of a lazy list on the search screen. Each invocation draws a SearchContactRow
 * whose title, icon, query text and description come from the current SearchState, wraps the given
 * content and attaches a click action. The selection State is read during composition, so a change
 * to it recomposes the row and swaps the icon.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.presentation.screens.search

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import com.mercadopago.android.digital_accounts_components.track_handler.model.Track
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.search.SearchEvent2
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.screens.search.SearchState
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.composables.SearchContactRow

class SearchContactRowItem(
    private val onTrack: (Track) -> Unit,
    private val searchState: SearchState,
    private val onEvent: (SearchEvent2) -> Unit,
    private val sourceId: String,
    private val isSelected: State<Boolean>,
    private val content: @Composable () -> Unit,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        // remember keeps one NewAccountTrackAction across recompositions and builds a new one only
        // when one of the four keys changes. The row therefore receives the same click callback
        // object for as long as its inputs stay equal.
        val onClickAction = remember(onTrack, searchState, onEvent, sourceId) {
            NewAccountTrackAction(onTrack, searchState, onEvent, sourceId, 0)
        }
        val rowTitle = searchState.searchActionTitle.orEmpty()
        val selected = isSelected.value
        // Selected rows use searchActionIcon and all other rows use searchActionIconDisabled.
        val rowIcon = if (selected) searchState.searchActionIcon else searchState.searchActionIconDisabled
        SearchContactRow(
            onClick = onClickAction,
            sheetTitle = rowTitle,
            action = rowIcon,
            info = searchState.sendQuery,
            isSelected = selected,
            type = searchState.searchActionDescription,
            content = SearchSectionWrapper(content),
        )
    }
}
