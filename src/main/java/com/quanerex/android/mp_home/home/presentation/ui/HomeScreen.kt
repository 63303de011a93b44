/*
 * Builds the home screen in Compose from the HomeViewModel's flows: HomeScreen collects the UI
 * state, refresh state and loading state, puts them and the tracking facade into composition
 * locals, and hands the state to HomeContent. HomeContent picks the instant action, the error
 * screens or the normal home content. The normal content stacks a header-with-sections layout or
 * plain sections, then a modal and an optional bottom sheet. All user actions go back to the view
 * model as HomeEvent values through one onEvent callback. resolveSectionSpacing gives the margins
 * and paddings used across these functions.
 */
package com.quanerex.android.mp_home.home.presentation.ui

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewModelScope
import com.quanerex.android.mp.analytics.core.HomePrinter
import com.quanerex.android.mp.toolkit.composition.LocalAccessibilityPillEnabled
import com.quanerex.android.mp.toolkit.composition.LocalHomeEventHandler
import com.quanerex.android.mp.toolkit.composition.LocalHomeRefreshState
import com.quanerex.android.mp.toolkit.composition.LocalIfpeLoadingState
import com.quanerex.android.mp.toolkit.composition.LocalIsSkeletonAmount
import com.quanerex.android.mp.toolkit.composition.LocalNewCarouselEnabled
import com.quanerex.android.mp.toolkit.composition.LocalTrackingFacade
import com.quanerex.android.mp.toolkit.state.rememberSkeletonAmountState
import com.quanerex.android.mp3.components.tracking.FujiPrinter
import com.quanerex.android.mp3.components.view.FujiView
import com.quanerex.android.mp3.foundations.FujiTheme
import com.quanerex.android.mp_home.home.data.handler.HomeErrorType
import com.quanerex.android.mp_home.home.di.HomeModule
import com.quanerex.android.mp_home.home.domain.model.HomeDomain
import com.quanerex.android.mp_home.home.presentation.HomeEvent
import com.quanerex.android.mp_home.home.presentation.HomeUiState
import com.quanerex.android.mp_home.home.presentation.HomeViewModel
import com.quanerex.android.mp_home.home.presentation.ui.instantaction.LaunchInstantAction
import com.quanerex.android.mp_home.home.presentation.ui.navbar.HeaderCoordinator
import com.quanerex.android.mp_home.home.presentation.ui.navbar.HeaderNavBar
import com.quanerex.android.mp_home.home.presentation.ui.onboarding.OnboardingNavigationHandler
import com.quanerex.android.mp_home.modal.presentation.ui.ModalComponent
import com.quanerex.android.mp_home.sections.extracomponents.bottomsheet.presentation.BottomSheetComponent
import com.quanerex.android.mp_home.ui.doomsday.DoomsdayNoInternetScreen
import com.quanerex.android.mp_home.ui.doomsday.DoomsdayScreen
import com.quanerex.android.mp_home.ui.snackbar.HomeSnackbar
import com.quanerex.android.mp_home.ui.stackcolumn.presentation.HomeSectionsCoordinator

import kotlinx.coroutines.Dispatchers

@Composable
private fun HomeContent(
    uiState: HomeUiState,
    onEvent: (HomeEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // A pending instant action wins: while instantActionDomain is non-null, neither the onboarding
    // handler nor the home content is composed.
    when {
        uiState.instantActionDomain != null -> {
            // The when condition smart-casts instantActionDomain to non-null here; inside
            // componentListener, `it` still refers to that instant action and `result` is the
            // listener's own argument.
            uiState.instantActionDomain.let {
                LaunchInstantAction(
                    instantActionDomain = it,
                    componentListener = { result -> onEvent(HomeEvent.OnInstantActionResult(it, result)) }
                )
            }
        }

        else -> {
            OnboardingNavigationHandler(
                shouldNavigateToOnboarding = uiState.shouldNavigateToOnboarding,
                onDisplay = { onEvent(HomeEvent.OnHomeDisplayed) }
            )
            // Nothing is drawn until homeDomain is set. FujiView gets the wrapped state with an
            // error slot and a content slot, and the content slot receives the unwrapped
            // HomeDomain.
            uiState.homeDomain?.let {
                FujiView(
                    state = it,
                    error = {
                        DoomsdayComponent(uiState, onEvent)
                    },
                    content = { homeDomain ->
                        val (_, _, containerPadding) = resolveSectionSpacing(homeDomain)
                        HomeSnackbar(
                            onSnackbarShown = { onEvent(HomeEvent.OnSnackBarShown) },
                            snackBarMessage = homeDomain.snackBarConfig?.message,
                            errorMessage = uiState.errorUiState.messageRes?.let { res ->
                                stringResource(res.toInt())
                            },
                            containerPaddingValues = containerPadding
                        ) {
                            HomeScreenContentWidget(homeDomain, onEvent, uiState, modifier)
                        }
                    },
                )
            }
        }
    }
}

@Composable
private fun DoomsdayComponent(
    uiState: HomeUiState,
    onEvent: (HomeEvent) -> Unit,
) {
    // Picks the error screen from the error type: only the no-internet screen offers a retry, and
    // DOOMSDAY_NONE draws nothing.
    when (uiState.errorUiState.type) {
        HomeErrorType.DOOMSDAY_NO_INTERNET -> {
            // On an error the wrapped domain can yield null from getOrNull, and then the defaults
            // apply: padding 16 dp start, top and end, and 56 dp bottom.
            val (_, _, containerPadding) = resolveSectionSpacing(uiState.homeDomain?.getOrNull())
            DoomsdayNoInternetScreen(
                containerPaddingValues = containerPadding,
                onRetryButtonClick = { onEvent(HomeEvent.OnNoInternetRetry) }
            )
        }

        HomeErrorType.DOOMSDAY_GENERIC_ERROR -> {
            DoomsdayScreen()
        }

        HomeErrorType.DOOMSDAY_NONE -> {
            // Nothing to do
        }
    }
}

@Composable
fun HomeScreen(homeViewModel: HomeViewModel) {
    val uiState by homeViewModel.uiState.collectAsStateWithLifecycle()
    val homeRefreshState by homeViewModel.homeRefreshUiState.collectAsStateWithLifecycle()
    val ifpeLoadingState by homeViewModel.ifpeLoadingState.collectAsStateWithLifecycle()

    val skeletonAmountState = rememberSkeletonAmountState()
    // The printer is created once per composition of HomeScreen and runs on the view model's scope
    // with Dispatchers.IO, so it is not rebuilt on recomposition.
    val printer = remember {
        HomePrinter(
            homeViewModel.viewModelScope,
            Dispatchers.IO,
            homeViewModel.trackingFacade,
        )
    }
    // Remembering the method reference keeps one function instance for LocalHomeEventHandler
    // across recompositions.
    val onEvent = remember { homeViewModel::onEvent }

    // The feature-flag checks are called again each time HomeScreen recomposes, and the collected
    // refresh and loading states are given to descendants through locals rather than as
    // parameters.
    CompositionLocalProvider(
        LocalTrackingFacade provides homeViewModel.trackingFacade,
        LocalIsSkeletonAmount provides skeletonAmountState,
        LocalHomeRefreshState provides homeRefreshState,
        LocalIfpeLoadingState provides ifpeLoadingState,
        LocalHomeEventHandler provides onEvent,
        LocalAccessibilityPillEnabled provides homeViewModel.isAccessibilityPillFeatureFlagEnabled(),
        LocalNewCarouselEnabled provides homeViewModel.isNewCarouselFeatureFlagEnabled(),
    ) {
        FujiPrinter(printer = printer) {
            HomeContent(uiState = uiState, onEvent = homeViewModel::onEvent)
        }
    }
}

@Composable
private fun HomeScreenContentWidget(
    homeDomain: HomeDomain,
    onEvent: (HomeEvent) -> Unit,
    uiState: HomeUiState,
    modifier: Modifier = Modifier,
) {
    // Box stacks its children in order, so the modal and bottom sheet composed after the sections
    // draw on top of them.
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(color = FujiTheme.colors.fillBrand),
    ) {
        val headerDomain = homeDomain.header
        // With a header the collapsing header layout is used; without one, plain sections on the
        // primary background. Each branch remembers its own list state, so scroll position is not
        // shared between the two layouts.
        headerDomain
            ?.let {
                HomeHeaderWithSections(
                    homeDomain = homeDomain,
                    uiState = uiState,
                    state = rememberLazyListState(),
                    onEvent = onEvent,
                )
            }
            ?: run {
                HomeSections(
                    homeDomain = homeDomain,
                    containerModifier = Modifier.background(FujiTheme.colors.backgroundPrimary),
                    state = rememberLazyListState(),
                    uiState = uiState,
                    onEvent = onEvent,
                )
            }
        ModalComponent(
            modal = uiState.modalDomain,
            onDismiss = { onEvent(HomeEvent.OnModalDismiss) },
        )
        // A bottom sheet shows only when the active id matches an entry in bottomSheets; with no
        // match or a null list nothing is shown, and with duplicate ids the first match is used.
        uiState.activeBottomSheetId?.let { activeId ->
            homeDomain.bottomSheets?.firstOrNull { it.id == activeId }?.let { bottomSheet ->
                BottomSheetComponent(
                    bottomSheet = bottomSheet,
                    content = bottomSheet.content,
                    onDismiss = { onEvent(HomeEvent.OnBottomSheetDismiss) },
                )
            }
        }
    }
}

@Composable
private fun HomeHeaderWithSections(
    homeDomain: HomeDomain,
    uiState: HomeUiState,
    state: LazyListState,
    onEvent: (HomeEvent) -> Unit,
) {
    // The early return also gives a non-null header that the slot lambdas below can capture.
    val header = homeDomain.header ?: return

    // HeaderCoordinator gets a header slot and a sections slot with a fixed 72 dp header height,
    // and pull-to-refresh from the header sends OnPullToRefreshFromHeader.
    HeaderCoordinator(
        headerDomain = header,
        headerPrefetchContent = { properties, customModifier ->
            HeaderNavBar(
                headerDomain = header,
                notificationCount = uiState.notificationCount,
                headerProperties = properties,
                pendingState = uiState.pendingUiState.state,
                onPendingClick = { onEvent(HomeEvent.OnPendingClick) },
                onEvent = { homeEvent -> onEvent(homeEvent) },
                horizontalMargin = resolveSectionSpacing(homeDomain).first,
                nfcEventListener = HomeModule.nfcProvider.provide(),
                modifier = customModifier
                    .background(
                        color = FujiTheme.colors.fillBrand,
                        shape = RoundedCornerShape(
                            bottomStart = FujiTheme.borders.radius600,
                            bottomEnd = FujiTheme.borders.radius600,
                        ),
                    ),
            )
        },
        sectionsContent = { properties ->
            val animatedBoxComposable = properties.animatedBox
            Box(modifier = Modifier.fillMaxSize()) {
                // The animated box is drawn first so the section list, moved down by
                // sectionsOffsetY, is drawn over it.
                animatedBoxComposable()
                HomeSections(
                    homeDomain = homeDomain,
                    containerModifier = Modifier.offset(y = properties.sectionsOffsetY),
                    state = state,
                    uiState = uiState,
                    onEvent = onEvent,
                )
            }
        },
        headerHeight = 72.dp,
        onRefreshTriggered = { onEvent(HomeEvent.OnPullToRefreshFromHeader) },
        containerModifier = Modifier.background(FujiTheme.colors.backgroundPrimary),
        refreshHeaderId = uiState.refreshHeaderId,
        pullToRefreshAction = header.pullToRefreshAction,
    )
}

@Composable
private fun HomeSections(
    homeDomain: HomeDomain?,
    uiState: HomeUiState,
    state: LazyListState,
    containerModifier: Modifier = Modifier,
    onEvent: (HomeEvent) -> Unit,
) {
    val (marginHorizontal, marginBetweenVertical, containerPadding) = resolveSectionSpacing(homeDomain = homeDomain)
    // The manager may be absent from the composition, so the effect below uses a safe call.
    val skeletonAmountManager = LocalIsSkeletonAmount.current

    // The effect reruns whenever either flag changes and copies isTriggered into isVisible and
    // isSkeletonAmount into isEnabled.
    LaunchedEffect(uiState.isSkeletonAmount, uiState.isTriggered) {
        skeletonAmountManager?.apply {
            this.isVisible.value = uiState.isTriggered
            this.isEnabled.value = uiState.isSkeletonAmount
        }
    }

    val allSections = homeDomain?.sections
    val removedIds = uiState.removedSectionIds
    // Sections with a null id are always kept, and sections whose id is in removedIds are dropped.
    // For example, ids [a, null, b] with removed {b} give [a, null]. A null section list gives an
    // empty list. The result is recomputed only when either key changes.
    val visibleSections = remember(allSections, removedIds) {
        allSections?.filter { section -> section.id?.let { it !in removedIds } ?: true }
            ?: emptyList()
    }

    // The coordinator gets the filtered sections together with the shared list state, and gives
    // back a scroll coordinator and a modifier that the LazyColumn must use.
    HomeSectionsCoordinator(
        containerModifier = containerModifier,
        listState = state,
        itemIds = visibleSections,
    ) { scrollCoordinator, coordinatedModifier ->
        LazyColumn(
            state = state,
            modifier = coordinatedModifier
                .fillMaxSize()
                .animateContentSize(),
            contentPadding = containerPadding,
            verticalArrangement = Arrangement.spacedBy(marginBetweenVertical.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // The items get the whole domain plus the scroll coordinator and list state, and each
            // section uses marginHorizontal as its side margin.
            homeSectionItems(
                homeDomain = homeDomain,
                marginHorizontal = marginHorizontal,
                onEvent = onEvent,
                scrollCoordinator = scrollCoordinator,
                listState = state,
                uiState = uiState,
            )
        }
    }
}

/**
 * Resolves the horizontal margin, the vertical spacing between sections and the
 * container paddings for home sections from the margins defined in the domain object.
 */
private fun resolveSectionSpacing(homeDomain: HomeDomain?): Triple<Int, Int, PaddingValues> {

    // Each margin falls back to its own default when the domain, its style, its margins or that
    // single field is null.
    val marginHorizontal = homeDomain?.style?.margins?.marginHorizontal ?: 16

    val marginBetweenVertical = homeDomain?.style?.margins?.marginBetweenVertical ?: 32

    val marginBottom = homeDomain?.style?.margins?.marginFooter ?: 56

    // Only the top padding is fixed at 16 dp. For example, margins with marginHorizontal 20 and
    // the other fields null give (20, 32, padding 20 start and end, 16 top, 56 bottom).
    val containerPadding = PaddingValues(
        start = marginHorizontal.dp,
        top = 16.dp,
        end = marginHorizontal.dp,
        bottom = marginBottom.dp,
    )
    // Callers destructure the Triple by position, so the order horizontal, vertical, padding must
    // stay as it is.
    return Triple(marginHorizontal, marginBetweenVertical, containerPadding)
}
