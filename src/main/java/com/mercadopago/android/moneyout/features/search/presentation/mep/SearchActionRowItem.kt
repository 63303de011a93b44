/*
 * Provides a lazy-list item that renders the search action row. An instance holds the callbacks
 * and State holders, and invoking it inside a LazyItemScope reads the current SearchState and
 * draws SearchActionRow with a NewAccountClickAction. Values are read during composition, so the
 * row follows the latest state without the item being recreated.
 */
package com.mercadopago.android.moneyout.features.search.presentation.mep

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.focus.FocusRequester
import com.mercadopago.android.digital_accounts_components.track_handler.model.Track
import com.mercadopago.android.moneyout.features.search.presentation.blocs.SearchEvent2
import com.mercadopago.android.moneyout.features.search.presentation.composables.rows.SearchActionRow
import com.mercadopago.android.moneyout.features.search.presentation.mla.SearchState

internal class SearchActionRowItem(
    private val onTrack: (Track) -> Unit,
    private val onViewEvent: (SearchEvent2) -> Unit,
    private val context: Context,
    private val requester: FocusRequester,
    private val state: State<SearchState>,
    private val isQueryEmpty: State<Boolean>,
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        // The click action is keyed only on onTrack, onViewEvent and context. A new requester
        // alone therefore keeps the previously built action.
        val onClickAction = remember(onTrack, onViewEvent, context) {
            NewAccountClickAction(
                onTrack = onTrack,
                onViewEvent = onViewEvent,
                context = context,
                requester = requester
            )
        }
        SearchActionRow(
            onClickAction = onClickAction,
            searchActionTitle = state.value.searchActionTitle.orEmpty(),
            sendQuery = state.value.sendQuery,
            isQueryEmpty = isQueryEmpty.value,
            searchActionDescription = state.value.searchActionDescription
        )
    }
}
