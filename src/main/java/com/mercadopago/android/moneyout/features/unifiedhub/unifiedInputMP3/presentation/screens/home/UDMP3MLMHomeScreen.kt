/*
 * Renders a money-out dashboard home screen in Jetpack Compose. UDMP3MLMHomeScreen takes over
 * system back, wraps top-bar clicks with the current context and delegates everything else to
 * DashboardContent. DashboardContent keeps local UI state in remembered variables: an input-click
 * flag, bottom-sheet data, a copied-text payload, a snackbar flag and a retry counter. It renders
 * the header, message banners, search field, body section, snackbars, a bottom sheet and a
 * clipboard widget inside a FujiView. Side effects run in LaunchedEffect blocks keyed on that
 * state: a contacts-permission check on first composition, deferred navigation to search after an
 * input click, and snackbars shown when a copied payload or event snackbar id changes.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.presentation.screens.home

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.quanerex.android.mobile_permissions.permissions.Permission
import com.quanerex.android.mobile_permissions.permissions.PermissionManager
import com.quanerex.android.mp3.components.bottomsheet.FujiBottomSheet
import com.quanerex.android.mp3.components.bottomsheet.FujiBottomSheetProperties
import com.quanerex.android.mp3.components.bottomsheet.FujiBottomSheetStateValue
import com.quanerex.android.mp3.components.bottomsheet.FujiBottomSheetTitleProperties
import com.quanerex.android.mp3.components.bottomsheet.FujiBottomSheetType
import com.quanerex.android.mp3.components.bottomsheet.rememberFujiBottomSheetState
import com.quanerex.android.mp3.components.header.FujiHeaderHierarchy
import com.quanerex.android.mp3.components.snackbar.rememberFujiSnackBarState
import com.quanerex.android.mp3.components.title.FujiTitleHierarchy
import com.quanerex.android.mp3.components.view.FujiView
import com.quanerex.android.mp3.components.view.FujiViewState
import com.quanerex.android.mp3.foundations.FujiTheme
import com.quanerex.android.mp3.sdui.core.ActionRegistry
import com.quanerex.android.transfers_components.clipboard_ui.presentation.state.ClipboardStates
import com.quanerex.android.transfers_components.clipboard_ui.presentation.widget.ClipboardBottomSheetWidget
import com.quanerex.android.transfers_components.clipboard_ui.presentation.widget.ClipboardModalWidget
import com.mercadopago.android.digital_accounts_components.bottom_sheet.data.BottomSheetModel
import com.mercadopago.android.digital_accounts_components.track_handler.model.Track
import com.mercadopago.android.moneyout.commons.extensions.toTrackFromResponse
import com.mercadopago.android.moneyout.commons.featureFlags.FeatureFlagsHolder
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabe.data.entities.FormResponse
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.dashboard.DashboardEvent
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.dtos.Header
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.dtos.ProfileItem
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.dtos.TopBar
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.models.BodyState
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.screens.home.DashboardHomeState
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.composables.DashboardInputSearchTextField
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.composables.MessageStatus
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.composables.fujisduiaction.CopyTextFujiSDUIAction
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.domain.toFujiHeaderProperties
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.presentation.viewmodel.MP3TransferSharedDashboardViewModel
import kotlinx.coroutines.delay
import java.util.HashMap

/**
 * Builds the whole dashboard from two separate view states, the header-level DashboardHomeState
 * and the BodyState, and turns user actions into the callbacks it receives. Nothing is drawn until
 * the header state yields header properties.
 */
@ExperimentalMaterial3Api
@Composable
private fun DashboardContent(
    viewState: FujiViewState<DashboardHomeState>,
    viewBodyUiState: FujiViewState<BodyState>,
    clipboardState: ClipboardStates?,
    shouldShowL1: Boolean? = false,
    hasToLaunchQrAnimation: MP3TransferSharedDashboardViewModel.Companion.AnimationState,
    onEvent: (DashboardEvent) -> Unit,
    showBottomSheetOcrData: (String, BottomSheetModel, FormResponse.ImageConfirmationBottomSheet) -> Unit,
    onActions: (String, ProfileItem.Options, HashMap<String, String>, Boolean) -> Unit,
    reloadData: () -> Unit,
    onItemClicked: (String, String) -> Unit,
    goToSearch: (String?, String?) -> Unit,
    onTopBarItemClickAction: (TopBar.TopBarItem) -> Unit,
    onTrack: (Track?) -> Unit,
    onTopBarDeeplink: (String) -> Unit,
    saveSearchData: (Header.Search) -> Unit,
    setPermissionCard: (Boolean) -> Unit,
    syncContacts: () -> Unit,
) {
    val context = LocalContext.current
    // Built from the current context, this is used only by the first-composition permission check
    // below.
    val permissionManager = PermissionManager(context)

    // Acts as a one-shot trigger for the navigation effect. Both the search field and the body
    // section set it to true, and the effect resets it to false so the next click changes the key
    // again.
    var inputWasClicked by remember { mutableStateOf(false) }
    var showBottomSheet by remember { mutableStateOf(false) }
    // Filled by the SDUI bottom-sheet content when text is copied. A new non-null value makes the
    // copy snackbar appear.
    var copyTextFujiDto by remember { mutableStateOf<CopyTextFujiSDUIAction.CopyContainerDTO?>(null) }
    var isSnackbarShown by remember { mutableStateOf(false) }
    var bottomSheetAction by remember { mutableStateOf<ActionRegistry?>(null) }
    var bottomSheetData by remember { mutableStateOf<TopBar.BottomSheet?>(null) }
    // Counts banner retries starting at 1 and is compared against a banner's retries value. For
    // example, with retries 3, the first retry makes it 2 and the banner stays; the second makes
    // it 3 and the banner is removed.
    var refreshSession by remember { mutableIntStateOf(1) }

    // Copy feedback and server event messages each have their own snackbar state, so showing one
    // does not depend on the other.
    val copySnackbarState = rememberFujiSnackBarState()
    val eventSnackbarState = rememberFujiSnackBarState()

    // Keyed on Unit, so it runs once when DashboardContent enters composition. Without contacts
    // permission, the permission card is requested and no sync happens; with permission, the card
    // is hidden and contacts are synced.
    LaunchedEffect(Unit) {
        val hasContactsPermission = permissionManager.isGranted(Permission.ReadContacts)
        setPermissionCard(!hasContactsPermission)
        if (hasContactsPermission) {
            syncContacts()
        }
    }

    // Recomputed on every recomposition. It is true only when the header's search block carries an
    // OCR entry.
    val hasOcr = viewState.getOrNull()?.header?.header?.search?.ocr != null

    // Runs whenever the click flag changes, but acts only when it becomes true. With OCR present
    // it waits 300 ms before calling goToSearch with two nulls, then clears the flag.
    LaunchedEffect(inputWasClicked) {
        if (inputWasClicked) {
            if (hasOcr) {
                delay(300)
            }
            goToSearch(null, null)
            inputWasClicked = false
        }
    }

    // Keyed on the payload itself, so the copy snackbar is shown each time a different non-null
    // payload is stored.
    LaunchedEffect(copyTextFujiDto) {
        if (copyTextFujiDto != null) {
            copySnackbarState.show()
        }
    }

    // Keyed on the event snackbar id, so each new id shows the snackbar once. After show()
    // returns, ClearSnackBarMessages is sent to the event handler.
    LaunchedEffect(viewState.getOrNull()?.eventSnackbar?.id) {
        if (viewState.getOrNull()?.eventSnackbar != null) {
            eventSnackbarState.show()
            onEvent(DashboardEvent.ClearSnackBarMessages)
        }
    }

    val properties = viewState.getOrNull()?.header?.let { header ->
        val hierarchy = if (shouldShowL1 == true) {
            FujiHeaderHierarchy.L1.default()
        } else {
            FujiHeaderHierarchy.L0
        }
        // A top-bar click is always forwarded first. Only items that carry a bottomSheet also
        // store its data and action and open the sheet.
        header.toFujiHeaderProperties(hierarchy) { topBarItem: TopBar.TopBarItem ->
            onTopBarItemClickAction(topBarItem)
            topBarItem.bottomSheet?.let { bottomSheet ->
                bottomSheetData = bottomSheet
                bottomSheetAction = bottomSheet.action
                showBottomSheet = true
            }
        }
    }

    if (properties != null) {
        FujiView(
            properties = viewState,
            header = properties,
            snackBarContent = {},
            content = { paddingValues, state ->
                Box(modifier = Modifier.padding(paddingValues)) {
                    Column {
                        // Reads the header-level banner from the state passed into FujiView's
                        // content, not from the outer viewState.
                        val messageBanner = state.header?.header?.messageBanner
                        if (messageBanner != null) {
                            val modifier = Modifier.padding(
                                top = FujiTheme.spacing.spacing600,
                                start = FujiTheme.spacing.spacing400,
                                end = FujiTheme.spacing.spacing400,
                            )
                            // When the banner has a retries value, removal depends on the shared
                            // retry counter. Without one, it depends on whether the error screen
                            // was already retried.
                            val retries = messageBanner.retries
                            val removeBanner = if (retries != null) {
                                refreshSession >= retries.toInt()
                            } else {
                                state.wasErrorScreenRetried
                            }

                            MessageStatus(
                                modifier,
                                messageBanner,
                                {
                                    // Reloading and incrementing the counter together makes the
                                    // next composition re-check removeBanner against the new
                                    // count.
                                    reloadData()
                                    refreshSession++
                                },
                                removeBanner,
                                { onEvent(DashboardEvent.CloseMessageBanner) },
                                onTrack,
                            )
                        }

                        // SEARCH INPUT
                        state.header?.header?.search?.let { searchState ->
                            DashboardInputSearchTextField(
                                Modifier.padding(
                                    top = FujiTheme.spacing.spacing600,
                                    start = FujiTheme.spacing.spacing400,
                                    end = FujiTheme.spacing.spacing400,
                                ),
                                searchState.placeholder ?: "",
                                searchState.ocr?.icon,
                                searchState.ocr?.description,
                                searchState.description?.get("placeholder"),
                                hasToLaunchQrAnimation,
                                {
                                    // Re-reads the search block from the current state rather than
                                    // the captured searchState. Tracking and saving happen before
                                    // the flag is set, so the navigation effect sees the saved
                                    // data.
                                    state.header?.header?.search?.let { search ->
                                        onTrack(search.track?.toTrackFromResponse())
                                        saveSearchData(search)
                                    }
                                    inputWasClicked = true
                                },
                                {
                                    // The OCR action starts only when both the bottom-sheet model
                                    // and the image-confirmation model exist. A missing deeplink
                                    // is passed as an empty string.
                                    val ocr = searchState.ocr
                                    val bottomSheet = ocr?.bottomSheet
                                    val imageConfirmation = ocr?.imageConfirmationBottomSheet
                                    if (bottomSheet != null && imageConfirmation != null) {
                                        showBottomSheetOcrData(ocr?.deeplink.orEmpty(), bottomSheet, imageConfirmation)
                                    }
                                },
                                true,
                            )
                        }

                        // The body banner appears only when the body state has a banner and both
                        // recent and suggested contact lists are null or empty.
                        val bodyState = state.body
                        if (bodyState?.messageBanner != null &&
                            bodyState.recentContacts.isNullOrEmpty() &&
                            bodyState.suggestedContacts.isNullOrEmpty()
                        ) {
                            // The banner that is drawn comes from viewBodyUiState, while the
                            // condition above checks state.body. The two can differ.
                            val bodyMessageBanner = viewBodyUiState.getOrNull()?.messageBanner
                            if (bodyMessageBanner != null) {
                                val modifier = Modifier.padding(
                                    top = FujiTheme.spacing.spacing600,
                                    start = FujiTheme.spacing.spacing400,
                                    end = FujiTheme.spacing.spacing400,
                                )
                                val retries = bodyMessageBanner.retries
                                // This uses the same refreshSession counter as the header banner,
                                // so retries from either banner count toward both thresholds.
                                val removeBanner = if (retries != null) {
                                    refreshSession >= retries.toInt()
                                } else {
                                    state.wasErrorScreenRetried
                                }

                                MessageStatus(
                                    modifier,
                                    bodyMessageBanner,
                                    {
                                        reloadData()
                                        refreshSession++
                                    },
                                    removeBanner,
                                    { onEvent(DashboardEvent.CloseMessageBanner) },
                                    onTrack,
                                )
                            }
                        }

                        // The nested FujiView renders the body only in its content state, and its
                        // error handler does nothing. The body section's onInputClicked sets the
                        // same flag as the search field, so it navigates through the same effect
                        // but skips tracking and saveSearchData.
                        FujiView(
                            properties = viewBodyUiState,
                            errorLambda = {},
                            content = { body ->
                                DashboardBodySection(
                                    bodyState = body,
                                    dashboardState = state,
                                    animationState = hasToLaunchQrAnimation,
                                    onNavigate = onTopBarDeeplink,
                                    onActions = onActions,
                                    onItemClicked = onItemClicked,
                                    onTrack = onTrack,
                                    onEvent = onEvent,
                                    onInputClicked = { inputWasClicked = true },
                                )
                            },
                        )
                    }

                    // BottomBar Snackbar
                    Box(
                        modifier = Modifier.align(Alignment.BottomCenter).fillMaxWidth(),
                    ) {
                        // Both snackbars sit in a box aligned to the bottom centre over the
                        // content. The event snackbar reads its message from the current state.
                        FujiView(
                            content = {
                                DashboardSnackbar(
                                    state = state,
                                    snackbarState = eventSnackbarState,
                                )
                            },
                        )

                        // The copy snackbar gets the payload and the isSnackbarShown flag, which
                        // the bottom-sheet content sets. Nothing in this file sets the flag back
                        // to false.
                        FujiView(
                            content = {
                                CopyTextSnackbar(
                                    snackbarState = copySnackbarState,
                                    showSnackbar = isSnackbarShown,
                                    copyTextDto = copyTextFujiDto,
                                )
                            },
                        )
                    }
                }

                // BottomSheet
                if (showBottomSheet && bottomSheetAction != null) {
                    // Runs during composition, so the sheet's track is sent whenever this block
                    // composes while the sheet is open with an action.
                    onTrack(bottomSheetData?.track?.toTrackFromResponse())
                    val titleProperties = FujiBottomSheetTitleProperties(
                        bottomSheetData?.title.orEmpty(),
                        FujiTitleHierarchy.PAGE_TITLE,
                    )
                    val modal = FujiBottomSheetType.Modal()
                    // The sheet starts expanded as soon as it enters composition.
                    val bottomSheetState = rememberFujiBottomSheetState(FujiBottomSheetStateValue.EXPANDED)
                    FujiBottomSheet(
                        properties = FujiBottomSheetProperties(
                            modal,
                            bottomSheetState,
                            {
                                // On dismiss, a null track is sent and the flag is flipped. It is
                                // true at this point, so the flip closes the sheet.
                                onTrack(null)
                                showBottomSheet = !showBottomSheet
                            },
                            titleProperties = titleProperties,
                        ),
                        content = {
                            com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables.RenderSduiView(
                                onTrack = onTrack,
                                onBottomAction = onTopBarDeeplink,
                                action = bottomSheetAction,
                                showBottomSheet = { showBottomSheet = true },
                                copyContainerDTO = { copyTextFujiDto = it },
                                isSnackBarShown = { isSnackbarShown = true },
                            )
                        },
                    )
                }

                val isEnabledModal = FeatureFlagsHolder.isFeatureEnabled("is_enabled_modal_clipboard_component_android")

                if (isEnabledModal) {
                    // The feature flag picks the modal clipboard widget over the bottom-sheet one.
                    // A null clipboardState renders neither widget.
                    clipboardState?.let { ClipboardModalWidget(clipboardState = it) }
                } else {
                    clipboardState?.let { ClipboardBottomSheetWidget(clipboardState = it) }
                }
            },
        )
    }
}

/**
 * Public entry point. It adds back handling and top-bar click handling, then passes its parameters
 * on to DashboardContent.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun UDMP3MLMHomeScreen(
    viewState: FujiViewState<DashboardHomeState>,
    viewBodyUiState: FujiViewState<BodyState>,
    clipboardState: ClipboardStates?,
    shouldShowL1: Boolean? = false,
    hasToLaunchQrAnimation: MP3TransferSharedDashboardViewModel.Companion.AnimationState,
    onEvent: (DashboardEvent) -> Unit,
    reloadData: () -> Unit,
    goToSearch: (String?, String?) -> Unit,
    onNavigate: (String) -> Unit,
    onActions: (String, ProfileItem.Options, HashMap<String, String>, Boolean) -> Unit,
    onBack: () -> Unit,
    onItemClicked: (String, String) -> Unit,
    onTrack: (Track?) -> Unit,
    saveSearchData: (Header.Search) -> Unit,
    showBottomSheetOcr: (String, BottomSheetModel, FormResponse.ImageConfirmationBottomSheet) -> Unit,
    setPermissionCard: (Boolean) -> Unit,
    syncContacts: () -> Unit,
) {
    // Intercepts system back while this screen is in composition and routes it to onBack.
    BackHandler { onBack() }

    val context = LocalContext.current
    // Captures the current context so DashboardContent can report top-bar clicks with only the
    // item.
    val onTopBarItemClickAction: (TopBar.TopBarItem) -> Unit = { topBarItem ->
        handleTopBarItemClick(context, topBarItem, onNavigate, onTrack)
    }

    // onNavigate serves as both the top-bar deeplink handler and the bottom-sheet action handler,
    // and showBottomSheetOcr is passed on as showBottomSheetOcrData.
    DashboardContent(
        viewState = viewState,
        viewBodyUiState = viewBodyUiState,
        clipboardState = clipboardState,
        shouldShowL1 = shouldShowL1,
        hasToLaunchQrAnimation = hasToLaunchQrAnimation,
        onEvent = onEvent,
        showBottomSheetOcrData = showBottomSheetOcr,
        onActions = onActions,
        reloadData = reloadData,
        onItemClicked = onItemClicked,
        goToSearch = goToSearch,
        onTopBarItemClickAction = onTopBarItemClickAction,
        onTrack = onTrack,
        onTopBarDeeplink = onNavigate,
        saveSearchData = saveSearchData,
        setPermissionCard = setPermissionCard,
        syncContacts = syncContacts,
    )
}
