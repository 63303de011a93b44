/*
 * Renders the search dashboard. It collects the view model's search state and shows a loading
 * screen while loading; otherwise it shows a scaffold with the search input in its top bar, an
 * optional contacts permission card, and a list that pins an action row once a query is typed.
 * Effects keyed on single state fields pass one-shot state to the host's callbacks: snackbar
 * messages, deeplink events, exceptions and error screens. Typed text and an incoming ocrQuery
 * both reach the view model as SearchEvent.Search. Contacts permission is handled two ways: the
 * card's button runs managePermissionRequest, and a lifecycle observer re-checks the grant on
 * resume.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.screens.search

import android.Manifest
import android.content.Context
import android.view.View
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.k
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
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.LocalView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.quanerex.android.andes_integrations.compose.theme.AndesTheme
import com.quanerex.android.mobile_permissions.permissions.Permission
import com.quanerex.android.mobile_permissions.permissions.PermissionManager
import com.mercadopago.android.digital_accounts_components.track_handler.model.Track
import com.mercadopago.android.moneyout.commons.extensions.openAppSettings
import com.mercadopago.android.moneyout.commons.tracking.clearSearchTrack
import com.mercadopago.android.moneyout.commons.tracking.createTrack
import com.mercadopago.android.moneyout.commons.utils.BasicPermissionRequest
import com.mercadopago.android.moneyout.commons.utils.PermissionResult
import com.mercadopago.android.moneyout.commons.utils.buildErrorInfo
import com.mercadopago.android.moneyout.commons.utils.compose.events.EventEffect
import com.mercadopago.android.moneyout.commons.utils.compose.keyboardVisibilityEffect
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.search.SearchEvent
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables.ContactsPermissionCard
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables.LabelLinkData
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables.SearchActionRow
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables.searchInput.SearchRecentInput
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables.topBar.BaseTopAppBar
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.models.DashboardAction
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.screens.home.launchOcrScanner
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.screens.loading.LoadingScreen
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.viewmodels.search.UnifiedSearchFragmentViewModel
import com.mercadopago.android.multiplayer.commons.dto.interactionscreen.InteractionScreen
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * hasPermission controls both whether the contacts card is shown and whether the resume observer
 * acts. setPermissionCard(false) hides the card. ocrQuery and inputMessage start a search from
 * outside the input.
 */
@OptIn(ExperimentalFoundationApi::class)
@Suppress("LongMethod")
@Composable
fun SearchDashboardScreen(
    viewModel: UnifiedSearchFragmentViewModel,
    onBack: () -> Unit,
    onActions: (DashboardAction) -> Unit,
    onSnackBarError: (String) -> Unit,
    onSnackBarSuccess: (String) -> Unit,
    onDeeplinkFromInput: (String, String) -> Unit,
    hasPermission: Boolean,
    setPermissionCard: (Boolean) -> Unit,
    ocrQuery: String? = null,
    inputMessage: String? = null,
    syncContacts: () -> Unit,
    hideKeyboard: () -> Unit,
    onTrack: (Track) -> Unit,
    hint: String? = null,
    onItemClick: (String, String) -> Unit,
    showErrorScreen: (Exception, HashMap<String, String>) -> Unit,
    showSnackBarErrorScreen: (String, Exception, HashMap<String, String>) -> Unit,
    showInteractionScreen: ((String, InteractionScreen) -> Unit)? = null,
    searchActionRowDivider: @Composable () -> Unit
) {
    // Lambdas below read searchState.value when they run, not when they are composed, so clicks
    // and effects always use the newest state.
    val searchState = viewModel.searchState.collectAsState()
    // derivedStateOf makes readers recompose only when emptiness flips. For example, typing "a"
    // and then "ab" flips it once, from true to false.
    val isQueryEmpty by remember { derivedStateOf { searchState.value.inputText.isNullOrEmpty() } }
    val context: Context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()
    val lazyState = rememberLazyListState()
    val permissionManager = PermissionManager(context)
    val lifecycle: Lifecycle = LocalLifecycleOwner.current.lifecycle
    val focusManager: FocusManager = LocalFocusManager.current
    // Hides the permission card once the contacts permission was granted outside the app
    val permissionObserver = remember(hasPermission, permissionManager, setPermissionCard, syncContacts) {
        LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME && hasPermission &&
                permissionManager.isPermissionGranted(Permission.ReadContacts)
            ) {
                setPermissionCard(false)
                syncContacts()
            }
        }
    }
    // Results from the activity started through resultLauncher go to the view model, together with
    // the current state and the tracker.
    val resultLauncher =
        rememberLauncherForActivityResult(k()) { result ->
            viewModel.onActivityResult(result, searchState.value, onTrack)
        }
    val view: View = LocalView.current
    // The system back gesture goes to the same onBack as the top bar's back button.
    BackHandler {
        onBack()
    }
    // Keyed on Unit, so init runs once each time the screen enters composition, not on
    // recomposition.
    LaunchedEffect(Unit) {
        viewModel.init()
    }
    // Announces a successful search to accessibility services
    LaunchedEffect(searchState.value.primaryResults, searchState.value.secondaryResults) {
        val primaryResults = searchState.value.primaryResults
        val secondaryResults = searchState.value.secondaryResults
        if (!primaryResults.isNullOrEmpty() || !secondaryResults.isNullOrEmpty()) {
            view.announceForAccessibility(searchState.value.labels?.get("success_search"))
        }
    }

    // snapshotFlow emits on each change of the scrolling flag. The keyboard is hidden when a
    // scroll starts; emissions of false are ignored.
    LaunchedEffect(lazyState) {
        snapshotFlow { lazyState.isScrollInProgress }.collect { isScrolling ->
            if (isScrolling) {
                hideKeyboard()
            }
        }
    }
    // The observer is added while the screen is composed and removed on dispose, so it does not
    // outlive the screen.
    DisposableEffect(lifecycle) {
        lifecycle.addObserver(permissionObserver)
        onDispose { lifecycle.removeObserver(permissionObserver) }
    }

    // Jumps to the top when the query goes from empty to non-empty. Clearing the query does not
    // scroll.
    LaunchedEffect(isQueryEmpty) {
        if (!isQueryEmpty) {
            lazyState.scrollToItem(0)
        }
    }

    // ClearMessages is sent even when no message is present, including on first composition.
    // Sending it after delivery lets an identical message trigger again later.
    LaunchedEffect(searchState.value.snackBarErrorMessage) {
        searchState.value.snackBarErrorMessage?.let { errorMsg ->
            onSnackBarError(errorMsg)
        }
        viewModel.onEvent(SearchEvent.ClearMessages)
    }

    // Same pattern as the error message: forward the success message, then send ClearMessages
    // either way.
    LaunchedEffect(searchState.value.snackBarSuccessMessage) {
        searchState.value.snackBarSuccessMessage?.let { snackbarMsg ->
            onSnackBarSuccess(snackbarMsg)
        }
        viewModel.onEvent(SearchEvent.ClearMessages)
    }

    // True when both lists are null or empty. It drives the action row's empty-state look.
    val hasNoResults = remember {
        derivedStateOf {
            searchState.value.primaryResults.isNullOrEmpty() && searchState.value.secondaryResults.isNullOrEmpty()
        }
    }
    // While this is true, the whole scaffold is swapped for the loading screen.
    val isLoading = remember { derivedStateOf { searchState.value.isLoading } }

    // Runs on first composition and whenever ocrQuery changes; null is skipped. Unlike typing,
    // this search passes inputMessage instead of null.
    LaunchedEffect(ocrQuery) {
        if (ocrQuery != null) {
            viewModel.onEvent(SearchEvent.Search(ocrQuery, inputMessage, searchState.value.searchMetadata))
        }
    }

    // Null or empty deeplinks are ignored. When an interaction screen is present it takes
    // priority, and nothing happens if showInteractionScreen was not given. Otherwise the url is
    // opened with the state's deeplink source.
    EventEffect(searchState.value.deeplinkEvent) { deeplink ->
        deeplink?.takeIf { it.isNotEmpty() }?.let { url ->
            val interactionScreen = searchState.value.interactionScreen
            if (interactionScreen != null) {
                showInteractionScreen?.invoke(url, interactionScreen)
            } else {
                onDeeplinkFromInput(url, searchState.value.deeplinkSource)
            }
        }
    }

    // A non-null exception goes to the full error screen, with error info built from this screen's
    // fixed tags.
    LaunchedEffect(searchState.value.exception) {
        searchState.value.exception?.let { exception ->
            showErrorScreen(
                exception,
                buildErrorInfo(
                    10,
                    "search_dashboard_screen",
                    "launched_effect",
                    null,
                    "state_exception"
                )
            )
        }
    }

    // The error method tag appends "launched_effect" to the stored one. For example, "load"
    // becomes "loadlaunched_effect". The bloc tag is taken from the stored error info.
    LaunchedEffect(searchState.value.snackBarErrorScreen) {
        searchState.value.snackBarErrorScreen?.let { viewErrorScreen ->
            val error = viewErrorScreen.errorInfo["error_method"] + "launched_effect"

            showSnackBarErrorScreen(
                viewErrorScreen.message,
                viewErrorScreen.exception,
                buildErrorInfo(
                    2,
                    "search_dashboard_screen",
                    error,
                    viewErrorScreen.errorInfo["error_bloc"],
                    "state_exception"
                )
            )
        }
    }

    // The callback clears focus from the search input.
    keyboardVisibilityEffect(
        { focusManager.clearFocus() },
    )

    // Leaving the scaffold also discards the OCR icon coordinates and offset remembered inside the
    // input, so they are captured again when the input returns.
    if (isLoading.value) {
        LoadingScreen(
            modifier = Modifier.fillMaxSize()
        )
    } else {
        Scaffold(
            topBar = {
                BaseTopAppBar(
                    topBarItem = searchState.value.topBarItem,
                    onBackClick = { onBack() },
                    searchInput = {
                        var ocrIconCoordinates by remember { mutableStateOf<LayoutCoordinates?>(null) }
                        var ocrIconOffset by remember { mutableStateOf(Offset.Zero) }
                        val state = searchState.value
                        val labelLinkData = state.labelLinkText?.let { text ->
                            LabelLinkData(text, state.labelLinkUrl) {
                                // Reads the newest state at click time. A null url is passed as an
                                // empty string.
                                onDeeplinkFromInput(searchState.value.labelLinkUrl.orEmpty(), searchState.value.deeplinkSource)
                            }
                        }
                        SearchRecentInput(
                            value = state.inputText ?: "",
                            onOcrClick = {
                                launchOcrScanner(
                                    context,
                                    resultLauncher,
                                    searchState.value,
                                    onTrack,
                                    ocrIconCoordinates,
                                    ocrIconOffset
                                )
                            },
                            onValueChange = { query ->
                                viewModel.onEvent(SearchEvent.Search(query, null, searchState.value.searchMetadata))
                            },
                            description = state.inputDescription,
                            ocrIcon = state.ocr?.icon,
                            labelLink = labelLinkData,
                            title = state.title ?: "",
                            onClear = { onTrack(clearSearchTrack()) },
                            onDone = { hideKeyboard() },
                            ocrDescription = state.ocr?.description,
                            placeholder = state.labels?.get("placeholder"),
                            onOcrIconPositioned = { ocrIconCoordinates = it },
                            onOcrIconOffset = { ocrIconOffset = it },
                            clearIconDescription = state.labels?.get("clear_icon"),
                            isInputLoading = state.isInputLoading
                        )
                    },
                    onTrack = { onTrack(it) }
                )
            },
            containerColor = AndesTheme.colors.background
        ) { paddingValues ->
            Column(
                modifier = Modifier.padding(paddingValues),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The card appears only while the permission flag is set and no query is typed.
                // The track is emitted from composition, so it is sent each time this branch is
                // composed. Both the grant path and the dismiss button hide the card.
                if (hasPermission && isQueryEmpty) {
                    onTrack(
                        createTrack(
                            "/money_out/transfers/unified_input/home/agenda/contacts_permission_requested",
                            null
                        )
                    )
                    ContactsPermissionCard(
                        viewModel.getCrowdingTextByKey("contacts_permission_message"),
                        viewModel.getCrowdingTextByKey("contacts_permission_button"),
                        {
                            // Runs the request in the screen's coroutine scope. On a grant it
                            // hides the card and syncs contacts.
                            managePermissionRequest(
                                coroutineScope,
                                context,
                                { setPermissionCard(false) },
                                syncContacts
                            )
                        },
                        { setPermissionCard(false) },
                        viewModel.getCrowdingTextByKey("contacts_permission_dismiss")
                    )
                }

                // weight(1f) gives the list all the height left below the card.
                LazyColumn(
                    modifier = Modifier.weight(1f),
                    state = lazyState,
                ) {
                    // The action row is the list's only content here. As a sticky header it stays
                    // pinned at the top, and it is shown only while a query is typed.
                    if (!isQueryEmpty) {
                        stickyHeader {
                            val state = searchState.value
                            SearchActionRow(
                                onClick = { viewModel.onSearchActionClick(hint, onTrack) },
                                title = state.actionRowTitle ?: "",
                                subtitle = state.actionRowSubtitle,
                                icon = state.actionRowIcon,
                                isEmptyState = hasNoResults.value,
                                style = state.actionRowStyle
                            )
                            searchActionRowDivider()
                        }
                    }
                }
            }
        }
    }
}

/**
 * Asks for READ_CONTACTS without blocking composition and branches on the three possible results.
 */
private fun managePermissionRequest(
    coroutineScope: CoroutineScope,
    context: Context,
    dismissPermissionCard: () -> Unit,
    syncContacts: () -> Unit
) {
    // The scope comes from rememberCoroutineScope, so a pending request is cancelled if the screen
    // leaves composition.
    coroutineScope.launch {
        val requester = BasicPermissionRequest(context)
        val requestPermissionResult = requester.requestPermission(
            Permission.ReadContacts,
            Manifest.permission.READ_CONTACTS
        )
        // On DENIED the card stays visible, so the user can ask again. On DENIED_FOREVER the app
        // settings open instead; if the user grants there, the resume observer hides the card and
        // syncs.
        when (requestPermissionResult) {
            PermissionResult.GRANTED -> {
                dismissPermissionCard()
                syncContacts()
            }

            PermissionResult.DENIED -> {
            }

            PermissionResult.DENIED_FOREVER -> {
                context.openAppSettings()
            }
        }
    }
}
