/*
 * Drives the search dashboard screen. It collects the view model's search state and turns changes
 * in it into side effects: accessibility announcements, snackbars, deeplink navigation, error
 * screens and searches started from an OCR query. It then renders either a loading screen or a
 * scaffold with the search input in the top bar, an optional contacts permission card and a list
 * holding a sticky header. User actions go to the view model as SearchEvent2 events, and their
 * outcome comes back through searchState, which the keyed effects watch. A contacts permission
 * lifecycle observer stays registered while the screen is in composition, and permission requests
 * run in a coroutine through managePermissionRequest.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.screens.search

import android.content.Context
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.LocalView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.quanerex.android.andes_integrations.compose.theme.BaseTheme
import com.quanerex.android.mobile_permissions.permissions.Permission
import com.quanerex.android.mobile_permissions.permissions.PermissionManager
import com.mercadopago.android.digital_accounts_components.track_handler.model.Track
import com.mercadopago.android.moneyout.commons.extensions.requestContactsDenied
import com.mercadopago.android.moneyout.commons.tracking.TrackBuilders
import com.mercadopago.android.moneyout.commons.utils.BasicPermissionRequest
import com.mercadopago.android.moneyout.commons.utils.PermissionResult
import com.mercadopago.android.moneyout.commons.utils.buildErrorMap
import com.mercadopago.android.moneyout.commons.utils.compose.events.EventEffect
import com.mercadopago.android.moneyout.commons.utils.compose.keyboardVisibilityEffect
import com.mercadopago.android.moneyout.features.dashboard.presentation.composables.permission.ContactPermissionObserver
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.search.SearchEvent2
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables.ContactsPermissionCard
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables.searchInput.SearchRecentInput
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables.topBar.BaseTopAppBar
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.screens.loading.LoadingScreen
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.viewmodels.search.UnifiedSearchMepFragmentViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.util.HashMap

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun SearchMepDashboardScreen(
    viewModel: UnifiedSearchMepFragmentViewModel,
    onBack: () -> Unit,
    onSnackBarError: (String) -> Unit,
    onSnackBarSuccess: (String) -> Unit,
    onDeeplinkFromInput: (deeplink: String, inputValue: String) -> Unit,
    showContactsPermission: Boolean,
    setPermissionCard: (Boolean) -> Unit,
    ocrQuery: String? = null,
    inputMessage: String? = null,
    syncContacts: () -> Unit,
    hideKeyboard: () -> Unit,
    onTrack: (Track) -> Unit,
    onItemClick: (rulesOriginId: String?, recipeOriginId: String?) -> Unit,
    showErrorScreen:(exception:Exception, customError: HashMap<String, String>) -> Unit
) {
    // The state is read through .value inside effects and lambdas, so each of those reads sees the
    // latest emission rather than a value captured when the composable first ran.
    val searchState = viewModel.searchState.collectAsState()
    BackHandler {
        onBack()
    }

    // Both a null and an empty query count as empty. derivedStateOf makes readers recompose only
    // when emptiness flips, not on every character typed.
    val isQueryEmpty by remember {
        derivedStateOf {
            searchState.value.searchQuery.isNullOrEmpty()
        }
    }

    val context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()
    val listState = rememberLazyListState()
    val permissionManager = PermissionManager(context)
    val lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current
    val lifecycle: Lifecycle = lifecycleOwner.lifecycle
    val focusManager: FocusManager = LocalFocusManager.current

    // The observer is rebuilt whenever any of these keys changes, for example when
    // showContactsPermission goes from true to false.
    val observer = remember(
        showContactsPermission, permissionManager, setPermissionCard, syncContacts
    ) {
        ContactPermissionObserver(
            showContactsPermission = showContactsPermission,
            permissionManager = permissionManager,
            setPermissionCard = setPermissionCard,
            synContacts = syncContacts
        )
    }

    val view = LocalView.current

    // The Unit key makes init run once each time the screen enters composition, not on
    // recomposition.
    LaunchedEffect(Unit) {
        viewModel.init()
    }

    // Announces a successful search to accessibility services once any result list has content
    LaunchedEffect(searchState.value.contacts, searchState.value.results) {
        // A non-empty list of either kind is enough. The announced text is the "success_search"
        // entry of the description map.
        if (!searchState.value.contacts.isNullOrEmpty() || !searchState.value.results.isNullOrEmpty()) {
            view.announceForAccessibility(searchState.value.searchDescription?.get("success_search"))
        }
    }

    // Hides the keyboard while the list is being scrolled
    LaunchedEffect(listState) {
        // snapshotFlow emits only when the flag changes, so the keyboard is hidden once when a
        // scroll starts, and nothing happens when the flag returns to false.
        snapshotFlow { listState.isScrollInProgress }
            .collect { isScrolling ->
                if (isScrolling) {
                    hideKeyboard()
                }
            }
    }

    // The observer is registered when the effect starts. The returned LifecycleObserverDisposable
    // removes it when the screen leaves composition or the lifecycle key changes, so no observer
    // outlives the screen.
    DisposableEffect(lifecycle) {
        lifecycle.addObserver(observer)
        LifecycleObserverDisposable(lifecycle, observer)
    }

    // The effect is keyed on emptiness, not on the query text. Going from "" to "a" scrolls the
    // list to the top, but "a" to "ab" does not re-run, and clearing the query does not scroll.
    LaunchedEffect(isQueryEmpty) {
        if (!isQueryEmpty) {
            listState.scrollToItem(0)
        }
    }

    // The message is forwarded only when it is non-null. OnMessageShown is sent each time the key
    // changes, so the view model can clear the message it has already shown.
    LaunchedEffect(searchState.value.snackBarError) {
        searchState.value.snackBarError?.let { onSnackBarError(it) }
        viewModel.onEvent(SearchEvent2.OnMessageShown)
    }

    LaunchedEffect(searchState.value.snackBarSuccess) {
        searchState.value.snackBarSuccess?.let { onSnackBarSuccess(it) }
        viewModel.onEvent(SearchEvent2.OnMessageShown)
    }

    val isLoading by remember {
        derivedStateOf {
            searchState.value.loading
        }
    }

    // Each distinct non-null OCR query starts a search with the current input message, the same
    // event the search input sends.
    LaunchedEffect(ocrQuery) {
        if (ocrQuery != null) {
            viewModel.onEvent(SearchEvent2.OnSearchButtonClicked(ocrQuery, inputMessage))
        }
    }

    // Only a non-empty deeplink is forwarded, paired with the input value held in state at that
    // moment. A null or empty deeplink is ignored.
    EventEffect(searchState.value.deeplinkEvent) { deeplink ->
        deeplink?.takeIf { it.isNotEmpty() }?.let {
            onDeeplinkFromInput(it, searchState.value.inputValue)
        }
    }

    // The effect runs again only when the exception instance changes, and a null exception shows
    // nothing.
    LaunchedEffect(searchState.value.exception) {
        searchState.value.exception?.let { exception ->
            showErrorScreen(
                exception,
                buildErrorMap(10, "search_mep_dashboard_screen", "launched_effect", null, "state_exception")
            )
        }
    }

    // The callback clears focus from whichever element holds it.
    keyboardVisibilityEffect({ focusManager.clearFocus() })

    // While loading, the whole screen is replaced, so none of the scaffold content or its tracking
    // is composed.
    if (isLoading) {
        LoadingScreen(modifier = Modifier.fillMaxSize())
    } else {
        val containerColor = BaseTheme.getColors().background
        // The input submits through OnSearchButtonClicked, just like the OCR path. A scan click
        // only sends a track event, and a null hint or query is shown as an empty string.
        Scaffold(containerColor = containerColor,
            topBar = {
                BaseTopAppBar(
                    navIcon = searchState.value.navIcon,
                    startAction = {
                        SearchRecentInput(
                            label = searchState.value.searchHint ?: "",
                            onClick = {},
                            onAction = { action ->
                                viewModel.onEvent(
                                    SearchEvent2.OnSearchButtonClicked(action, inputMessage)
                                )
                            },
                            errorMessage = searchState.value.searchErrorMessage,
                            inputValue = null,
                            searchOnChanged = searchState.value.searchQuery ?: "",
                            onScanClick = {
                                onTrack.invoke(
                                    TrackBuilders.createEventTrack(
                                        "/money_out/transfers/unified_input_mep/home/ocr",
                                        null
                                    )
                                )
                            },
                            onDone = { hideKeyboard() },
                            ocrDescription = searchState.value.ocr?.description,
                            placeholder = searchState.value.searchDescription?.get("placeholder"),
                            searchDescription = searchState.value.searchDescription?.get("clear_icon")
                        )
                    },
                    onBack = onBack,
                    onTrack = onTrack
                )
            }) { innerPadding ->
            Column(
                modifier = Modifier.padding(innerPadding),
                verticalArrangement = Arrangement.Top
            ) {
                // The card appears only while permission is pending and the query is empty, so
                // typing hides it without dismissing it. Its three texts are looked up by key from
                // the view model.
                if (showContactsPermission && isQueryEmpty) {
                    onTrack.invoke(
                        TrackBuilders.createEventTrack(
                            "/money_out/transfers/unified_input_mep/home/agenda/contacts_permission_requested",
                            null
                        )
                    )
                    val messageText =
                        viewModel.getCrowdingTextByKey("contacts_permission_message")
                    val buttonText =
                        viewModel.getCrowdingTextByKey("contacts_permission_button")
                    val dismissText =
                        viewModel.getCrowdingTextByKey("contacts_permission_dismiss")

                    ContactsPermissionCard(messageText = messageText,
                        buttonText = buttonText,
                        onAcceptPermission = {
                            managePermissionRequest(
                                coroutineScope = coroutineScope,
                                context = context,
                                dismissPermissionCard = { setPermissionCard.invoke(false) },
                                syncContacts = syncContacts
                            )
                        },
                        onDismissPermission = {
                            setPermissionCard.invoke(false)
                        },
                        dismissText = dismissText
                    )
                }
                // The weight makes the list take the height left below the optional card. Its only
                // content is the sticky header.
                LazyColumn(
                    modifier = Modifier.weight(1f),
                    state = listState
                ) {
                    stickyHeader {
                        StickyHeaderContent(
                            onTrack = onTrack,
                            viewModel = viewModel,
                            state = searchState,
                            isQueryEmpty = isQueryEmpty
                        )
                    }
                }
            }
        }
    }
}

/**
 * The request runs in the screen's coroutine scope, which is cancelled when the screen leaves
 * composition.
 */
private fun managePermissionRequest(
    coroutineScope: CoroutineScope,
    context: Context,
    dismissPermissionCard: () -> Unit,
    syncContacts: () -> Unit
) {
    coroutineScope.launch {
        val permissionRequest = BasicPermissionRequest(context = context)
        when (permissionRequest.requestPermission(
            permission = Permission.ReadContacts, name = android.Manifest.permission.READ_CONTACTS
        )) {
            // On a grant, the card is hidden first and then contacts are synced.
            PermissionResult.GRANTED -> {
                dismissPermissionCard()
                syncContacts()
            }

            // A plain denial leaves the card visible, so the user can accept again.
            PermissionResult.DENIED -> Unit

            // A permanent denial cannot be re-asked through the dialog, so it is handed to
            // requestContactsDenied together with the context.
            PermissionResult.DENIED_FOREVER -> {
                requestContactsDenied(context)
            }
        }
    }
}
