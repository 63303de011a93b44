/*
 * Builds the search dashboard screen: it collects the view model's UI state, shows an optional
 * contacts permission card and renders the results in a lazy list below it. The collected state
 * drives both the accessibility announcement and the list content. Scroll-related state from the
 * shared list state hides the keyboard, and a changed OCR query moves the list. The caller
 * supplies every user action as a callback, so this composable only wires them to the card and the
 * list.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.screens.search

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.LocalView
import androidx.lifecycle.LifecycleEventObserver

import com.mercadopago.android.digital_accounts_components.track_handler.model.Track
import com.mercadopago.android.moneyout.commons.tracking.TrackingEvents
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.data.DashboardTexts
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables.DashboardComposables
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.viewmodels.SearchDashboardViewModel

import kotlin.jvm.functions.Function4

import kotlinx.coroutines.launch

/**
 * Search dashboard screen.
 * Contains permission card and lazy column with search results.
 */
@Composable
fun SearchDashboardPreview(
    viewModel: SearchDashboardViewModel,
    onBack: () -> Unit,
    onActions: Function4,
    onSnackBarError: (String) -> Unit,
    onSnackBarSuccess: (String) -> Unit,
    onDeeplinkFromInput: (String, String) -> Unit,
    showPermissionCard: Boolean,
    setPermissionCard: (Boolean) -> Unit,
    ocrQuery: String,
    syncContacts: () -> Unit,
    hideKeyboard: () -> Unit,
    onTrack: (Track) -> Unit,
    onItemClick: (String, String) -> Unit,
    showErrorScreen: (Exception) -> Unit,
) {
    // This scope is tied to the composition, so a syncContacts launch from the card's confirm
    // button is cancelled when the screen leaves composition.
    val scope = rememberCoroutineScope()

    val context = LocalContext.current
    val view = LocalView.current
    val lazyState = rememberLazyListState()
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    // The observer is remembered so that the same instance is added and later removed by the
    // DisposableEffect below.
    val observer = remember { LifecycleEventObserver { _, _ -> } }
    // remember has no key, so this keeps the value from the first ocrQuery across recompositions.
    val isQueryEmpty by remember { mutableStateOf(ocrQuery.isEmpty()) }
    val state by viewModel.uiState.collectAsState()
    // Nothing here assigns this value, so searchResultsContent always receives false from this
    // screen.
    val isActive by remember { mutableStateOf(false) }

    // Effects
    LaunchedEffect(Unit) {
        // The Unit key runs this only once, when the screen enters composition, not on each
        // recomposition.
        viewModel.onScreenStart()
    }

    // The effect reruns on every new state. For example, empty results with non-empty extraResults
    // still trigger an announcement, but if both are null or empty, nothing is read out.
    LaunchedEffect(state) {
        // Announce only when there is something to read out
        if (state.results.isNullOrEmpty()) {
            if (!state.extraResults.isNullOrEmpty()) {
                view.announceForAccessibility(state.accessibilityTexts?.get("success_search"))
            }
        } else {
            view.announceForAccessibility(state.accessibilityTexts?.get("success_search"))
        }
    }

    LaunchedEffect(lazyState) {
        // snapshotFlow emits again whenever the Compose state read inside it changes, and each
        // true emission hides the keyboard.
        snapshotFlow { lazyState.a() }
            .collect { isScrolling ->
                if (isScrolling) hideKeyboard()
            }
    }

    // Keyed on lifecycle, so if the owner changes, the old registration is removed before the new
    // one is added.
    DisposableEffect(lifecycle) {
        lifecycle.addObserver(observer)
        onDispose { lifecycle.removeObserver(observer) }
    }

    LaunchedEffect(ocrQuery) {
        if (!isQueryEmpty) {
            // The effect reruns each time ocrQuery changes, but it only acts when the remembered
            // initial query was non-empty.
            LazyListState.g(lazyState, 0)
        }
    }

    Scaffold { padding ->
        Column(modifier = Modifier.padding(padding)) {
            // Contacts permission card
            if (showPermissionCard && isQueryEmpty) {
                // This runs during composition, so the track is sent on every recomposition while
                // the card is shown.
                onTrack.invoke(
                    TrackingEvents.buildTrack("/money_out/transfers/unified_input/home/agenda/contacts_permission_requested", null)
                )
                // viewModel.texts must be a DashboardTexts for these casts to succeed.
                DashboardComposables.ContactsPermissionCard(
                    message = (viewModel.texts as DashboardTexts).getText("contacts_permission_message"),
                    buttonText = (viewModel.texts as DashboardTexts).getText("contacts_permission_button"),
                    onConfirm = { scope.launch { syncContacts.invoke() } },
                    onDismiss = { setPermissionCard(false) },
                    dismissButtonText = (viewModel.texts as DashboardTexts).getText("contacts_permission_dismiss")
                )
            }

            // Search results list
            LazyColumn(
                state = lazyState,
                modifier = Modifier.weight(1f)
            ) {
                // The weight gives the list whatever height the permission card leaves free in the
                // Column.
                searchResultsContent(
                    onTrack = onTrack,
                    isQueryEmpty = isQueryEmpty,
                    viewModel = viewModel,
                    state = state,
                    isActive = isActive,
                    onActions = onActions,
                    onItemClick = onItemClick
                )
            }
        }
    }
}
