/*
 * Draws the search action row at the top of the list from the current SearchState and turns a tap
 * on it into a search event. Row texts, icon and loading flag are read from the State holders at
 * composition time.
 */
package com.mercadopago.android.moneyout.features.search.presentation.mla

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusRequester
import com.mercadopago.android.digital_accounts_components.track_handler.model.Track
import com.mercadopago.android.moneyout.features.search.presentation.blocs.SearchEvent2
import com.mercadopago.android.moneyout.features.search.presentation.composables.rows.SearchActionRow

@Composable
fun LazyItemScope.SearchHeaderContent(
    onTrack: (Track?) -> Unit,
    onViewEvent: (SearchEvent2) -> Unit,
    context: Context,
    focusRequester: FocusRequester,
    state: State<SearchState>,
    isLoading: State<Boolean>,
) {
    // A tap sends FilterByQuery with an empty query, so no typed text is carried. A null
    // searchActionTitle is shown as an empty title, while the description and icon pass through as
    // they are.
    SearchActionRow(
        onClick = {
            onViewEvent(
                SearchEvent2.FilterByQuery(
                    query = "",
                )
            )
        },
        title = state.value.searchActionTitle ?: "",
        description = state.value.searchActionDescription,
        isLoading = isLoading.value,
        icon = state.value.searchActionIcon,
    )
}
