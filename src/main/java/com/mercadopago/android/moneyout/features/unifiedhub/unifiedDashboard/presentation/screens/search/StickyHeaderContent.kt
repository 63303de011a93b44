/*
 * Renders the list's sticky header. It shows an action row built from the current search state,
 * with a divider below it.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.screens.search

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.mercadopago.android.digital_accounts_components.track_handler.model.Track
import com.mercadopago.android.moneyout.commons.tracking.TrackBuilders
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables.DividerSpacer
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables.SearchActionRow
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.viewmodels.search.UnifiedSearchMepFragmentViewModel

@Composable
internal fun LazyItemScope.StickyHeaderContent(
    onTrack: (Track) -> Unit,
    viewModel: UnifiedSearchMepFragmentViewModel,
    state: State<SearchState>,
    isQueryEmpty: Boolean
) {
    // A click here only sends an action-click track with a fixed path, index 0 and a text looked
    // up by key from the view model. A null title is shown as an empty string, and the query's
    // emptiness is passed through unchanged from the screen.
    SearchActionRow(
        onActionClick = {
            onTrack.invoke(
                TrackBuilders.createActionClickTrack(
                        path = "/unified_input_mep/home/action_click",
                        text = viewModel.getCrowdingTextByKey("new_search_button_title"),
                        index = 0
                )
            )
        },
        label = state.value.searchActionTitle ?: "",
        searchActionIcon = state.value.searchActionIcon,
        searchActionSend = state.value.sendQuery,
        searchQueryIsEmpty = isQueryEmpty,
        searchActionDescription = state.value.searchActionDescription
    )
    // The divider follows the action row inside the sticky header, so both stay pinned together
    // while the list scrolls.
    DividerSpacer()
}
