/*
 * Renders one search action row inside a lazy list. An instance captures the tracking callback,
 * search state, event sink, source id, activity flag and slot content. Calling it from a list item
 * builds a SearchContactRow from the state's action title, icon, description and query.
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

class StickyHeaderLambda(
    private val onTrack: (Track) -> Unit,
    private val uiState: SearchState,
    private val onEvent: (SearchEvent2) -> Unit,
    private val sourceId: String?,
    private val isRowActive: State<Boolean>,
    private val content: @Composable () -> Unit
) {

    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // The click handler is remembered against these four inputs, so it is rebuilt only when
        // one of them changes.
        val newAccountClickCallback = remember(onTrack, uiState, onEvent, sourceId) {
            NewAccountTrackAction(
                onTrack,
                uiState,
                onEvent,
                sourceId,
                1
            )
        }
        val actionTitle = uiState.searchActionTitle.orEmpty()
        // A null action title shows as an empty string. Reading isRowActive.value here makes the
        // row recompose when that State flips.
        SearchContactRow(
            onClick = newAccountClickCallback,
            title = actionTitle,
            imageUrl = uiState.searchActionIcon,
            query = uiState.sendQuery,
            isActive = isRowActive.value,
            description = uiState.searchActionDescription,
            content = content
        )
    }
}
