/*
 * Binds the search field in the top bar to SearchState and sends edits back as search events. Null
 * hint, query and texts entries become empty strings or nulls before they reach AndesSearchInput.
 * Each keystroke goes to onViewEvent, and a clear tap goes only to onTrack.
 */
package com.mercadopago.android.moneyout.features.search.presentation.mla

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusRequester
import com.mercadopago.android.digital_accounts_components.track_handler.model.Track
import com.mercadopago.android.moneyout.features.search.presentation.blocs.SearchEvent2
import com.mercadopago.android.moneyout.features.search.presentation.composables.searchInput.AndesSearchInput

@Composable
fun SearchInputContent(
    onViewEvent: (SearchEvent2) -> Unit,
    state: State<SearchState>,
    onTrack: (Track?) -> Unit,
    hideKeyboard: () -> Unit,
    focusRequester: FocusRequester,
) {
    // Two different placeholder values feed the input: searchHint goes to placeHolder (empty if
    // null), and the "placeholder" entry of the texts map goes to placeholder (null if the map or
    // the key is missing).
    val hint = state.value.searchHint ?: ""
    val errorMessage = state.value.searchErrorMessage
    // A null searchQuery shows as an empty field, so the input is always given a non-null string.
    val inputText = state.value.searchQuery ?: ""
    val clear: String? = state.value.texts?.get("clear_icon")
    val placeholder: String? = state.value.texts?.get("placeholder")
    AndesSearchInput(
        inputText = inputText,
        placeHolder = hint,
        onTextChanged = {
            onViewEvent(
                SearchEvent2.FilterByQuery(
                    query = it,
                    placeholder = null,
                    rules = state.value.searchRules,
                ),
            )
        },
        errorMessage = errorMessage,
        onClearClick = {
            onTrack(Track.EMPTY)
        },
        hideKeyboard = hideKeyboard,
        placeholder = placeholder,
        clearIcon = clear,
        requester = focusRequester,
    )
}
