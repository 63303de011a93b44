/*
 * Renders the pending-cards section of a home screen: a header, then either one card or a
 * horizontal snapping carousel, plus a modal bottom sheet that the header opens. PendingSection
 * builds a PendingViewManager from the incoming model, turns the model and two integer event
 * counters into PendingAction calls, and draws everything from the manager's collected state
 * (list, per-item visibility, dismissing id, title, sheet flag). A dismiss goes from a card's
 * callback to ShowDismissLoading and the caller's onPendingDismissed. The caller later bumps one
 * of the counters, either to hide the loading or to fade the item out and remove it. Each card
 * wrapper registers print tracks for its primary, secondary and dismiss buttons before drawing its
 * content.
 */
package com.quanerex.android.mp.pendings.presentation

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.quanerex.android.mp.analytics.core.TrackingFacade
import com.quanerex.android.mp.analytics.model.PrintProperties
import com.quanerex.android.mp.pendings.domain.model.PendingItem
import com.quanerex.android.mp.pendings.domain.model.PendingModel
import com.quanerex.android.mp.pendings.fake.PendingsPreviewProvider
import com.quanerex.android.mp.pendings.tracking.PendingPrinter
import com.quanerex.android.mp.toolkit.composition.LocalRetryScope
import com.quanerex.android.mp.toolkit.helper.rememberNavigator
import com.quanerex.android.mp.toolkit.interfaces.AnalyticsTracker
import com.quanerex.android.mp.toolkit.util.clipToPaddingHorizontal
import com.quanerex.android.mp3.components.bottomsheet.FujiBottomSheet
import com.quanerex.android.mp3.components.bottomsheet.FujiBottomSheetProperties
import com.quanerex.android.mp3.components.bottomsheet.FujiBottomSheetTitleProperties
import com.quanerex.android.mp3.components.bottomsheet.FujiBottomSheetType
import com.quanerex.android.mp3.components.bottomsheet.rememberFujiBottomSheetState
import com.quanerex.android.mp3.components.title.FujiTitleHierarchy
import com.quanerex.android.mp3.components.tracking.FujiPrintableSubcomponents
import com.quanerex.android.mp3.components.tracking.FujiPrinter
import com.quanerex.android.mp3.components.tracking.FujiSubcomponentsTracks
import com.quanerex.android.mp3.components.tracking.subcomponent.FujiPendingSubcomponent
import com.quanerex.android.mp3.components.view.FujiView
import com.quanerex.android.mp3.foundations.FujiTheme
import com.quanerex.android.mp_home.pendings.PendingResourceIds
import com.quanerex.android.mp_home.ui.sectionheader.SectionHeader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Bottom-sheet variant of a card: full width with horizontal clip-to-padding, fading in while
 * sliding up from a quarter of its own height (a 200px card starts 50px low) and leaving with a
 * fade only.
 */
@Composable
private fun BottomSheetPendingItem(
    item: PendingItem,
    isVisible: Boolean,
    onDismiss: (PendingItem) -> Unit,
    isDismissing: Boolean,
    viewManager: PendingViewManager,
    trackingFacade: AnalyticsTracker,
    modifier: Modifier = Modifier,
) {
    // Navigator and scope are created here once per item and handed to the content, so every
    // button inside shares them.
    val navigator = rememberNavigator(trackingFacade = trackingFacade)
    val scope = rememberCoroutineScope()
    val card = item.card

    Box(
        modifier = modifier
            .fillMaxWidth()
            .clipToPaddingHorizontal(FujiTheme.spacing.spacing400),
    ) {
        AnimatedVisibility(
            visible = isVisible,
            enter = fadeIn(
                animationSpec = tween(
                    durationMillis = 300,
                    easing = FastOutSlowInEasing,
                ),
            ) + slideInVertically(
                animationSpec = tween(
                    durationMillis = 350,
                    easing = FastOutSlowInEasing,
                ),
                initialOffsetY = { it / 4 },
            ),
            exit = fadeOut(
                animationSpec = tween(
                    durationMillis = 300,
                    easing = FastOutSlowInEasing,
                ),
            ),
        ) {
            // With a null card only the empty AnimatedVisibility is composed. Track ids are the
            // hash of each event-data map; when there is no secondary button, Kotlin's hashCode on
            // a null receiver gives 0, so that track gets id "0" and empty metadata.
            card?.let { pendingCard ->
                FujiPrintableSubcomponents(
                    tracks = FujiSubcomponentsTracks(
                        FujiPendingSubcomponent.PrimaryButton to
                            PrintProperties(
                                id = pendingCard.primaryButton.eventData.hashCode().toString(),
                                metadata = pendingCard.primaryButton.eventData,
                            ),
                        FujiPendingSubcomponent.SecondaryButton to
                            PrintProperties(
                                id = pendingCard.secondaryButton?.eventData.hashCode().toString(),
                                metadata = pendingCard.secondaryButton?.eventData ?: emptyMap(),
                            ),
                        FujiPendingSubcomponent.DismissButton to
                            PrintProperties(
                                id = pendingCard.dismissEventData.hashCode().toString(),
                                metadata = pendingCard.dismissEventData,
                            ),
                    ),
                ) {
                    BottomSheetPendingItemContent(
                        isDismissing = isDismissing,
                        pendingCard = pendingCard,
                        scope = scope,
                        trackingFacade = trackingFacade,
                        navigator = navigator,
                        viewManager = viewManager,
                        onDismiss = onDismiss,
                        item = item,
                    )
                }
            }
        }
    }
}

/**
 * Carousel variant of a card: a fixed 150dp rounded box on the primary background, with outer
 * padding only on the edge items so the row's first and last cards are inset from the screen edge.
 */
@Suppress("LongParameterList")
@Composable
private fun CarouselPendingItem(
    item: PendingItem,
    isVisible: Boolean,
    onDismiss: (PendingItem) -> Unit,
    isDismissing: Boolean,
    isFirst: Boolean,
    isLast: Boolean,
    trackingFacade: AnalyticsTracker,
    modifier: Modifier = Modifier,
) {
    val navigator = rememberNavigator(trackingFacade = trackingFacade)

    Box(
        modifier = modifier
            .then(
                when {
                    // isFirst is tested before isLast, so an item that is both gets only start
                    // padding; PendingSection uses the carousel only when the list has two or more
                    // items.
                    isFirst -> {
                        Modifier.padding(
                            start = FujiTheme.spacing.spacing400,
                        )
                    }

                    isLast -> {
                        Modifier.padding(
                            end = FujiTheme.spacing.spacing400,
                        )
                    }

                    else -> {
                        Modifier
                    }
                },
            )
            .background(
                color = FujiTheme.colors.backgroundPrimary,
                shape = RoundedCornerShape(FujiTheme.borders.radius600),
            )
            .height(150.dp)
            .fillMaxSize(),
        contentAlignment = Alignment.Center,
    ) {
        // Enters by fading in and sliding from a quarter of its width; exits by sliding a fifth of
        // its width while a shorter 200ms fade finishes first. For a 300px card it starts 75px
        // right and leaves toward 60px right, already transparent by the end of the 250ms slide.
        AnimatedVisibility(
            visible = isVisible,
            enter = fadeIn(
                animationSpec = tween(
                    durationMillis = 250,
                    easing = FastOutSlowInEasing,
                ),
            ) + slideInHorizontally(
                animationSpec = tween(
                    durationMillis = 300,
                    easing = FastOutSlowInEasing,
                ),
                initialOffsetX = { it / 4 },
            ),
            exit = slideOutHorizontally(
                animationSpec = tween(
                    durationMillis = 250,
                    easing = FastOutSlowInEasing,
                ),
                targetOffsetX = { it / 5 },
            ) + fadeOut(
                animationSpec = tween(
                    durationMillis = 200,
                    easing = FastOutSlowInEasing,
                ),
            ),
        ) {
            // Same track registration as the bottom-sheet variant; nothing renders for an item
            // without a card.
            item.card?.let { pendingCard ->
                FujiPrintableSubcomponents(
                    tracks = FujiSubcomponentsTracks(
                        FujiPendingSubcomponent.PrimaryButton to
                            PrintProperties(
                                id = pendingCard.primaryButton.eventData.hashCode().toString(),
                                metadata = pendingCard.primaryButton.eventData,
                            ),
                        FujiPendingSubcomponent.SecondaryButton to
                            PrintProperties(
                                id = pendingCard.secondaryButton?.eventData.hashCode().toString(),
                                metadata = pendingCard.secondaryButton?.eventData ?: emptyMap(),
                            ),
                        FujiPendingSubcomponent.DismissButton to
                            PrintProperties(
                                id = pendingCard.dismissEventData.hashCode().toString(),
                                metadata = pendingCard.dismissEventData,
                            ),
                    ),
                ) {
                    CarouselPendingItemContent(
                        isDismissing = isDismissing,
                        item = item,
                        navigator = navigator,
                        trackingFacade = trackingFacade,
                        onDismiss = onDismiss
                    )
                }
            }
        }
    }
}

/**
 * Preview driven by PendingsPreviewProvider models; both counters are 0, so neither event effect
 * fires and no dismiss flow runs.
 */
@Preview(showBackground = true)
@Composable
fun NotificationCarouselPreview(
    @PreviewParameter(PendingsPreviewProvider::class) pending: PendingModel
) {
    FujiView {
        PendingSection(
            pending = pending,
            hideLoadingDismissEvent = 0,
            dismissPendingSuccessEvent = 0,
            trackingFacade = LocalRetryScope.current,
            itemSpacing = 16,
            onPendingDismissed = { _ -> }
        )
    }
}

/**
 * Entry point for the section; hideLoadingDismissEvent and dismissPendingSuccessEvent act as
 * counters where 0 means no event, and each new value triggers one reaction. itemSpacing is taken
 * in dp for the carousel's clip padding.
 */
@Suppress("CyclomaticComplexMethod", "LongMethod")
@Composable
fun PendingSection(
    pending: PendingModel,
    hideLoadingDismissEvent: Int,
    dismissPendingSuccessEvent: Int,
    trackingFacade: AnalyticsTracker,
    itemSpacing: Int,
    modifier: Modifier = Modifier,
    onPendingDismissed: (PendingItem) -> Unit,
) {
    // An empty model composes nothing: no view manager, no effects, no header.
    if (pending.items.isEmpty()) return

    // Initial state uses the singular header title and shows the show-all subtitle only for more
    // than one item; later model changes reach the manager through the effect below.
    val pendingViewManager = rememberPendingViewManager(
        initialState = PendingState(
            pendingModel = pending,
            title = PendingResourceIds.mp_home_pending_header_title_singular,
            isShowAllVisible = pending.items.size > 1,
        ),
    )

    // State collection follows the lifecycle, so updates are not collected while the screen is
    // stopped.
    val pendingUiState = pendingViewManager.state.collectAsStateWithLifecycle()
    val screenWidth = LocalConfiguration.current.screenWidthDp.dp
    val scope = rememberCoroutineScope()

    // Restarts whenever a new, unequal model arrives, reloading the manager's list from it.
    LaunchedEffect(pending) {
        pendingViewManager.handleAction(PendingAction.InitializePendingList(pending.items))
    }

    // Because the effect is keyed on the value, the caller must pass a different number for each
    // event; passing the same value twice triggers nothing.
    LaunchedEffect(hideLoadingDismissEvent) {
        if (hideLoadingDismissEvent > 0) {
            pendingViewManager.handleAction(PendingAction.HideDismissLoading)
        }
    }

    // A successful dismiss hides the item that was being dismissed and then removes it
    LaunchedEffect(dismissPendingSuccessEvent) {
        if (dismissPendingSuccessEvent > 0) {
            // The dismissed item is looked up in the incoming model by matching its card id to
            // dismissingItemId; if none matches, item is null, the visibility update is skipped
            // and dismissPendingItem still receives null.
            val item = pending.items.find { it.card?.id == pendingUiState.value.dismissingItemId }
            item?.let {
                pendingViewManager.handleAction(PendingAction.UpdateItemVisibility(it, false))
            }
            // Launched in the composition's scope rather than the effect's coroutine, so a new
            // counter value restarting this effect does not cancel a removal already in progress.
            scope.launch {
                dismissPendingItem(item, pendingViewManager)
            }
        }
    }

    // Remembered against the manager and callback so the lambda handed to each card keeps the same
    // identity across recompositions; it marks the item as loading before telling the caller.
    val handleCardDismissal: (PendingItem) -> Unit = remember(pendingViewManager, onPendingDismissed) {
        { item ->
            pendingViewManager.handleAction(PendingAction.ShowDismissLoading(item))
            onPendingDismissed(item)
        }
    }

    // Bottom-sheet dismiss path, with the same steps as the card path: loading first, then the
    // caller.
    val handleBottomSheetDismissal: (PendingItem) -> Unit = remember(pendingViewManager, onPendingDismissed) {
        { item ->
            pendingViewManager.handleAction(PendingAction.ShowDismissLoading(item))
            onPendingDismissed(item)
        }
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Transparent),
        verticalArrangement = Arrangement.Top,
    ) {
        // The title resource is formatted with titleNumber as its argument, so the header text
        // follows the manager's title and count.
        val headerTitle = stringResource(
            id = pendingUiState.value.title,
            pendingUiState.value.titleNumber,
        )

        // The subtitle is shown only while the manager reports more than one item.
        val headerSubtitle = if (pendingUiState.value.isShowAllVisible) pending.header.subtitle else null

        // Tapping the header opens the bottom sheet whatever the item count.
        SectionHeader(
            title = headerTitle,
            subtitle = headerSubtitle,
            modifier = modifier,
            onClick = { pendingViewManager.handleAction(PendingAction.ShowBottomSheet) },
        )

        // One item gets the standalone card, two or more get the carousel, and an empty list after
        // dismissals leaves only the header.
        if (pendingUiState.value.pendingList.size == 1) {
            val item = pendingUiState.value.pendingList.first()
            // A missing visibility entry counts as hidden, because only an explicit true shows the
            // card.
            val isVisible = pendingUiState.value.itemVisibility[item] == true
            val isDismissing = pendingUiState.value.dismissingItemId == item.card?.id
            SinglePendingItem(item, isVisible, handleCardDismissal, isDismissing, trackingFacade)
        } else if (pendingUiState.value.pendingList.isNotEmpty()) {
            val listState = rememberLazyListState()
            // Each card takes 87% of the screen width, so on a 400dp screen a card is 348dp and
            // part of the next card stays in view.
            val itemWidth = screenWidth * 0.87f
            val horizontalArrangement = Arrangement.spacedBy(FujiTheme.spacing.spacing200)
            // Snap fling makes a swipe settle on a card boundary instead of stopping mid-card.
            val flingBehavior = rememberSnapFlingBehavior(lazyListState = listState)

            LazyRow(
                modifier = Modifier
                    .background(Color.Transparent)
                    .fillMaxWidth()
                    .height(150.dp)
                    .clipToPaddingHorizontal(horizontalPadding = itemSpacing.dp),
                state = listState,
                horizontalArrangement = horizontalArrangement,
                flingBehavior = flingBehavior,
            ) {
                // Items are identified by position, and each one derives its visibility,
                // dismissing flag and edge position from the current state.
                itemsIndexed(pendingUiState.value.pendingList) {
                    index,
                    item,
                    ->
                    val isVisible = pendingUiState.value.itemVisibility[item] == true
                    val isDismissing = pendingUiState.value.dismissingItemId == item.card?.id
                    val isFirst = index == 0
                    // lastIndex is size minus one, so in a three-item list only index 2 counts as
                    // last.
                    val isLast = index == pendingUiState.value.pendingList.lastIndex

                    Box(
                        modifier = Modifier.width(itemWidth),
                    ) {
                        CarouselPendingItem(
                            item = item,
                            isVisible = isVisible,
                            onDismiss = handleCardDismissal,
                            isDismissing = isDismissing,
                            isFirst = isFirst,
                            isLast = isLast,
                            trackingFacade = trackingFacade,
                            modifier = Modifier.height(150.dp),
                        )
                    }
                }
            }
        }

        // Keyed on the sheet flag, so the bottom-sheet action is tracked once each time the flag
        // turns true, not on every recomposition.
        LaunchedEffect(pendingUiState.value.showBottomSheet) {
            if (pendingUiState.value.showBottomSheet) {
                trackingFacade.trackAction(path = "/wallet_home/bottom_sheet", data = emptyMap())
            }
        }

        // Created once per composition of this section and kept across recompositions, with the
        // first trackingFacade it sees; the cast requires that tracker to be a TrackingFacade or
        // it throws ClassCastException on first composition.
        val printer = remember { PendingPrinter(scope, Dispatchers.IO, trackingFacade as TrackingFacade) }

        // The sheet and its printer wrapper exist only while the state flag is set, so closing it
        // removes them from composition.
        if (pendingUiState.value.showBottomSheet) {
            FujiPrinter(printer = printer) {
                val fujiBottomSheetState = rememberFujiBottomSheetState()
                // The title falls back to the bundled string when the model has no
                // bottomSheetTitle. On dismiss the close is tracked before OnDismissBottomSheet is
                // sent to the manager.
                FujiBottomSheet(
                    properties = FujiBottomSheetProperties(
                        type = FujiBottomSheetType.Modal(showBackButton = false, showCloseButton = true),
                        state = fujiBottomSheetState,
                        titleProperties = FujiBottomSheetTitleProperties(
                            title = pending.header.bottomSheetTitle
                                ?: stringResource(id = PendingResourceIds.mp_home_pending_bottom_sheet_title),
                            titleHierarchy = FujiTitleHierarchy.PAGE_TITLE,
                        ),
                        onDismiss = {
                            printer.trackDismiss(trackingFacade, pending)
                            pendingViewManager.handleAction(PendingAction.OnDismissBottomSheet)
                        },
                    ),
                    content = {
                        PendingBottomSheetBody(
                            pendingUiState = pendingUiState,
                            onBottomSheetItemDismiss = handleBottomSheetDismissal,
                            viewManager = pendingViewManager,
                            trackingFacade = trackingFacade
                        )
                    },
                )

                // Runs once each time the sheet enters composition, bound to the sheet state
                // created just above.
                LaunchedEffect(key1 = Unit) {
                    PendingSheetStateEffect(
                        fujiBottomSheetState = fujiBottomSheetState,
                    )
                }
            }
        }
    }
}

/**
 * Standalone card used when only one item is pending: it fades in over 500ms and on exit fades,
 * shrinks to 20% and slides up by its full height, all over 500ms, so a 150px card rises 150px as
 * it vanishes.
 */
@Composable
fun SinglePendingItem(
    pendingItem: PendingItem,
    isVisible: Boolean,
    onDismiss: (PendingItem) -> Unit,
    isDismissing: Boolean,
    trackingFacade: AnalyticsTracker,
) {
    // The navigator is remembered per card and passed to the content for its button actions.
    val navigator = rememberNavigator(trackingFacade = trackingFacade)
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center,
    ) {
        AnimatedVisibility(
            visible = isVisible,
            enter = fadeIn(tween(500)),
            exit = fadeOut(tween(500)) +
                scaleOut(tween(500, easing = FastOutSlowInEasing), targetScale = 0.2f) +
                slideOutVertically(tween(500, easing = FastOutSlowInEasing), targetOffsetY = { -it }),
        ) {
            // Nothing renders for an item without a card; the inner box keeps the content centered
            // while it scales during the exit.
            pendingItem.card?.let { pendingCard ->
                Box(
                    contentAlignment = Alignment.Center,
                ) {
                    // Same three button tracks as the other variants; a missing secondary button
                    // yields id "0" with empty metadata.
                    FujiPrintableSubcomponents(
                        tracks = FujiSubcomponentsTracks(
                            FujiPendingSubcomponent.PrimaryButton to
                                PrintProperties(
                                    id = pendingCard.primaryButton.eventData.hashCode().toString(),
                                    metadata = pendingCard.primaryButton.eventData,
                                ),
                            FujiPendingSubcomponent.SecondaryButton to
                                PrintProperties(
                                    id = pendingCard.secondaryButton?.eventData.hashCode().toString(),
                                    metadata = pendingCard.secondaryButton?.eventData ?: emptyMap(),
                                ),
                            FujiPendingSubcomponent.DismissButton to
                                PrintProperties(
                                    id = pendingCard.dismissEventData.hashCode().toString(),
                                    metadata = pendingCard.dismissEventData,
                                ),
                        ),
                    ) {
                        // Receives the dismissing flag so the content can show its loading state
                        // until the caller reports success or hides the loading.
                        SinglePendingItemContent(
                            isDismissing = isDismissing,
                            pendingItem = pendingItem,
                            navigator = navigator,
                            trackingFacade = trackingFacade,
                            onDismiss = onDismiss
                        )
                    }
                }
            }
        }
    }
}
