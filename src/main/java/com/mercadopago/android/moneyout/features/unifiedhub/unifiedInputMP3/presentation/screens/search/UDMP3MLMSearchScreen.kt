/*
 * Draws the money-out search screen in Compose and wires it to the caller through callbacks, with
 * `SearchState` as the only input data. The public composable first checks a crowding text and
 * leaves the screen when it is blank. Otherwise it registers lifecycle, permission, accessibility,
 * OCR, navigation, error and ambiguity effects, then shows either a loading screen or the private
 * `SearchContent`. A resume counter, updated by a lifecycle observer, drives the
 * contacts-permission check on every resume. `SearchContent` keeps a local query, synced with the
 * `TransferSessionRepository` singleton so the text can outlive this screen, and builds the
 * header, search field, permission card and results list.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.presentation.screens.search

import android.app.Activity
import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.LocalView
import androidx.core.app.ActivityCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.quanerex.android.mobile_permissions.permissions.Permission
import com.quanerex.android.mobile_permissions.permissions.PermissionManager
import com.quanerex.android.mp3.components.header.FujiHeaderAction
import com.quanerex.android.mp3.components.header.FujiHeaderHierarchy
import com.quanerex.android.mp3.components.header.FujiHeaderProperties
import com.quanerex.android.mp3.components.image.FujiImageSource
import com.quanerex.android.mp3.components.snackbar.rememberFujiSnackBarState
import com.quanerex.android.mp3.components.view.FujiView
import com.quanerex.android.mp3.foundations.FujiTheme
import com.mercadopago.android.digital_accounts_components.bottom_sheet.data.BottomSheetModel
import com.mercadopago.android.digital_accounts_components.track_handler.model.Track
import com.mercadopago.android.moneyout.commons.trackHandler.model.TrackResponse
import com.mercadopago.android.moneyout.commons.tracking.TrackBuilders
import com.mercadopago.android.moneyout.commons.utils.compose.events.EventEffect
import com.mercadopago.android.moneyout.commons.utils.compose.keyboardVisibilityEffect
import com.mercadopago.android.moneyout.commons.utils.buildErrorMap
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabe.data.entities.FormResponse
import com.mercadopago.android.moneyout.features.unifiedhub.transfer.TransferSessionRepository
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.search.SearchEvent2
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.dtos.Header
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.dtos.ProfileItem
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.models.AmbiguityBottomSheetData
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.screens.loading.LoadingScreen
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.screens.search.SearchState
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.composables.ContactsPermissionCard
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.composables.RecentInputSearchTextField
import com.mercadopago.android.multiplayer.commons.dto.interactionscreen.InteractionScreen
import com.mercadopago.android.multiplayer.fundsmovements.dto.bottomsheet.UnifiedBottomSheet

/**
 * Search screen of the unified input.
 *
 * Features:
 * - Search input field with OCR capability
 * - Contacts permission card
 * - Search results list
 */
@Composable
fun UDMP3MLMSearchScreen(
    uiState: SearchState,
    onQueryChange: (String) -> Unit,
    onEvent: (SearchEvent2) -> Unit,
    onBack: () -> Unit,
    onActions: (Type: String, option: ProfileItem.Options?, data: HashMap<String, String?>, isEnd: Boolean) -> Unit,
    onNavigation: (String, String) -> Unit,
    ocrQuery: String? = null,
    searchHeader: Header.Search? = null,
    onTrack: (Track) -> Unit,
    onItemClick: (String, String) -> Unit,
    showErrorScreen: (Exception, HashMap<String, String>) -> Unit,
    showInteractionScreen: ((String, InteractionScreen) -> Unit)? = null,
    showUnifiedBottomSheet: ((UnifiedBottomSheet) -> Unit)? = null,
    showBottomSheetOcr: ((String, BottomSheetModel, FormResponse.ImageConfirmationBottomSheet) -> Unit),
    searchActionRowDivider: (@Composable () -> Unit),
    flow: String? = null,
    hasPermission: Boolean,
    setPermissionCard: (Boolean) -> Unit,
    syncContacts: () -> Unit,
    getCrowdingTextByKey: (String) -> String,
    selectedAction: String? = null,
    onSelectedActionChange: () -> Unit,
    ambiguityBottomSheet: ((AmbiguityBottomSheetData) -> Unit)? = null
) {
    // If crowding is empty, go back and return
    val message = remember { getCrowdingTextByKey("contacts_permission_message") }
    // `message` is remembered, so the crowding lookup runs only on the first composition. When it
    // is blank, `onBack` runs once and the early return skips everything after it, including the
    // `BackHandler` and every effect below.
    if (message.isBlank()) {
        LaunchedEffect(Unit) { onBack() }
        return
    }
    
    // Handle back press
    BackHandler { onBack() }

    val view = LocalView.current
    val context = LocalContext.current
    // This is not remembered, so a new `PermissionManager` is built on each recomposition. Each
    // effect uses the instance that was current when it launched.
    val permissionManager = PermissionManager(context)

    // --- Lifecycle-aware contacts permission handling ---
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    // Starts at 0 and goes up by one on each ON_RESUME. A lifecycle already resumed when the
    // observer is added delivers onResume right away, so entering the screen gives 1. Returning
    // from system settings gives 2, and so on.
    val lifecycleResumeCount = remember { mutableStateOf(0) }
    // Holds a `MutableState` (not delegated), so the flag is read and written through `.value`. It
    // is remembered, so "session" here means the life of this composition.
    var hasRequestedPermissionInSession = remember { mutableStateOf(false) }
    val scope = rememberCoroutineScope()
    // Keyed on the lifecycle object, so the observer is registered again only if the owner's
    // lifecycle changes. Removing it on dispose stops a stale observer from bumping the counter.
    DisposableEffect(lifecycle) {
        val observer = object : DefaultLifecycleObserver {
            override fun onResume(owner: LifecycleOwner) {
                lifecycleResumeCount.value++
            }
        }
        lifecycle.addObserver(observer)
        onDispose { lifecycle.removeObserver(observer) }
    }

    // Re-runs whenever the resume counter changes. The `> 0` guard ignores the initial launch,
    // which happens before any resume.
    LaunchedEffect(lifecycleResumeCount.value) {
        if (lifecycleResumeCount.value > 0) {
            // Already granted, for example after the user enabled it in settings and came back:
            // the card is hidden and contacts are synced on every such resume.
            if (permissionManager.isGranted(Permission.ReadContacts)) {
                setPermissionCard(false)
                syncContacts()
            } else {
                // Only once per session show the system dialog, always show the card
                setPermissionCard(true)
                // Only the first resume may reach the system dialog. Later resumes only keep the
                // card visible.
                if (lifecycleResumeCount.value == 1) {
                    // Use shouldShowRequestPermissionRationale to detect "Don't ask again"
                    val shouldShow = ActivityCompat.shouldShowRequestPermissionRationale(
                        context as Activity,
                        "android.permission.READ_CONTACTS"
                    )
                    val isGranted = permissionManager.isGranted(Permission.ReadContacts)
                    if (shouldShow && !isGranted && !hasRequestedPermissionInSession.value) {
                        hasRequestedPermissionInSession.value = true
                        // The flag is set before the request so this branch cannot start a second
                        // one in the same composition. `managePermissionRequest` gets the scope,
                        // the context, a callback that hides the card, and the contacts sync.
                        managePermissionRequest(scope, context, { setPermissionCard(false) }, syncContacts)
                    }
                }
            }
        }
    }

    // Keyed on both lists, so an announcement goes out after each change that leaves at least one
    // list non-empty. The text is looked up under "success_search" and may be null.
    LaunchedEffect(uiState.searchResults, uiState.suggestions) {
        if (uiState.searchResults.isNullOrEmpty().not() || uiState.suggestions.isNullOrEmpty().not()) {
                view.announceForAccessibility(uiState.texts?.get("success_search"))
        }
    }

    // Each distinct non-null OCR result is pushed through `onQueryChange` once. A null value is
    // ignored.
    LaunchedEffect(key1 = ocrQuery) {
        if (ocrQuery != null) {
            onQueryChange(ocrQuery)
        }
    }

    // While "gallery" is the selected action, each change to a non-empty query emits an Input
    // event. Typing in the field clears the selection through `onSelectedActionChange`.
    LaunchedEffect(selectedAction, uiState.query) {
        if (selectedAction == "gallery" && uiState.query.isNullOrEmpty().not()) {
            onEvent(SearchEvent2.Input("input", selectedAction))
        }
    }

    // Handle navigation and event effects
    com.mercadopago.android.moneyout.commons.utils.compose.events.EventEffect { event ->
        event?.takeIf { it.isNotEmpty() }?.let {
            // Empty events are dropped before this point. The order sets the priority: interaction
            // screen, then unified bottom sheet, then plain navigation. If the matching optional
            // callback is null, nothing happens and there is no fallback to navigation.
            when {
                // Handle interaction screen first (e.g., scan screen)
                uiState.interactionScreen != null -> {
                    showInteractionScreen?.invoke(it, uiState.interactionScreen!!)
                }
                
                // Handle unified bottom sheet
                uiState.unifiedBottomSheet != null -> {
                    showUnifiedBottomSheet?.invoke(uiState.unifiedBottomSheet!!)
                }
                
                // Handle regular navigation
                else -> onNavigation(it, uiState.navigationData)
            }
        }
    }

    // Error handling
    LaunchedEffect(uiState.exception) {
        // A non-null exception is passed to `showErrorScreen` with a fixed error map that names
        // this screen and effect.
        uiState.exception?.let {
            showErrorScreen(it, buildErrorMap(10, "search_dashboard_screen", "launched_effect", null, "state_exception"))
        }
    }

    // Ambiguity state handling
    com.mercadopago.android.moneyout.commons.utils.compose.events.EventEffect { isAmbiguous ->
        if (isAmbiguous == true) {
            // Nothing is shown unless the event is exactly true and the state carries ambiguity
            // data.
            uiState.ambiguityBottomSheetData?.let {
                ambiguityBottomSheet?.invoke(it)
            }
        }
    }

    // Loading screen check
    if (uiState.isLoading) {
        // While loading, the whole content is replaced, but the effects registered above keep
        // running.
        LoadingScreen(Modifier.fillMaxSize())
    } else {
        // Main search content
        uiState.context = context
        // The adapter passed as `onItemClick` drops the `TrackResponse` argument and forwards only
        // the value and type.
        SearchContent(
            uiState,
            flow,
            selectedAction,
            onSelectedActionChange,
            searchHeader,
            onQueryChange,
            onEvent,
            onBack,
            onActions,
            showBottomSheetOcr,
            onNavigation,
            { value, type, _ -> onItemClick(value, type) },
            searchActionRowDivider,
            hasPermission,
            setPermissionCard,
            syncContacts,
            getCrowdingTextByKey,
            onTrack
        )
    }
}

/**
 * Lays out the header, search field, optional permission card and results list inside a
 * `FujiView`. It keeps its own copy of the query so typing is not overwritten by small lags in
 * `uiState.query`.
 */
@Composable
private fun SearchContent(
    uiState: SearchState,
    flow: String?,
    selectedAction: String?,
    onSelectedActionChange: () -> Unit,
    searchHeader: Header.Search?,
    onQueryChange: (String) -> Unit,
    onEvent: (SearchEvent2) -> Unit,
    onBackAction: () -> Unit,
    onActions: (Type: String, option: ProfileItem.Options?, data: HashMap<String, String?>, isEnd: Boolean) -> Unit,
    showBottomSheetOcr: ((String, BottomSheetModel, FormResponse.ImageConfirmationBottomSheet) -> Unit),
    onNavigation: (String, String) -> Unit,
    onItemClick: (String, String, TrackResponse) -> Unit,
    searchActionRowDivider: (@Composable () -> Unit),
    hasPermission: Boolean,
    setPermissionCard: (Boolean) -> Unit,
    syncContacts: () -> Unit,
    getCrowdingTextByKey: (String) -> String,
    onTrack: (Track) -> Unit
) {
    val context = LocalContext.current

    // A process-wide singleton. Its `searchQuery` seeds the field when the screen is recreated.
    val repository = remember { TransferSessionRepository.getInstance() }

    // Use a local state variable to track the current input text
    var localSearchQuery by remember { 
        // The first non-empty source wins: the repository query, then `uiState.query`, then an
        // empty string.
        mutableStateOf(repository.searchQuery.takeIf { it.isNotEmpty() } ?: uiState.query ?: "") 
    }
    
    // Update local state when the query changes, but only when necessary
    LaunchedEffect(uiState.query) {
        val newQuery = uiState.query ?: ""
        // External query changes are adopted only when they clear the field or differ in length by
        // more than 3. Example: local "abc", new "abcdefg" (difference 4) is adopted; new "abcd"
        // (difference 1) keeps "abc". The repository is updated only here.
        if (newQuery != localSearchQuery && (newQuery.isEmpty() || kotlin.math.abs(newQuery.length - localSearchQuery.length) > 3)) {
            localSearchQuery = newQuery
            repository.searchQuery = newQuery
        }
    }
    
    var showTextLink by remember { mutableStateOf(false) }
    
    // Initialize text link visibility
    LaunchedEffect(Unit) {
        // The link state starts false and turns true after the first composition. `textLinkAlpha`
        // therefore animates from 0 to 1 over 300 ms.
        showTextLink = true
    }
    
    val focusManager = LocalFocusManager.current

    val fsSnackBarState = rememberFujiSnackBarState()

    // Calculate smooth alpha for text link fade-out
    val textLinkAlpha by animateFloatAsState(
        targetValue = if (showTextLink) 1f else 0f,
        animationSpec = TweenSpec(
            durationMillis = 300,
            easing = CubicBezierEasing(0.3f, 0f, 1f, 1f)
        ),
        label = "textLinkAlpha"
    )

    val coroutineScope = rememberCoroutineScope()
    // Keyed on the message id, so each new message shows the snackbar once.
    // `ClearSnackBarMessages` is sent after `show()` returns.
    LaunchedEffect(uiState.snackbarMessage?.id) {
        if (uiState.snackbarMessage != null) {
            fsSnackBarState.show()
            onEvent(SearchEvent2.ClearSnackBarMessages)
        }
    }

    val listState = rememberLazyListState()
    // Each `remember` is keyed on the value it wraps, so its derived state is rebuilt whenever
    // that `uiState` field changes.
    val isQueryEmpty by remember(uiState.isQueryEmpty) { derivedStateOf { uiState.isQueryEmpty } }
    val sections by remember(uiState.searchSections) { derivedStateOf { uiState.searchSections } }
    val fieldState by remember(uiState.textFieldState) { derivedStateOf { uiState.textFieldState } }
    // Runs on first composition and whenever emptiness flips. A non-empty query jumps the list
    // back to its first item.
    LaunchedEffect(isQueryEmpty) {
        // Scroll to top when the query is not empty
        if (!isQueryEmpty) {
            listState.scrollToItem(0)
        }
    }

    // Receives a callback that clears focus from the search field.
    keyboardVisibilityEffect({ focusManager.clearFocus() })

    val backAction = FujiHeaderAction.back { onBackAction() }
    
    val headerHierarchy = FujiHeaderHierarchy.L1(backAction)
    
    // For trusted_contacts flow, show styled title instead of emojified title
    val headerTitle = if (flow == "trusted_contacts") {
        // Only the trusted_contacts flow gets a header title. Every other flow passes null.
        uiState.title
    } else {
        null
    }
    
    // For trusted_contacts flow, add custom action
    val headerActions = if (flow == "trusted_contacts") {
        // A missing top bar item yields an empty icon URL and an empty content description. The
        // action calls `onNavigation` with two empty strings.
        val topBarItem = uiState.topBarItem
        val iconUrl = topBarItem?.getIcon() ?: ""
        val accessibilityLabel = topBarItem?.getTitle() ?: ""
        listOf(
            FujiHeaderAction(
                iconSource = FujiImageSource.Icon.Custom(
                    iconUrl,
                ),
                contentDescription = accessibilityLabel,
                displayMode =FujiHeaderAction.DisplayMode.ICON,
                onClick = { 
                    onNavigation("", "")
                }
            )
        )
    } else {
        emptyList()
    }
    
    val headerProps = FujiHeaderProperties(
        hierarchy = headerHierarchy,
        title = headerTitle,
        actions = headerActions,
    )

    FujiView(headerProps) { padding ->
        Box(modifier = Modifier
            .padding(padding)) {
            Column {
                // Search text field
                val sheetData = searchHeader
                val ocrIcon = sheetData?.getOcr()?.getIcon() ?: uiState.ocr?.getIcon()
                val placeHolderSearch = sheetData?.getPlaceholder() ?: uiState.placeholder ?: ""
                RecentInputSearchTextField(
                    Modifier.padding(
                        start = FujiTheme.spacing.spacing400,
                        top = FujiTheme.spacing.spacing600,
                        end = FujiTheme.spacing.spacing400
                    ),
                    placeHolderSearch,
                    { focusManager.clearFocus() },
                    ocrIcon,
                    uiState.ocr?.getDescription(),
                    uiState.textFieldState,
                    { newQuery ->
                        localSearchQuery = newQuery
                        // Local state is updated before forwarding, so the field shows the new
                        // text even if `uiState.query` lags. Clearing the selected action
                        // afterwards stops the gallery effect from re-emitting.
                        onQueryChange(newQuery)
                        if (selectedAction != null) {
                            onSelectedActionChange()
                        }
                    },
                    localSearchQuery,
                    uiState.texts?.get("placeholder"),
                    {},
                    true,
                    false,
                    fieldState,
                ) {
                }

                // Always show contacts permission card if needed, even if there are suggestions
                if (hasPermission && isQueryEmpty) {
                        // Track when the contacts permission card is shown
                        onTrack(
                            TrackBuilders.createTrack(
                                "/money_out/transfers/unified_input/home/agenda/contacts_permission_requested",
                                null
                            )
                        )
                        // Shown only while `hasPermission` is true and the query is empty. The
                        // track call sits in the composable body, so it runs on each recomposition
                        // in which the card is displayed. Its button starts the same permission
                        // request as the first-resume path.
                        ContactsPermissionCard(
                            modifier = Modifier.padding(
                                start = FujiTheme.spacing.spacing400,
                                top = FujiTheme.spacing.spacing600,
                                end = FujiTheme.spacing.spacing400
                            ),
                            message = getCrowdingTextByKey("contacts_permission_message"),
                            buttonText = getCrowdingTextByKey("contacts_permission_button"),
                            onAction = {
                                managePermissionRequest(coroutineScope, context, { setPermissionCard(false) }, syncContacts)
                            },
                            onDismiss = { setPermissionCard(false) },
                            dismissText = getCrowdingTextByKey("contacts_permission_dismiss")
                        )

                    }

                // Takes all remaining height in the column and shares `listState` with the
                // scroll-to-top effect.
                LazyColumn(
                    modifier = Modifier.weight(1f),
                    state = listState,
                ) {
                }
            }
            // Pinned to the bottom edge of the padded box, over the column's content.
            Box(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth()
            ) {
                FujiView {
                }
            }

        }
    }
}
