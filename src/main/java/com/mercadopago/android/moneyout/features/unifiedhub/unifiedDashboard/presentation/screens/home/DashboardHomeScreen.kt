/*
 * Renders a dashboard home screen from a state holder supplied by the caller, and sends user
 * actions to a view model as DashboardEvent values. On first composition it initializes the view
 * model and checks the contacts permission to choose between showing a permission card and syncing
 * contacts. It also starts collecting clipboard events. Error and success messages go to snackbar
 * callbacks and are then cleared through an event. Until dashboard data exists only a loading
 * screen is drawn; after that a scaffold with a search header shows a status screen, an
 * empty-favorites screen or the contact content, followed by a coach mark.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.screens.home

import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.k
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import com.quanerex.android.andes_integrations.compose.theme.BaseTheme
import com.quanerex.android.mobile_permissions.permissions.Permission
import com.quanerex.android.mobile_permissions.permissions.PermissionManager
import com.mercadopago.android.digital_accounts_components.track_handler.model.Track
import com.mercadopago.android.moneyout.commons.extensions.thenIf
import com.mercadopago.android.moneyout.commons.extensions.toTrackWithExtras
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.dashboard.DashboardEvent
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables.DashboardTitle
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables.Tooltip
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables.columScopes.SetContent
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables.coachmark.CoachMarkComposable
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables.searchInput.DashboardSearchInput
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables.topBar.BaseTopAppBar
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.models.ActionsData
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.screens.loading.LoadingScreen
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.screens.status.StatusScreen
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.viewmodels.home.UnifiedDashboardFragmentViewModel

/**
 * Navigation, snackbars, tracking, clipboard and contact sync all leave through the callback
 * parameters, and the function itself only reads state and sends events to the view model.
 * showCoachMark is nullable with a false default and is passed through unchanged to the coach
 * mark.
 */
@Composable
fun DashboardHomeScreen(
    viewModel: UnifiedDashboardFragmentViewModel,
    state: State<DashboardHomeState>,
    goToSearch: (id: String, query: String) -> Unit,
    onBack: () -> Unit,
    onActions: (ActionsData) -> Unit,
    onSnackBarError: (String) -> Unit,
    onSnackBarSuccess: (String) -> Unit,
    onDeeplink: (String) -> Unit,
    setPermissionCard: (Boolean) -> Unit,
    syncContacts: () -> Unit,
    showClipboard: () -> Unit,
    onTrack: (Track) -> Unit,
    reloadData: () -> Unit,
    onItemClick: (String, String) -> Unit,
    showCoachMark: Boolean? = false,
) {
    // The handler is registered disabled, so the system back is not intercepted
    BackHandler(enabled = false, onBack = onBack)

    val context = LocalContext.current
    // The manager is not remembered, so a new one is built on each recomposition. The first effect
    // keeps the instance from the composition it started in, while the tracking extras below use
    // the current one.
    val permissionManager = PermissionManager(context)

    // Keyed on Unit, so this runs once each time the screen enters composition and never on state
    // changes. The card flag is the inverse of the permission check: with permission,
    // setPermissionCard(false) is called and contacts are synced; without it,
    // setPermissionCard(true) is called and no sync happens.
    LaunchedEffect(Unit) {
        viewModel.init()
        val hasPermission = permissionManager.hasPermission(Permission.ReadContacts)
        setPermissionCard(!hasPermission)
        if (hasPermission) {
            syncContacts()
        }
    }

    // Keyed on the message, so the block reruns whenever the text changes. Clearing after showing
    // resets the key to null, so a later identical message is shown again; the rerun caused by the
    // null key does nothing.
    LaunchedEffect(state.value.errorMessage) {
        state.value.errorMessage?.let {
            onSnackBarError(it)
            viewModel.onEvent(DashboardEvent.ClearSnackBarMessages)
        }
    }

    // Follows the same show-then-clear pattern as the error message, with the success callback.
    LaunchedEffect(state.value.successMessage) {
        state.value.successMessage?.let {
            onSnackBarSuccess(it)
            viewModel.onEvent(DashboardEvent.ClearSnackBarMessages)
        }
    }

    // The collection lasts as long as this effect stays composed. showClipboard is called only
    // when isClipboardShown is false at the moment an event arrives; otherwise the event is
    // dropped.
    LaunchedEffect(Unit) {
        viewModel.clipboardEvents.collect {
            if (!state.value.isClipboardShown) showClipboard()
        }
    }

    // The launched screen's result is forwarded to the search
    val launcher = rememberLauncherForActivityResult(
        contract = k(),
        onResult = { result ->
                goToSearch(
                    result.getStringExtra(DashboardSearchActivity.ID_KEY).orEmpty(),
                    result.getStringExtra(DashboardSearchActivity.QUERY_KEY).orEmpty(),
                )
        }
    )

    // This early return comes after the effects and the launcher are registered, so they stay
    // active while loading. Neither the scaffold nor the coach mark is drawn until dashboardData
    // is non-null.
    if (state.value.dashboardData == null) { LoadingScreen(); return }

    Scaffold(
        topBar = {
            BaseTopAppBar(
                backButton = state.value.dashboardData?.topBar?.backButton,
                items = state.value.dashboardData?.topBar?.items.orEmpty(),
                onBackAction = onBack,
                onTrack = onTrack,
                dashboardTitle = {
                    var scannerId by remember { mutableStateOf<String?>(null) }
                    var viewCoordinates by remember { mutableStateOf(Offset.Zero) }

                    state.value.dashboardData?.header?.title?.let { DashboardTitle(title = it) }

                    state.value.dashboardData?.header?.search?.placeholder?.let {
                        // The search field appears only when the header has a search placeholder.
                        // Tapping it opens search with an empty id and query. The scanner button
                        // first tracks a click if an id has been reported through setScannerId,
                        // then launches the search activity, whose result returns through the
                        // launcher.
                        DashboardSearchInput(
                            modifier = Modifier.thenIf(state.value.dashboardData?.header?.search?.id != null) {
                                // The tag is applied only when the search id is non-null, so
                                // orEmpty here never substitutes a value.
                                testTag(state.value.dashboardData?.header?.search?.id.orEmpty())
                            },
                            placeholder = it,
                            onSearchClick = { goToSearch("", "") },
                            leadingIconData = state.value.dashboardData?.header?.search?.ocr?.icon,
                            isPartnerSettingsEnabled = state.value.isPartnerSettingsEnabled,
                            onScannerClick = {
                                scannerId?.let { id ->
                                    onTrack(
                                        DashboardContract.trackClickScanButtonSearchFragment(
                                            id,
                                            state.value.dashboardData?.header?.search?.description.orEmpty()
                                        )
                                    )
                                }
                                launcher.launch(DashboardSearchActivity.newIntent(context))
                            },
                            trackView = { onTrack(DashboardContract.trackViewScanButtonSearchFragment()) },
                            scannerIconEducationTitle = state.value.dashboardData?.header?.search?.ocr?.description,
                            searchId = state.value.dashboardData?.header?.search?.description,
                            setScannerId = remember { { scannerId = it } },
                            setViewCoordinates = remember { { viewCoordinates = it } },
                            tooltipComponent = {
                                val ocrTooltip = state.value.ocr?.tooltip
                                if (state.value.isOcrTooltipDismissed.not() && ocrTooltip.isNullOrEmpty().not()) {
                                    // Shown only while the tooltip has not been dismissed and the
                                    // OCR tooltip text is neither null nor empty; a null ocr or
                                    // tooltip hides it. The dismiss lambda is remembered per view
                                    // model, so recompositions pass the same instance.
                                    Tooltip(
                                        modifier = Modifier.fillMaxWidth().wrapContentWidth(Alignment.End),
                                        tooltip = ocrTooltip.orEmpty(),
                                        dismissClick = remember(viewModel) { { viewModel.onEvent(DashboardEvent.DismissOcrTooltip) } }
                                    )
                                }
                            }
                        )
                    }
                }
            )
        },
        containerColor = BaseTheme.colors.background(),
    ) { padding ->
        Column(
            modifier = Modifier.padding(padding),
            verticalArrangement = Arrangement.Top
        ) {
            // With a null body the column stays empty under the top bar, and no status or content
            // screen is drawn.
            if (state.value.body != null) {
                when {
                    // The branches are checked in order, so a state that has a pending action and
                    // an empty list at once shows the status banner. That screen can retry by
                    // calling reloadData and sending StatusErrorScreeRetried, with
                    // wasErrorScreenRetried passed back in.
                    hasPendingAction(state.value) -> {
                        StatusScreen(
                            title = state.value.statusBanner?.title,
                            subtitle = state.value.statusBanner?.subtitle,
                            icon = state.value.statusBanner?.icon,
                            actionText = state.value.statusBanner?.action,
                            reloadData = reloadData,
                            wasErrorScreenRetried = state.value.wasErrorScreenRetried,
                            onRetry = { viewModel.onEvent(DashboardEvent.StatusErrorScreeRetried) },
                            onTrack = onTrack
                        )
                    }
                    // The empty-favorites screen keeps the recent-contacts header, and its toggle
                    // sends FavoriteActionToggle to the view model.
                    isEmptyList(state.value) -> {
                        StatusScreen(
                            recentTitle = state.value.body?.recentHeader,
                            title = state.value.emptyFavoriteMessage?.title,
                            subtitle = state.value.emptyFavoriteMessage?.subtitle,
                            icon = state.value.emptyFavoriteMessage?.icon,
                            onTrack = onTrack,
                            actionToggle = { viewModel.onEvent(DashboardEvent.FavoriteActionToggle) }
                        )
                    }
                    else -> {
                        // Search clicks from the content are forwarded to onActions. The body
                        // track gets a "contacts_permission_denied" extra holding the denied check
                        // as the string "true" or "false". It is recomputed on each recomposition,
                        // so it reflects the permission at the time of drawing.
                        SetContent(
                            simpleBanner = state.value.body?.simpleBanner,
                            recentTitle = state.value.body?.recentHeader,
                            recentContacts = state.value.body?.recentContacts,
                            suggestedTitle = state.value.body?.suggestedHeader,
                            suggestedContacts = state.value.body?.suggestedContacts,
                            isPartnerEnabled = state.value.isPartnerEnabled,
                            viewModel = viewModel,
                            onGoToSearchClick = { onActions(it) },
                            onDeeplink = onDeeplink,
                            onItemClick = onItemClick,
                            track = state.value.body?.track?.toTrackWithExtras(
                                mapOf(
                                    "contacts_permission_denied" to
                                        permissionManager.arePermissionsDenied(Permission.ReadContacts).toString()
                                )
                            ),
                            onTrack = onTrack,
                            isTest = false
                        )
                    }
                }
            }
        }
    }
    // Reached only once dashboard data exists, because of the early return above. The dismiss
    // callback is remembered per view model and sends DismissCoachMark.
    CoachMarkComposable(
        coachMark = state.value.coachMark,
        onCoachMarkDismissed = remember(viewModel) { { viewModel.onEvent(DashboardEvent.DismissCoachMark) } },
        onTrack = onTrack,
        showCoachMark = showCoachMark
    )
}
