/*
 * Renders a contact search screen from a single SearchState held in a Compose State, showing a
 * full-screen loader while loading and otherwise a scaffold with a search input in the top bar, a
 * permission section and a lazy list of sections. Typed queries and an optional OCR query become
 * SearchEvent2.FilterByQuery events sent through onViewEvent. Navigation, tracking, snackbars and
 * keyboard hiding go back to the caller's callbacks. Several LaunchedEffects react to state
 * changes: they announce results for accessibility, hide the keyboard on scroll, scroll to the top
 * when the query becomes non-empty and show error snackbars.
 */
package com.mercadopago.android.moneyout.features.search.presentation.mep

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.LocalFocusManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import com.quanerex.android.andes_integrations.compose.theme.BaseTheme
import com.mercadopago.android.digital_accounts_components.track_handler.model.Track
import com.mercadopago.android.moneyout.features.dashboard.presentation.composables.topBar.DashboardTopAppBar
import com.mercadopago.android.moneyout.features.search.presentation.blocs.SearchEvent2
import com.mercadopago.android.moneyout.features.search.presentation.composables.rows.PermissionSection
import com.mercadopago.android.moneyout.features.search.presentation.composables.sections.LoadingScreen
import com.mercadopago.android.moneyout.features.search.presentation.composables.searchInput.AndesSearchInput
import com.mercadopago.android.moneyout.features.search.presentation.mla.SearchState
import com.mercadopago.android.moneyout.utils.compose.events.EventEffect
import com.mercadopago.android.moneyout.utils.compose.keyboardVisibilityEffect
import com.mercadopago.android.moneyout.utils.error.ErrorData

@Composable
fun MepSearchScreen(
    state: State<SearchState>,
    onBack: () -> Unit,
    ocrQuery: String? = null,
    inputMessage: String? = null,
    syncContacts: () -> Unit,
    hideKeyboard: () -> Unit,
    onTrack: (Track) -> Unit,
    onItemClick: (String, String) -> Unit,
    onDeeplinkFromInput: (String, String) -> Unit,
    showErrorSnackBar: (ErrorData) -> Unit,
    onViewEvent: (SearchEvent2) -> Unit
) {
    // System back is routed to the same onBack used by the top bar's navigation icon.
    BackHandler {
        onBack()
    }
    val isQueryEmpty = remember {
        // A null query yields false, so the query counts as empty only when searchQuery is an
        // actual empty string. derivedStateOf makes readers recompose only when this boolean
        // flips.
        derivedStateOf { state.value.searchQuery?.isEmpty() ?: false }
    }

    val sectionsListState = rememberLazyListState()
    val focusManager = LocalFocusManager.current
    val focusRequester = remember { FocusRequester() }
    val localView = LocalView.current
    val context = LocalContext.current

    // Anuncia por accesibilidad que la búsqueda tiene resultados
    LaunchedEffect(
        state.value.recentContacts,
        state.value.phoneContacts
    ) {
        // The success text is announced when either recent or phone contacts are non-empty. If
        // both are null or empty, nothing is announced. The effect restarts whenever either list
        // changes.
        if (state.value.recentContacts.isNullOrEmpty()) {
            if (!state.value.phoneContacts.isNullOrEmpty()) {
                localView.announceForAccessibility(state.value.searchDescription?.get("success_search") as String?)
            }
        } else {
            localView.announceForAccessibility(state.value.searchDescription?.get("success_search") as String?)
        }
    }
    LaunchedEffect(key1 = sectionsListState) {
        // snapshotFlow emits only when isScrollInProgress changes, so hideKeyboard runs once as
        // each scroll starts, not on every frame.
        snapshotFlow {
            sectionsListState.isScrollInProgress
        }.collect { isScrollInProgress ->
            if (isScrollInProgress) {
                hideKeyboard()
            }
        }
    }

    // Keyed on the boolean itself, so this runs on first composition and again only when emptiness
    // changes. When the query becomes non-empty, the list jumps to its first item.
    LaunchedEffect(key1 = isQueryEmpty.value) {
        if (!isQueryEmpty.value) {
            sectionsListState.scrollToItem(0)
        }
    }
    // Wrapped in derivedStateOf so readers recompose only when this flag changes, not on every
    // SearchState update.
    val showBottomSheet = remember {
        derivedStateOf {
            state.value.showBottomSheet
        }
    }
    val isLoading = remember {
        derivedStateOf {
            state.value.isLoading
        }
    }

    // Each distinct non-null ocrQuery is dispatched once and reuses the state's current
    // searchRules. Typed queries instead set searchRules from whether inputMessage is non-null.
    LaunchedEffect(ocrQuery) {
        ocrQuery?.let {
            onViewEvent(
                SearchEvent2.FilterByQuery(
                    query = it,
                    inputMessage = inputMessage,
                    searchRules = state.value.searchRules
                )
            )
        }
    }

    // Llama al snackbar si existe un error
    LaunchedEffect(state.value.errorSnackBarData) {
        // Keyed on the error data, so recompositions with the same value do not show the snackbar
        // again. A new value shows it once, and null shows nothing.
        state.value.errorSnackBarData?.let {
            showErrorSnackBar(it)
        }
    }

    // Only non-null, non-empty values are forwarded, together with the state's deeplinkOrigin.
    com.mercadopago.android.moneyout.utils.compose.events.EventEffect {
        if (it.isNullOrEmpty().not()) {
            onDeeplinkFromInput(it.orEmpty(), state.value.deeplinkOrigin)
        }
    }

    // Clearing focus when the keyboard hides keeps the search input from staying focused.
    keyboardVisibilityEffect(
        onKeyboardHidden = {
            focusManager.clearFocus()
        }
    )

    // While loading, the whole scaffold, including the top bar and search input, is replaced by
    // the loader.
    if (isLoading.value) {
        LoadingScreen(modifier = Modifier.fillMaxSize())
    } else {
        // Typed queries send searchRules = true exactly when inputMessage is non-null; for
        // example, a null inputMessage sends false. Pressing cancel only emits a tracking event,
        // and the search action only hides the keyboard.
        Scaffold(
            topBar = {
                DashboardTopAppBar(
                    navIcon = state.value.navIcon,
                    onBack = { onBack() },
                    trailingContent = {
                        AndesSearchInput(
                            placeHolder = state.value.searchHint.orEmpty(),
                            query = state.value.searchQuery.orEmpty(),
                            onQueryChange = remember(onViewEvent, inputMessage) {
                                { query ->
                                    onViewEvent(
                                        SearchEvent2.FilterByQuery(
                                            query = query,
                                            inputMessage = inputMessage,
                                            searchRules = inputMessage != null
                                        )
                                    )
                                }
                            },
                            errorMessage = state.value.searchErrorMessage,
                            onCancel = {
                                onTrack(
                                    AndesSearchInputClearedTrack

                                )

                            },
                            onSearch = { hideKeyboard() },
                            inputContentDescription = state.value.searchDescription?.get("placeholder") as String?,
                            cancelContentDescription = state.value.searchDescription?.get("clear_icon") as String?,
                            focusRequester = focusRequester,

                            )
                    },
                    trailingAction = { onTrack(it) }
                )
            },
            containerColor = BaseTheme.instance.colors.background
        ) { paddingValues ->
            Column(
                modifier = Modifier.padding(paddingValues),
                verticalArrangement = Arrangement.Top
            ) {
                // Add Permission sections
                PermissionSection(
                    onTrack = onTrack,
                    syncContacts = syncContacts,
                    isQueryEmpty = isQueryEmpty.value,
                    texts = state.value.texts
                )
                // weight(1f) gives the list the height left below the permission section. The
                // content is remembered against the callbacks, the context and the State holder
                // rather than its value. It also receives the remembered State objects, so state
                // changes do not rebuild it.
                LazyColumn(
                    state = sectionsListState,
                    modifier = Modifier
                        .weight(
                            1f
                        ),
                    content = remember(onTrack, onViewEvent, context, state, onItemClick) {
                        SearchScreenLazyColumnContent(
                            state = state,
                            onTrack = onTrack,
                            onViewEvent = onViewEvent,
                            context = context,
                            requester = focusRequester,
                            isQueryEmpty = isQueryEmpty,
                            showSheet = showBottomSheet,
                            onItemClick = onItemClick
                        )
                    }
                )
            }
        }
    }
}
