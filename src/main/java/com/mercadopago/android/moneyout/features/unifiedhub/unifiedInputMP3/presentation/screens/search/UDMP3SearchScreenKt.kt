/*
 * Builds the search screen. UDMP3SearchScreen first reacts to state changes with side effects: an
 * accessibility announcement, the OCR query event, deeplink navigation, the error screen and the
 * ambiguity sheet. It then shows either a loading screen or SearchContent. SearchContent lays out
 * a header, a search field with an OCR action and an optional fading text link, and a lazy results
 * list filled by SearchListContent. User input leaves only through the passed callbacks, and the
 * screen itself keeps just UI state such as scroll position and the link's fade-in flag.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.presentation.screens.search

import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.k
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import com.quanerex.android.mp3.components.header.FujiHeaderAction
import com.quanerex.android.mp3.components.header.FujiHeaderHierarchy
import com.quanerex.android.mp3.components.header.FujiHeaderProperties
import com.quanerex.android.mp3.components.image.FujiImageSource
import com.quanerex.android.mp3.components.textfield.FujiTextFieldState
import com.quanerex.android.mp3.components.textlink.FujiTextLink
import com.quanerex.android.mp3.components.textlink.FujiTextLinkProperties
import com.quanerex.android.mp3.components.view.FujiView
import com.quanerex.android.mp3.foundations.FujiTheme
import com.mercadopago.android.digital_accounts_components.track_handler.model.Track
import com.mercadopago.android.moneyout.commons.trackHandler.model.TrackResponse
import com.mercadopago.android.moneyout.commons.utils.compose.events.EventEffect
import com.mercadopago.android.moneyout.commons.utils.ViewUtilsKt
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.search.SearchBlocLambda
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.search.SearchEvent2
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables.CallbackWrapper
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.dtos.Header
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.dtos.ProfileItem
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.models.AmbiguityBottomSheetData
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.screens.loading.LoadingScreen
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.screens.search.SearchDashboardAction
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.screens.search.SearchState
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.composables.RecentInputSearchTextField
import com.mercadopago.android.moneyout.features.search.presentation.mla.SearchListContent
import com.quanerex.android.smarttokenization.mobileactions.presentation.ui.CallbackAdapter
import com.quanerex.android.wallet.home.sections.bankingv2.balance.header.view.HeaderActionRunner
import com.mercadopago.android.multiplayer.commons.dto.interactionscreen.InteractionScreen

/**
 * Layout for the non-loading case. Derived states and handlers are remembered against the state
 * fields they read, so they are reused across recompositions. It receives onItemClick already
 * adapted to three arguments by UDMP3SearchScreen.
 */
@Composable
private fun SearchContent(
    uiState: SearchState,
    screenType: String?,
    search: Header.Search?,
    onQueryChange: (String) -> Unit,
    onEvent: (SearchEvent2) -> Unit,
    onBack: () -> Unit,
    onActions: (String, ProfileItem.Options, HashMap<String, String>) -> Unit,
    onNavigation: (String, String) -> Unit,
    onItemClick: (String, String, TrackResponse) -> Unit,
    searchActionRowDivider: @Composable () -> Unit,
    onTrack: (Track) -> Unit
) {
    val context = LocalContext.current
    // The scroll state is held here so that the query effect below can jump the list back to the
    // top.
    val listState = rememberLazyListState()
    
    // Estado para controlar la animación del TextLink
    var showTextLink by remember { mutableStateOf(false) }
    
    // Animación sutil para el TextLink
    val textLinkAlpha by animateFloatAsState(
        targetValue = if (showTextLink) 1f else 0f,
        animationSpec = TweenSpec(
            durationMillis = 300,
            easing = CubicBezierEasing(0.3f, 0.0f, 1.0f, 1.0f)
        ),
        label = "textLinkAlpha"
    )
    
    // Trigger la animación suavemente al iniciar
    LaunchedEffect(Unit) {
        // This runs once each time this content enters the composition, so the link fades from 0
        // to 1 over 300 ms every time the screen leaves loading.
        showTextLink = true
    }
    
    // Keyed on sendQuery, so a new derived state is created whenever the query text changes.
    // Consumers read .value to learn whether the query is empty.
    val isQueryEmpty = remember(uiState.sendQuery) {
        derivedStateOf {
            uiState.sendQuery.isEmpty()
        }
    }

    val isRowActive = remember(uiState.searchActionRowIsActive) {
        derivedStateOf {
            uiState.searchActionRowIsActive
        }
    }

    // A non-empty error message wins, then the helper when enableHelper is set, otherwise
    // Disabled. For example, error "x" with enableHelper true gives Error("x"), and a null helper
    // text with enableHelper true gives Helper("").
    val errorOrHelper = remember(uiState.searchErrorMessage) {
        derivedStateOf {
            when {
                !uiState.searchErrorMessage.isNullOrEmpty() -> FujiTextFieldState.Error(
                    uiState.searchErrorMessage
                )
                uiState.enableHelper -> FujiTextFieldState.Helper(
                    uiState.instructionTextHelper ?: ""
                )
                else -> FujiTextFieldState.Disabled
            }
        }
    }

    // The launcher's result goes to a SearchBlocLambda built from the current callbacks and state.
    // That callback is remembered against onEvent, uiState and onTrack.
    val ocrLauncher = rememberLauncherForActivityResult(
        k(),
        remember(onEvent, uiState, onTrack) {
            SearchBlocLambda(3, onTrack, onEvent, uiState)
        }
    )

    // Vuelve al inicio de la lista cuando hay texto de búsqueda
    LaunchedEffect(isQueryEmpty.value) {
        // The effect is keyed on the boolean, not the text. Typing "a" flips it to false and
        // scrolls to item 0, while then typing "ab" keeps it false and does not scroll again.
        // Clearing the field flips it back to true without scrolling.
        if (!isQueryEmpty.value) {
            listState.scrollToItem(0)
        }
    }
    
    // Only the "trusted_contacts" screen type gets a top bar action and a header subtitle. A null
    // topBarFaq still yields one action, with an empty icon and title.
    val topBarActions = if (screenType == "trusted_contacts") {
        val topBarItem = uiState.topBarFaq
        val onTopBarItemClick = remember(onNavigation, uiState, onTrack) {
            TopBarItemClickHandler(
                onNavigation,
                uiState,
                onTrack,
                2
            )
        }
        listOf(
            FujiHeaderAction(
                FujiImageSource.Icon.Custom(topBarItem?.icon ?: ""),
                topBarItem?.title ?: "",
                FujiHeaderAction.DisplayMode.ICON,
                onTopBarItemClick
            )
        )
    } else {
        emptyList()
    }
    
    // The header's back arrow calls onBack directly, without going through BackHandler.
    val headerProperties = FujiHeaderProperties(
        hierarchy = FujiHeaderHierarchy.L1(
            primaryAction = FujiHeaderAction.back(
                onClick = onBack
            )
        ),
        subTitle = if (screenType == "trusted_contacts") uiState.headerSubtitle else null,
        actions = topBarActions
    )

    FujiView(
        properties = headerProperties,
    ) { paddingValues ->
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The field is inset by theme spacing and then by the header's padding values. The
            // placeholder prefers the header search config, then the state hint, then an empty
            // string, and the OCR icon likewise prefers the search config.
            RecentInputSearchTextField(
                modifier = Modifier
                    .padding(
                        start = FujiTheme.spacing.spacing400,
                        top = FujiTheme.spacing.spacing600,
                        end = FujiTheme.spacing.spacing400
                    )
                    .padding(paddingValues),
                placeholder = search?.placeholder ?: uiState.searchHint.orEmpty(),
                ocrIcon = search?.ocr?.icon ?: uiState.ocr?.icon,
                placeholderNewAccount = uiState.searchDescription?.get("placeholder"),
                ocrDescription = uiState.ocr?.description,
                ocrAction = remember(uiState, context, ocrLauncher, onTrack) {
                    HeaderActionRunner(
                        12,
                        uiState,
                        context,
                        ocrLauncher,
                        onTrack
                    )
                },
                text = uiState.searchErrorMessage,
                onValueChange = remember(onQueryChange) {
                    CallbackAdapter(onQueryChange, 27)
                },
                onSubmitSearch = remember {
                    SearchDashboardAction(27)
                },
                focusRequester = true,
                helper = errorOrHelper.value,
                textDisplay = {
                    if (uiState.searchQuery.isNullOrEmpty() && uiState.buttonActionDeeplink != null) {
                        // The link appears only while searchQuery is null or empty and a button
                        // deeplink exists. Its alpha follows textLinkAlpha, so it fades in rather
                        // than popping.
                        val onTextLinkClick = remember(onNavigation, uiState, onTrack) {
                            TopBarItemClickHandler(
                                onNavigation,
                                uiState,
                                onTrack,
                                3
                            )
                        }
                        FujiTextLink(
                            properties = FujiTextLinkProperties(
                                title = uiState.buttonActionTitle.orEmpty(),
                                onClick = onTextLinkClick
                            ),
                            modifier = Modifier
                                .padding(
                                    start = FujiTheme.spacing.spacing400,
                                    top = FujiTheme.spacing.spacing800,
                                    end = FujiTheme.spacing.spacing400
                                )
                                .alpha(textLinkAlpha)
                        )
                    }
                }
            )
            // The list builder is remembered against everything it captures. isQueryEmpty and
            // isRowActive are passed as State objects, so the built content reads their current
            // values instead of copies taken now.
            val listContent: LazyListScope.() -> Unit = remember(
                isQueryEmpty,
                onTrack,
                uiState,
                onEvent,
                screenType,
                isRowActive,
                searchActionRowDivider,
                onActions,
                onItemClick
            ) {
                SearchListContent(uiState, onItemClick, isQueryEmpty, onTrack, onEvent, screenType, isRowActive, searchActionRowDivider, onActions)
            }
            // weight(1f) gives the list whatever height remains below the search field in the
            // Column.
            LazyColumn(modifier = Modifier.weight(1f), state = listState, content = listContent)
        }
    }
}

/**
 * The effects are declared before the loading switch, so they stay active whether the loading
 * screen or the content is showing.
 */
@Composable
fun UDMP3SearchScreen(
    uiState: SearchState,
    onQueryChange: (String) -> Unit,
    onEvent: (SearchEvent2) -> Unit,
    onBack: () -> Unit,
    onActions: (String, ProfileItem.Options, HashMap<String, String>) -> Unit,
    onNavigation: (String, String) -> Unit,
    ocrQuery: String? = null,
    inputMessage: String? = null,
    search: Header.Search? = null,
    onTrack: (Track) -> Unit,
    onItemClick: (String, String) -> Unit,
    showErrorScreen: (Exception, HashMap<String, String>) -> Unit,
    showInteractionScreen: ((String, InteractionScreen) -> Unit)? = null,
    searchActionRowDivider: @Composable () -> Unit,
    screenType: String? = null,
    ambiguityBottomSheet: ((AmbiguityBottomSheetData) -> Unit)? = null
) {
    val handleBackEnabled = remember(onBack) { CallbackWrapper(28, onBack) }
    
    BackHandler(enabled = false, onBack = handleBackEnabled)
    
    val view = LocalView.current

    // Anuncia el resultado de la búsqueda para accesibilidad
    LaunchedEffect(uiState.recentContacts, uiState.phoneContacts) {
        // The announcement happens whenever either list is non-empty. An empty recent list with
        // phone contacts passes the first clause, and any non-empty recent list passes the second;
        // when both are null or empty nothing is announced. The effect reruns when either list
        // changes.
        if (uiState.recentContacts.isNullOrEmpty() && !uiState.phoneContacts.isNullOrEmpty() ||
            uiState.recentContacts.isNullOrEmpty().not()
        ) {
            view.announceForAccessibility(uiState.searchDescription?.get("success_search"))
        }
    }

    // When ocrQuery is non-null, this sends an OcrQuery event carrying the input message and the
    // current search rules. It runs again only when ocrQuery changes to a different value.
    LaunchedEffect(ocrQuery) {
        if (ocrQuery != null) {
            onEvent(
                SearchEvent2.OcrQuery(
                    ocrQuery,
                    inputMessage,
                    uiState.searchRules
                )
            )
        }
    }

    // Null or empty deeplinks are ignored. When the state carries an interaction screen, the
    // deeplink goes to showInteractionScreen, which does nothing if that callback is null.
    // Otherwise the deeplink goes to onNavigation together with the current input value.
    EventEffect(uiState.deeplink) { deeplink ->
        if (!deeplink.isNullOrEmpty()) {
            val interactionScreen = uiState.interactionScreen
            if (interactionScreen != null) {
                showInteractionScreen?.invoke(deeplink, interactionScreen)
            } else {
                onNavigation(deeplink, uiState.inputValue)
            }
        }
    }

    // Keyed on the exception, so a given exception is reported once rather than on every
    // recomposition. A null exception does nothing.
    LaunchedEffect(uiState.exception) {
        uiState.exception?.let {
            showErrorScreen(it, ViewUtilsKt.buildErrorMap(10,"search_dashboard_screen", "launched_effect", null, "state_exception"))
        }
    }

    // The sheet opens only for a value of exactly true, and only when both the sheet data and the
    // ambiguityBottomSheet callback are present.
    EventEffect(uiState.showAmbiguityBottomSheetData) {
        if (it == true) {
            uiState.ambiguityBottomSheetData?.let { data ->
                ambiguityBottomSheet?.invoke(data)
            }
        }
    }

    // While loading, SearchContent leaves the composition, so its remembered scroll position and
    // link flag start over when it returns.
    if (uiState.loading) {
        LoadingScreen(Modifier.fillMaxSize())
    } else {
        SearchContent(
            uiState = uiState,
            screenType = screenType,
            search = search,
            onQueryChange = onQueryChange,
            onEvent = onEvent,
            onBack = onBack,
            onActions = onActions,
            onNavigation = onNavigation,
            onItemClick = remember(uiState, onTrack, onItemClick) {
                // This adapts the two-argument onItemClick to the three-argument callback
                // SearchContent expects, capturing the state and onTrack alongside it.
                SearchFilterTrackAction(uiState, onItemClick, onTrack)
            },
            searchActionRowDivider = searchActionRowDivider,
            onTrack = onTrack
        )
    }
}
