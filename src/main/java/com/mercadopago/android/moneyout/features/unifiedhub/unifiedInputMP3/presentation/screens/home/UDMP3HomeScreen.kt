/*
 * Renders the money-out hub home screen from two view states: a header with an optional search
 * field, message banners, the recent-contacts and accounts body or an empty-state card, a copy
 * snackbar, an SDUI bottom sheet opened from top-bar items, and a clipboard widget.
 * UDMP3HomeScreen installs back handling and a tracking-then-navigate top-bar handler, then passes
 * everything to DashboardContent. DashboardContent keeps local Compose state: the search click
 * flag, sheet visibility and content, the last copy result and its success flag. Its nested
 * lambdas and effects share that state, so a sheet action can close the sheet and make the
 * snackbar appear. Data enters only through the view states and leaves only through the callbacks.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.presentation.screens.home

import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.k
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.quanerex.android.mp3.components.bottomsheet.FujiBottomSheet
import com.quanerex.android.mp3.components.bottomsheet.FujiBottomSheetProperties
import com.quanerex.android.mp3.components.bottomsheet.FujiBottomSheetStateValue
import com.quanerex.android.mp3.components.bottomsheet.FujiBottomSheetTitleProperties
import com.quanerex.android.mp3.components.bottomsheet.FujiBottomSheetType
import com.quanerex.android.mp3.components.bottomsheet.rememberFujiBottomSheetState
import com.quanerex.android.mp3.components.emptystate.CardType
import com.quanerex.android.mp3.components.emptystate.FujiEmptyState
import com.quanerex.android.mp3.components.emptystate.FujiEmptyStateProperties
import com.quanerex.android.mp3.components.emptystate.FujiEmptyStateSize
import com.quanerex.android.mp3.components.header.FujiHeaderHierarchy
import com.quanerex.android.mp3.components.image.FujiImageSource
import com.quanerex.android.mp3.components.snackbar.FujiSnackBar
import com.quanerex.android.mp3.components.snackbar.FujiSnackBarDuration
import com.quanerex.android.mp3.components.snackbar.FujiSnackBarProperties
import com.quanerex.android.mp3.components.snackbar.rememberFujiSnackBarState
import com.quanerex.android.mp3.components.title.FujiTitleHierarchy
import com.quanerex.android.mp3.components.view.FujiView
import com.quanerex.android.mp3.components.view.FujiViewState
import com.quanerex.android.mp3.foundations.FujiTheme
import com.quanerex.android.mp3.sdui.core.ComponentModelSource
import com.quanerex.android.mp3.sdui.core.FujiSDUIView
import com.quanerex.android.transfers_components.clipboard_ui.presentation.state.ClipboardStates
import com.quanerex.android.transfers_components.clipboard_ui.presentation.widget.ClipboardBottomSheetWidget
import com.quanerex.android.transfers_components.clipboard_ui.presentation.widget.ClipboardModalWidget
import com.mercadopago.android.digital_accounts_components.track_handler.model.Track
import com.mercadopago.android.moneyout.commons.extensions.toTrack
import com.mercadopago.android.moneyout.commons.featureFlags.FeatureFlagsHolder
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.dtos.Header
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.dtos.ProfileItem
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.dtos.TopBar
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.dashboard.DashboardEvent
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.models.BodyState
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.screens.home.DashboardHomeState
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.screens.home.shouldShowStatusBanner
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.composables.DashboardBodyContent
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.composables.DashboardInputSearchTextField
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.composables.MessageStatus
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.composables.fujisduiaction.CopyTextFujiSDUIAction
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.composables.fujisduiaction.DeeplinkFujiSDUIAction
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.composables.fujisduiaction.ShareTextFujiSDUIAction
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.domain.HeaderMappers
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.presentation.viewmodel.MP3TransferSharedDashboardViewModel
import com.quanerex.android.debit_credit_cards_eng.components.carousel.view.renderers.SharedHelpers
import kotlinx.coroutines.delay

/**
 * Entry composable that adds no state besides the top-bar click handler and forwards each
 * parameter to DashboardContent, with hasToLaunchQrAnimation passed as animationState. showFlag
 * defaults to false, and a null showFlag later behaves like false because only `== true` selects
 * the L1 header.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun UDMP3HomeScreen(
    viewState: FujiViewState<DashboardHomeState>,
    viewBodyUiState: FujiViewState<BodyState>,
    clipboardState: ClipboardStates?,
    showFlag: Boolean? = false,
    hasToLaunchQrAnimation: MP3TransferSharedDashboardViewModel.Companion.AnimationState,
    onEvent: (DashboardEvent) -> Unit,
    reloadData: () -> Unit,
    goToSearch: (url: String?, screenName: String?) -> Unit,
    onNavigate: (url: String) -> Unit,
    onActions: (url: String, options: ProfileItem.Options, trackingInfo: HashMap<String, String>) -> Unit,
    onBack: () -> Unit,
    onItemClicked: (depositStatus: String, url: String) -> Unit,
    onTrack: (track: Track?) -> Unit,
    saveSearchData: (Header.Search) -> Unit,
) {
    // Replaces the default back behaviour with the caller's onBack for as long as this screen is
    // in the composition.
    BackHandler {
        onBack()
    }

    val context = LocalContext.current
    // The top-bar lambda is remembered with context, onNavigate and onTrack as keys, so
    // recompositions that pass the same callbacks reuse one instance.
    DashboardContent(
        viewState = viewState,
        bodyState = viewBodyUiState,
        clipboardState = clipboardState,
        showFlag = showFlag,
        animationState = hasToLaunchQrAnimation,
        onEvent = onEvent,
        onActions = onActions,
        reloadData = reloadData,
        onItemClicked = onItemClicked,
        goToSearch = goToSearch,
        onTopBarItemClick = remember(context, onNavigate, onTrack) {
            { topBarItem: TopBar.TopBarItem ->
                onTrack(topBarItem.track?.toTrack())
                // Tracking runs before navigation and still runs when the item has no deeplink, in
                // which case the click only tracks. An item without a track still calls onTrack,
                // with null.
                topBarItem.deeplink?.let { onNavigate(it) }
            }
        },
        onTrack = onTrack,
        onNavigate = onNavigate,
        saveSearchData = saveSearchData
    )
}

/**
 * Renders nothing at all unless viewState yields a value whose headerState maps to header
 * properties (see the check on properties below). Local state declared here is shared by the
 * effects, the top-bar handler, the bottom sheet actions and the snackbar.
 */
@ExperimentalMaterial3Api
@Composable
private fun DashboardContent(
    viewState: FujiViewState<DashboardHomeState>,
    bodyState: FujiViewState<BodyState>,
    clipboardState: ClipboardStates?,
    showFlag: Boolean? = false,
    animationState: MP3TransferSharedDashboardViewModel.Companion.AnimationState,
    onEvent: (DashboardEvent) -> Unit,
    onActions: (url: String, options: ProfileItem.Options, trackingInfo: HashMap<String, String>) -> Unit,
    reloadData: () -> Unit,
    onItemClicked: (depositStatus: String, url: String) -> Unit,
    goToSearch: (url: String?, screenName: String?) -> Unit,
    onTopBarItemClick: (TopBar.TopBarItem) -> Unit,
    onTrack: (track: Track?) -> Unit,
    onNavigate: (url: String) -> Unit,
    saveSearchData: (Header.Search) -> Unit,
) {
    val context = LocalContext.current
    // Set to true by the search field's click handler and consumed and reset by the LaunchedEffect
    // below. It is also passed to DashboardBodyContent while it is true.
    var inputWasClicked by remember { mutableStateOf(false) }
    // The sheet opens only when this is true and sheetState is non-null; sheetTopBarItem supplies
    // the sheet's title and track.
    var showPaymentSheet by remember { mutableStateOf(false) }
    // Holds the result of the last copy action from the sheet. A non-null value triggers the
    // snackbar, and the share action clears it.
    var copyTextFujiDto by remember { mutableStateOf<CopyTextFujiSDUIAction.CopyTextFujiDto?>(null) }
    // Records the `copied` value reported by the copy action and chooses between the success and
    // error snackbar messages.
    var showSheetFlag by remember { mutableStateOf(false) }
    val snackBarState = rememberFujiSnackBarState()
    var sheetState by remember { mutableStateOf<ComponentModelSource?>(null) }
    var sheetTopBarItem by remember { mutableStateOf<TopBar.BottomSheet?>(null) }

    // The launcher's result is converted with toString and sent to goToSearch with an empty screen
    // name. The search field's second handler starts it with a null input.
    val launchPlay = rememberLauncherForActivityResult(
        k()
    ) {
        goToSearch(it.toString(), "")
    }

    // True only when the loaded header's search entry carries an ocr object. It decides whether
    // the search navigation is delayed.
    val hasOcr =
        viewState.getOrNull()?.headerState?.header?.search?.ocr != null

    // Runs each time the flag changes. When the flag is true it calls goToSearch(null, null),
    // waiting 300 ms first only when OCR is present. Resetting the flag relaunches the effect,
    // which then does nothing, and the reset lets a later click fire again.
    LaunchedEffect(inputWasClicked) {
        if (inputWasClicked) {
            if (hasOcr) delay(300L)
            goToSearch(null, null)

            inputWasClicked = false
        }
    }

    // Shows the snackbar whenever copyTextFujiDto becomes a different non-null value. Assigning a
    // value equal to the current one does not relaunch the effect, and the share action's null
    // assignment only re-keys it.
    LaunchedEffect(copyTextFujiDto) {
        if (copyTextFujiDto != null) {
            snackBarState.show()
        }
    }

    // Properties are null when viewState has no value or no headerState. Only showFlag == true
    // gives the L1 hierarchy; false and null give L0. The click handler is remembered with
    // onTopBarItemClick as its key and writes the sheet state directly.
    val properties = viewState.getOrNull()?.headerState?.let { homeHeaderState ->
        HeaderMappers.toFujiHeaderProperties(
            homeHeaderState,
            if (showFlag == true) {
                FujiHeaderHierarchy.L1.default()
            } else {
                FujiHeaderHierarchy.L0
            },
            remember(onTopBarItemClick) {
                { topBarItem: TopBar.TopBarItem ->
                    val bottomSheet = topBarItem.bottomSheet
                    // A sheet opens only when the item has both a bottomSheet and its content. A
                    // bottomSheet with null content falls through to the normal tracking and
                    // deeplink path.
                    val content = bottomSheet?.content
                    if (bottomSheet != null && content != null) {
                        sheetTopBarItem = bottomSheet
                        sheetState = content
                        showPaymentSheet = true
                    } else {
                        onTopBarItemClick(topBarItem)
                    }
                }
            },
        )
    }

    // FujiView renders the header with these properties and the home state. The empty
    // errorSubcomponent means the error state adds nothing of its own here.
    if (properties != null) {
        FujiView(
            viewState,
            properties,
            errorSubcomponent = {},
        ) { paddingValues, homeState ->
            Column(
                modifier = Modifier.padding(paddingValues),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The header banner's retry calls reloadData and its close sends
                // CloseHeaderMessageBanner. This keeps it apart from the body banner, which sends
                // its own close event.
                homeState.headerState?.header?.messageBanner?.let { message ->
                    MessageStatus(
                        Modifier.padding(
                            start = FujiTheme.spacing.spacing400,
                            top = FujiTheme.spacing.spacing600,
                            end = FujiTheme.spacing.spacing400,
                        ),
                        message,
                        { reloadData() },
                        homeState.messageStatus,
                        { onEvent(DashboardEvent.CloseHeaderMessageBanner) },
                        onTrack,
                    )
                }
                // Shown only when the header has a search entry. A missing placeholder becomes "",
                // and the OCR icon and description are null without ocr. The text passed next
                // comes from the description map's "placeholder" key.
                homeState.headerState?.header?.search?.let { searchDto ->
                    DashboardInputSearchTextField(
                        Modifier.padding(
                            start = FujiTheme.spacing.spacing400,
                            top = FujiTheme.spacing.spacing600,
                            end = FujiTheme.spacing.spacing400,
                        ),
                        searchDto.placeholder ?: "",
                        searchDto.ocr?.icon,
                        searchDto.ocr?.description,
                        searchDto.description?.get("placeholder"),
                        animationState,
                        remember(saveSearchData, homeState, onTrack) {
                            {
                                // Saves the search data read from homeState, which is one of the
                                // remember keys, before raising the flag. The LaunchedEffect
                                // therefore navigates only after the data has been handed to
                                // saveSearchData.
                                homeState.headerState?.header?.search?.let { saveSearchData(it) }
                                inputWasClicked = true
                            }
                        },
                        remember(searchDto, context, launchPlay, onTrack) {
                            { launchPlay.launch(null) }
                        },
                        true,
                    )
                }
                // The body banner is only shown when the body has no contacts or accounts to list
                val homeBody = homeState.body
                // The condition reads homeState.body, while the banner shown comes from bodyState.
                // Both must carry a banner, and bodyState must have a value, for anything to
                // render.
                if (homeBody?.messageBanner != null &&
                    homeBody.recentContacts.isNullOrEmpty() &&
                    homeBody.accounts.isNullOrEmpty()
                ) {
                    // Same retry behaviour as the header banner, but closing sends
                    // CloseBodyMessageBanner.
                    bodyState.getOrNull()?.messageBanner?.let { message ->
                        MessageStatus(
                            Modifier.padding(
                                start = FujiTheme.spacing.spacing400,
                                top = FujiTheme.spacing.spacing600,
                                end = FujiTheme.spacing.spacing400,
                            ),
                            message,
                            { reloadData() },
                            homeState.messageStatus,
                            { onEvent(DashboardEvent.CloseBodyMessageBanner) },
                            onTrack,
                        )
                    }
                }
                // Renders the body from bodyState with an empty error block. The empty-state card
                // replaces the list only when the status banner is wanted and both recent contacts
                // and accounts are null or empty. In every other case DashboardBodyContent is
                // shown, even with empty lists.
                FujiView(
                    bodyState,
                    {},
                ) { bodyUiState ->
                    if (homeState.shouldShowStatusBanner() &&
                        bodyUiState.recentContacts.isNullOrEmpty() &&
                        bodyUiState.accounts.isNullOrEmpty()
                    ) {
                        val modifier = Modifier.padding(
                            start = FujiTheme.spacing.spacing400,
                            top = FujiTheme.spacing.spacing600,
                            end = FujiTheme.spacing.spacing400,
                        )
                        val statusBanner = homeState.statusBanner
                        // A null or empty icon string yields no image; any other value is loaded
                        // as a remote image. A null statusBanner leaves image, title and
                        // description all null.
                        FujiEmptyState(
                            FujiEmptyStateProperties(
                                FujiEmptyStateSize.Card(CardType.PRIMARY),
                                image = statusBanner?.icon
                                    ?.takeIf { it.isNotEmpty() }
                                    ?.let { FujiImageSource.Remote(it) },
                                title = statusBanner?.title,
                                description = statusBanner?.subtitle,
                            ),
                            modifier,
                        )
                    } else {
                        // onActions is wrapped in a lambda remembered with it as key. The body's
                        // own track is converted and passed along with onTrack for the list's
                        // tracking.
                        DashboardBodyContent(
                            bodyUiState.recentContactsHeader,
                            bodyUiState.recentContacts,
                            bodyUiState.recentContactsFooter,
                            bodyUiState.accounts,
                            animationState,
                            inputWasClicked,
                            remember(onActions) {
                                { url, options, trackingInfo ->
                                    onActions(url, options, trackingInfo)
                                }
                            },
                            onItemClicked,
                            bodyUiState.track?.toTrack(),
                            onTrack,
                        )
                    }
                }
                // Hosts the snackbar inside the content column; its visibility is driven only by
                // the snackBarState.show() call in the effect above.
                FujiView {
                    val modifier = Modifier.padding(
                        start = FujiTheme.spacing.spacing200,
                        end = FujiTheme.spacing.spacing200,
                        bottom = FujiTheme.spacing.spacing600,
                    )
                    // For example, a copy reported with copied=false shows the DTO's errorMessage,
                    // and copied=true shows its successMessage. A null DTO or a missing message
                    // gives "".
                    val text = if (showSheetFlag) {
                        copyTextFujiDto?.successMessage ?: ""
                    } else {
                        copyTextFujiDto?.errorMessage ?: ""
                    }
                    FujiSnackBar(
                        FujiSnackBarProperties(
                            text,
                            state = snackBarState,
                            duration = FujiSnackBarDuration.SHORT,
                        ),
                        modifier,
                    )
                }
            }

            // Sheet content and title come from the top-bar item stored by the header click
            // handler. Its track is sent through onTrack from the composition body.
            if (showPaymentSheet && sheetState != null) {
                onTrack(sheetTopBarItem?.track?.toTrack())
                val bottomSheetTitle = FujiBottomSheetTitleProperties(
                    sheetTopBarItem?.title ?: "",
                    FujiTitleHierarchy.PAGE_TITLE,
                )
                // A modal sheet that starts expanded. Dismissing it only clears showPaymentSheet,
                // so sheetState and sheetTopBarItem keep their last values until another item
                // replaces them.
                val bottomSheetProperties = FujiBottomSheetProperties(
                    FujiBottomSheetType.Modal(),
                    rememberFujiBottomSheetState(FujiBottomSheetStateValue.EXPANDED),
                    remember(onTrack) {
                        {
                            showPaymentSheet = false
                        }
                    },
                    bottomSheetTitle = bottomSheetTitle,
                )
                FujiBottomSheet(
                    bottomSheetProperties,
                    {
                        // The non-null assertion relies on the enclosing check that sheetState is
                        // non-null before the sheet is composed.
                        val model = sheetState!!
                        // A copy closes the sheet, stores the DTO and its copied flag, then
                        // tracks. The new DTO fires the snackbar effect, and the flag picks the
                        // message.
                        val copyAction = CopyTextFujiSDUIAction(
                            remember(onTrack) {
                                { dto, copied, track ->
                                    showPaymentSheet = false
                                    copyTextFujiDto = dto
                                    showSheetFlag = copied
                                    onTrack(track)
                                }
                            }
                        )
                        // A share clears the stored DTO, so no copy snackbar follows, and closes
                        // the sheet.
                        val shareAction = ShareTextFujiSDUIAction(
                            remember(onTrack) {
                                {
                                    copyTextFujiDto = null
                                    showPaymentSheet = false
                                }
                            }
                        )
                        // Passed with onTrack and onNavigate to the deeplink action so that a
                        // deeplink can close the sheet.
                        val closeSheet = remember { { showPaymentSheet = false } }
                        // Renders the server-driven model with exactly these three actions
                        // available to its components.
                        FujiSDUIView(
                            model,
                            actions = listOf(
                                copyAction,
                                shareAction,
                                DeeplinkFujiSDUIAction(onTrack, onNavigate, closeSheet),
                            ),
                        )
                    },
                )
            }

            // Evaluated while this content composes; the result decides which clipboard widget is
            // shown below.
            val isClipboardModalEnabled = SharedHelpers.isFlagEnabled(
                FeatureFlagsHolder.instance,
                "is_enabled_modal_clipboard_component_android",
                "flagToValidate",
                "is_enabled_modal_clipboard_component_android",
                false,
            )

            // A clipboard widget appears only when clipboardState is non-null. The flag picks the
            // modal widget when true and the bottom-sheet widget when false, and both receive the
            // same model.
            clipboardState?.let {
                when (isClipboardModalEnabled) {
                    true -> {
                        ClipboardModalWidget(
                            clipboardUiModel = it
                        )
                    }

                    false -> {
                        ClipboardBottomSheetWidget(
                            clipboardUiModel = it
                        )
                    }
                }
            }
        }
    }
}
