/*
 * Builds the search screen and wires SearchState to the top bar input, the permission section and
 * the result list. Effects keyed on state fields announce search results and errors for
 * accessibility, forward OCR queries and deeplinks, and show snackbars. Scrolling the list hides
 * the keyboard, and a new non-empty query scrolls it back to the top. While isLoading is true, a
 * full-screen loader replaces the whole scaffold.
 */
package com.mercadopago.android.moneyout.features.search.presentation.mla

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalView
import com.mercadopago.android.digital_accounts_components.track_handler.model.Track
import com.mercadopago.android.moneyout.features.dashboard.presentation.composables.topBar.SearchTopAppBar
import com.mercadopago.android.moneyout.features.search.presentation.blocs.SearchEvent2
import com.mercadopago.android.moneyout.features.search.presentation.composables.rows.PermissionSection
import com.mercadopago.android.moneyout.features.search.presentation.composables.sections.LoadingScreen
import com.mercadopago.android.moneyout.utils.compose.events.EventEffect
import com.mercadopago.android.moneyout.utils.compose.keyboardVisibilityEffect
import com.mercadopago.android.moneyout.utils.error.ErrorData

@Composable
fun SearchScreen(
    state: State<SearchState>,
    onBack: () -> Unit,
    goToProfile: (String) -> Unit,
    onDeeplinkFromInput: (String, String?) -> Unit,
    ocrQuery: String? = null,
    inputMessage: String? = null,
    syncContacts: () -> Unit,
    hideKeyboard: () -> Unit,
    onTrack: (Track?) -> Unit,
    onItemClick:(String, String?) -> Unit,
    showErrorSnackBar: (ErrorData) -> Unit,
    onViewEvent: (SearchEvent2) -> Unit,
) {
    // The handler is disabled, so system back is not caught here; onBack is reached from the top
    // bar back button.
    BackHandler(
        enabled = false,
        onBack = { onBack() },
    )

    // derivedStateOf makes readers react only when emptiness flips. Typing "a" then "ab" keeps the
    // value false, while going from "" to "a" changes it to false.
    val isQueryEmpty by remember {
        derivedStateOf { state.value.searchQuery.isNullOrEmpty() }
    }

    // Remembered outside the loading branch, so the scroll position and focus requester survive
    // the scaffold leaving composition while loading.
    val listState = rememberLazyListState()

    val focusManager = LocalFocusManager.current
    val focusRequester = remember { FocusRequester() }
    val context = LocalContext.current
    val view = LocalView.current

    // Re-runs when the flag changes; the success text is announced only when it is true and at
    // least one contact list has entries.
    LaunchedEffect(state.value.isQueryFilterDone) {
        if (state.value.isQueryFilterDone == true) {
            if (!state.value.phoneContacts.isNullOrEmpty() || !state.value.recentContacts.isNullOrEmpty()) {
                view.announceForAccessibility(state.value.texts?.get("success_search"))
            }
        }
    }

    LaunchedEffect(state.value.searchErrorMessage) {
        if (!state.value.searchErrorMessage.isNullOrEmpty()){
            view.announceForAccessibility(state.value.searchErrorMessage)
        }
    }

    // snapshotFlow emits only when the boolean changes, so hideKeyboard runs once each time the
    // list leaves its top position, not on every scroll pixel.
    LaunchedEffect(listState) {
        snapshotFlow { listState.firstVisibleItemIndex > 0 || listState.firstVisibleItemScrollOffset > 0  }
            .collect { isScrolled ->
                if (isScrolled) {
                    hideKeyboard()
                }
            }
    }


    // Fires on each flip of isQueryEmpty; only a change to non-empty scrolls to item 0, so the
    // user sees the first results.
    LaunchedEffect(isQueryEmpty) {
        if (!isQueryEmpty) {
            listState.scrollToItem(0)
        }
    }

    val navIcon = remember {
        derivedStateOf { state.value.searchNavigationIcon }
    }

    val isLoading = remember {
        derivedStateOf { state.value.isLoading }
    }

    // A null ocrQuery does nothing. A non-null value is filtered once per distinct value, with
    // inputMessage as the placeholder.
    LaunchedEffect(ocrQuery) {
        ocrQuery?.let {
            onViewEvent(
                SearchEvent2.FilterByQuery(
                    query = it,
                    placeholder = inputMessage,
                    rules = state.value.searchRules
                )
            )
        }
    }

    // ifEmpty turns an empty deeplink into null, so only non-empty deeplinks reach
    // onDeeplinkFromInput, together with the current inputValue.
    com.mercadopago.android.moneyout.utils.compose.events.EventEffect { deeplink ->
        deeplink?.ifEmpty { null }?.let {
            onDeeplinkFromInput(it, state.value.inputValue)
        }

    }

    // Keyed on the data object itself, so recomposing with the same value does not show the
    // snackbar again; null shows nothing.
    LaunchedEffect(state.value.errorSnackBarData) {
        state.value.errorSnackBarData?.let {
            showErrorSnackBar(it)
        }
    }

    // The callback clears focus through the local focus manager; when it runs is decided by
    // keyboardVisibilityEffect.
    keyboardVisibilityEffect({
        focusManager.clearFocus()
    })

    // While loading, the top bar, input and list leave composition entirely.
    if (isLoading.value) {
        LoadingScreen(Modifier.fillMaxSize())

    } else {
        Scaffold(
            topBar = {
                SearchTopAppBar(
                    actionButtons = state.value.topBarAction,
                    onBackClick = {
                        onBack()
                    },
                    title = {
                        SearchInputContent(
                            onViewEvent = onViewEvent,
                            state = state,
                            onTrack = onTrack,
                            hideKeyboard = hideKeyboard,
                            focusRequester = focusRequester,
                        )
                    },
                )
            },
            containerColor = com.quanerex.android.andes.components.theme.a.colors.a.b,
        ) { padding ->
            Column(Modifier.padding(padding)) {
                // The permission section gets isQueryEmpty along with its texts, syncContacts and
                // onTrack.
                PermissionSection(
                    onTrack,
                    syncContacts,
                    isQueryEmpty,
                    state.value.permissionTexts
                )
                // weight(1f) gives the list the height left in the Column below the permission
                // section; its items come from SearchListContent, which receives the shared
                // listState, focusRequester and derived navIcon.
                LazyColumn(
                    modifier = Modifier.weight(1f),
                    state = listState,
                    content = SearchListContent(
                        isQueryEmpty = isQueryEmpty,
                        state = state,
                        onTrack = onTrack,
                        onViewEvent = onViewEvent,
                        context = context,
                        focusRequester = focusRequester,
                        navIcon = navIcon,
                        goToProfile = goToProfile,
                        onItemClick = onItemClick,
                    )
                )
            }
        }
    }
}
