/*
 * Renders a bar of pending items in Compose: one card when the list holds a single item, and a
 * snapping horizontal carousel when it holds more. State lives in an activity-scoped
 * PendingV2ViewModel. The composable pushes the model into it, dispatches actions, and reacts to
 * counters and flags in the collected UI state through LaunchedEffect blocks. Those blocks either
 * call back to the host or run the dismiss sequence of hide, pause, remove and dismiss. Cards are
 * built from their CardV2Model by SinglePendingNavBar or CarouselPendingNavBar, which share
 * rememberPendingV2Actions for footer buttons and dim and block clicks while a dismiss is in
 * flight. In the carousel, values derived from the list's layout info pick the centered card,
 * which is left unblurred, and a 0 to 1 closeness fraction that turns on the animated progress
 * indicator.
 */
package com.quanerex.android.mp.pendings.presentation

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.activity.ComponentActivity
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.blur
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.quanerex.android.andes.components.theme.AndesTheme
import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.mp.pendings.domain.model.CardV2Model
import com.quanerex.android.mp.pendings.domain.model.PendingV2Item
import com.quanerex.android.mp.pendings.domain.model.PendingV2Model
import com.quanerex.android.mp.pendings.presentation.model.PendingHomeActions
import com.quanerex.android.mp.pendings.presentation.model.PendingV2Button
import com.quanerex.android.mp.pendings.presentation.model.PendingV2Dismiss
import com.quanerex.android.mp.pendings.presentation.model.PendingV2Header
import com.quanerex.android.mp.pendings.presentation.model.PendingV2Progress
import com.quanerex.android.mp.pendings.presentation.model.PendingV2Properties
import com.quanerex.android.mp.toolkit.composition.LocalTrackingFacade
import com.quanerex.android.mp.toolkit.helper.Navigator
import com.quanerex.android.mp.toolkit.helper.rememberNavigator
import com.quanerex.android.mp.toolkit.interfaces.AnalyticsTracker
import com.quanerex.android.mp.toolkit.util.blockClicks
import com.quanerex.android.mp.toolkit.util.edgeOffset
import kotlinx.coroutines.delay
import kotlin.math.abs

/**
 * Returns without emitting anything in three cases: the model has no items, no Activity is
 * reachable from the context, or that Activity isn't a ComponentActivity. In the last case an
 * error is recorded in AppMonitoring first. hidePending is only ever called with true here, and
 * onPendingError fires once each time the error counter changes to a positive value.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
internal fun PendingNavBar(
    pending: PendingV2Model,
    index: Int,
    hidePending: (hide: Boolean) -> Unit,
    onPendingError: () -> Unit,
    modifier: Modifier = Modifier
) {
    if (pending.items.isEmpty()) return
    // Walk up the context wrappers until an Activity is found
    val activity: Activity? = run {
        var context: Context = LocalContext.current
        // An Activity is itself a ContextWrapper, so the Activity check has to run before the
        // layer is unwrapped through baseContext.
        while (context is ContextWrapper) {
            if (context is Activity) return@run context
            context = context.baseContext
        }
        // Reached when the chain ends in a non-wrapper context without passing an Activity.
        null
    }

    // A null activity also fails this check, so this branch covers both a missing Activity and one
    // that is not a ComponentActivity.
    if (activity !is ComponentActivity) {
        AppMonitoring.errorTracking.addCustomError(Exception("PendingNavBar: Context is not a ComponentActivity"))
        return
    }

    val trackingFacade = LocalTrackingFacade.current
    // A ViewModelProvider scoped to the activity returns the same instance on every recomposition.
    // State therefore survives recomposition and is shared by every PendingNavBar under that
    // activity.
    val viewModel by lazy { ViewModelProvider(activity)[PendingV2ViewModel::class.java] }
    // Runs on every recomposition, not only when pending changes; the list itself is rebuilt by
    // the InitializePendingList effect below.
    viewModel.setModel(pending)
    // Collection is lifecycle-aware, so state updates stop reaching this composable while the
    // lifecycle is below STARTED.
    val uiState by viewModel.state.collectAsStateWithLifecycle()
    val screenWidth = LocalConfiguration.current.screenWidthDp.dp

    // Initialize the list when the model changes
    LaunchedEffect(pending) {
        viewModel.handleAction(PendingV2Action.InitializePendingList(pending.items))
    }

    // hideLoading, showPendingError and dismissPendingSuccess act as counters. Each new value
    // changes the effect key and relaunches the block, and the > 0 guard skips the initial zero.
    LaunchedEffect(uiState.hideLoading) {
        if (uiState.hideLoading > 0) {
            viewModel.handleAction(PendingV2Action.HideDismissLoading)
        }
    }

    LaunchedEffect(uiState.showPendingError) {
        if (uiState.showPendingError > 0) {
            onPendingError.invoke()
        }
    }

    // Handle dismiss success
    LaunchedEffect(uiState.dismissPendingSuccess) {
        if (uiState.dismissPendingSuccess > 0) {
            // The dismissed item is matched by card id, so an item with a null card can only match
            // while dismissingItemId is also null.
            val dismissedItem =
                uiState.pendingList.firstOrNull { it.card?.id == uiState.dismissingItemId }
            // Flipping visibility first lets AnimatedVisibility inside the card play its exit
            // animation while the item is still in the list.
            dismissedItem?.let {
                viewModel.handleAction(
                    PendingV2Action.UpdateItemVisibility(it, false)
                )
            }

            // Wait for animation
            delay(300)

            // Removal waits for the 300 ms pause, and DismissPending is then sent for the same
            // item. If no item matched, all three actions are skipped but the pause still happens.
            dismissedItem?.let { viewModel.handleAction(PendingV2Action.RemoveItemFromList(it)) }
            dismissedItem?.let { viewModel.handleAction(PendingV2Action.DismissPending(it)) }
        }
    }

    // Only true is forwarded; a change back to false never calls hidePending(false).
    LaunchedEffect(uiState.hidePending) {
        if (uiState.hidePending) {
            hidePending(true)
        }
    }

    // Remembered per ViewModel instance, so every card receives the same lambda instance across
    // recompositions.
    val rememberedOnItemDismiss: (PendingV2Item) -> Unit = remember(viewModel) {
        { item ->
            viewModel.handleAction(PendingV2Action.DismissPending(item))
        }
    }

    // Height is bounded to 95–180 dp and size changes animate over 400 ms, so the bar resizes
    // smoothly when cards are removed or the layout switches between the single and carousel
    // forms.
    Column(
        modifier = modifier
            .heightIn(min = 95.dp, max = 180.dp)
            .animateContentSize(
                animationSpec = tween(
                    durationMillis = 400,
                    easing = CubicBezierEasing(0.4f, 0f, 0.2f, 1f)
                )
            )
            .padding(horizontal = AndesTheme.spacing.values.margin)
            .background(Color.Transparent),
        verticalArrangement = Arrangement.Top
    ) {
        // Branch order matters. Exactly one item takes the single-card branch, two or more take
        // the carousel, and an empty list, such as after the last card is removed, renders nothing
        // while the Column keeps its 95 dp minimum.
        when {
            uiState.pendingList.size == 1 -> {
                val item = uiState.pendingList.first()
                // Visibility is read from itemVisibility keyed by the item itself; a missing entry
                // counts as hidden.
                val itemState = PendingV2ItemState(
                    isVisible = uiState.itemVisibility[item] == true,
                    isDismissing = uiState.dismissingItemId == item.card?.id,
                    buttonsDisabled = uiState.buttonsDisabled
                )
                SinglePendingNavBar(
                    item, itemState, rememberedOnItemDismiss, trackingFacade
                )
            }
            uiState.pendingList.isNotEmpty() -> {
                val lazyListState = rememberLazyListState()
                // Example: a 400 dp wide screen gives 348 dp cards, less than a full width, so
                // part of a neighbouring card can show.
                val cardWidth = screenWidth * 0.87f

                // Picks the visible item whose center is nearest the viewport midpoint, recomputed
                // only when layoutInfo changes. By operator precedence the midpoint is start +
                // (end / 2). With start 0 and end 1000 px it is 500, so an item at offset 400 with
                // size 800 (center 800) scores 300. With no visible items the index falls back to
                // 0.
                val centeredItemIndex by remember(lazyListState) {
                    derivedStateOf {
                        val layoutInfo = lazyListState.layoutInfo
                        val viewportCenter =
                            layoutInfo.viewportStartOffset + layoutInfo.viewportEndOffset / 2

                        layoutInfo.visibleItemsInfo.minByOrNull { item ->
                            val itemCenter = item.offset + item.size / 2
                            abs(itemCenter - viewportCenter)
                        }?.index ?: 0
                    }
                }

                val spacing = AndesTheme.spacing.values.itemSpacing
                // Snap fling makes a fling settle with an item aligned to the snap position
                // instead of stopping partway between cards.
                val flingBehavior = rememberSnapFlingBehavior(lazyListState = lazyListState)
                val gesturesStart = Modifier
                    .background(Color.Transparent)
                    .fillMaxWidth()
                    .edgeOffset(index.dp)

                LazyRow(
                    modifier = gesturesStart,
                    state = lazyListState,
                    horizontalArrangement = Arrangement.spacedBy(spacing),
                    verticalAlignment = Alignment.CenterVertically,
                    flingBehavior = flingBehavior
                ) {
                    // Keying by card id lets placement animations and remembered state follow a
                    // card when others are removed. Cards without an id fall back to a
                    // position-based key, which shifts when an earlier item is removed.
                    itemsIndexed(
                        items = uiState.pendingList,
                        key = { position, item ->
                            item.card?.id ?: "pending_$position"
                        },
                        contentType = { _, _ -> null }
                    ) { position, item ->
                        val centerFraction = rememberCenterFraction(position, lazyListState)
                        val itemState = PendingV2ItemState(
                            isVisible = uiState.itemVisibility[item] == true,
                            isDismissing = uiState.dismissingItemId == item.card?.id,
                            buttonsDisabled = uiState.buttonsDisabled
                        )

                        // first and last drive the outer margins, isCentered drives the blur and
                        // centerFraction drives the progress animation. animateItemPlacement
                        // slides the remaining cards into place over 400 ms after one is removed.
                        CarouselPendingNavBar(
                            item = item,
                            itemState = CarouselPendingV2ItemState(
                                base = itemState,
                                first = position == 0,
                                last = position == uiState.pendingList.lastIndex,
                                isCentered = position == centeredItemIndex,
                                centerFraction = centerFraction
                            ),
                            onItemDismiss = rememberedOnItemDismiss,
                            tracker = trackingFacade,
                            modifier = Modifier
                                .width(cardWidth)
                                .animateItemPlacement(
                                    animationSpec = tween(
                                        durationMillis = 400,
                                        easing = CubicBezierEasing(0.4f, 0f, 0.2f, 1f)
                                    )
                                )
                        )
                    }
                }
            }
            else -> {}
        }
    }
}

/**
 * Shows one card centered at full width, or nothing inside the Box when the item has no card. The
 * exit animation combines a fade, a scale down to 20% around the center and a slide down by the
 * card's full height, all over 500 ms. While the item is dismissing, the card is drawn at half
 * alpha and blockClicks receives true.
 */
@Composable
internal fun SinglePendingNavBar(
    pendingItem: PendingV2Item,
    state: PendingV2ItemState,
    onItemDismiss: ((PendingV2Item) -> Unit)?,
    trackingFacade: AnalyticsTracker
) {
    val navigator = rememberNavigator(trackingFacade = trackingFacade)
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        AnimatedVisibility(
            visible = state.isVisible,
            enter = fadeIn(
                animationSpec = tween(
                    durationMillis = 500
                )
            ),
            exit = fadeOut(
                animationSpec = tween(
                    durationMillis = 500
                )
            ) + scaleOut(
                animationSpec = tween(durationMillis = 500, easing = FastOutSlowInEasing),
                targetScale = 0.2f,
                transformOrigin = TransformOrigin.Center
            ) + slideOutVertically(
                animationSpec = tween(durationMillis = 500, easing = FastOutSlowInEasing),
                targetOffsetY = { it }
            )
        ) {
            pendingItem.card?.let { cardModel ->
                PendingV2(
                    properties = PendingV2Properties(
                        criticality = cardModel.criticality,
                        header = PendingV2Header(
                            text = cardModel.header.title,
                            accessoryContent = PendingV2Dismiss(
                                alpha = cardModel.header.dismissData,
                                contentDescription = cardModel.header.dismissible,
                                onCloseClick = {
                                    cardModel.let {
                                        // Tracking runs before the dismiss callback; when
                                        // onItemDismiss is null only the tracking call happens.
                                        trackDismissClick(it, trackingFacade)
                                        onItemDismiss?.invoke(pendingItem)
                                    }
                                }
                            ),
                            externalActionText = cardModel.header.actionText,
                            externalActionTextContentDescription = cardModel.header.actionEnabled
                        ),
                        description = cardModel.content.description,
                        progress = cardModel.content.progress?.let { PendingV2Progress(currentProgress = it.toInt()) },
                        actions = rememberPendingV2Actions(
                            cardModel,
                            navigator,
                            state.buttonsDisabled,
                            state.isDismissing
                        )
                    ),
                    modifier = Modifier
                        .alpha(if (state.isDismissing) 0.5f else 1f)
                        .blockClicks(state.isDismissing)
                )
            }
        }
    }
}

/**
 * Blur animates over 250 ms between 0 dp for the centered card and 1 dp for the others. Only the
 * first card gets a start margin and only the last gets an end margin, so the row's outer edges
 * line up with the screen margin while inner cards rely on the row's item spacing.
 */
@Suppress("FunctionNaming")
@Composable
private fun CarouselPendingNavBar(
    item: PendingV2Item,
    itemState: CarouselPendingV2ItemState,
    onItemDismiss: (PendingV2Item) -> Unit,
    tracker: AnalyticsTracker,
    modifier: Modifier = Modifier
) {
    val navigator = rememberNavigator(trackingFacade = tracker)
    val cubicEasing = CubicBezierEasing(0.4f, 0f, 0.2f, 1f)
    val blurAmount by animateDpAsState(
        targetValue = if (itemState.isCentered) 0.dp else 1.dp,
        animationSpec = tween(
            durationMillis = 250,
            easing = cubicEasing
        ),
        label = "cardBlur"
    )

    // first is checked before last; the carousel branch always holds at least two items, so no
    // card is both.
    val marginModifier = when {
        itemState.first -> modifier.padding(start = AndesTheme.spacing.values.margin)
        itemState.last -> modifier.padding(end = AndesTheme.spacing.values.margin)
        else -> modifier
    }

    Box(
        modifier = marginModifier
            .blur(radius = blurAmount)
            .background(Color.Transparent, RoundedCornerShape(AndesTheme.borders.values.cornerRadius))
            .heightIn(min = 95.dp, max = 180.dp),
        contentAlignment = Alignment.Center
    ) {
        // Enter slides in from one twentieth of the card's width and exit slides out by a quarter
        // width. Both lambdas receive the full width, despite the parameter name height. The
        // longest exit part runs 250 ms, inside the 300 ms pause before removal in PendingNavBar.
        AnimatedVisibility(
            visible = itemState.base.isVisible,
            enter = fadeIn(
                animationSpec = tween(
                    durationMillis = 250,
                    easing = FastOutSlowInEasing
                )
            ) + slideInHorizontally(
                animationSpec = tween(
                    durationMillis = 300,
                    easing = FastOutSlowInEasing
                ),
                initialOffsetX = { height -> height / 20 }
            ),
            exit = slideOutHorizontally(
                animationSpec = tween(
                    durationMillis = 250,
                    easing = FastOutSlowInEasing
                ),
                targetOffsetX = { height -> height / 4 }
            ) + fadeOut(
                animationSpec = tween(
                    durationMillis = 200,
                    easing = FastOutSlowInEasing
                )
            )
        ) {
            // Built the same way as the single card, plus the animated progress indicator, which
            // is enabled only when centerFraction exceeds 0.99, meaning the card sits essentially
            // on the computed reference point.
            item.card?.let { cardModel ->
                PendingV2(
                    properties = PendingV2Properties(
                        criticality = cardModel.criticality,
                        header = PendingV2Header(
                            text = cardModel.header.title,
                            accessoryContent = PendingV2Dismiss(
                                alpha = cardModel.header.dismissData,
                                contentDescription = cardModel.header.dismissible,
                                onCloseClick = {
                                    cardModel.let {
                                        // Tracking runs before the dismiss callback, matching the
                                        // single-card order.
                                        trackDismissClick(it, tracker)
                                        onItemDismiss(item)
                                    }
                                }
                            ),
                            externalActionText = cardModel.header.actionText,
                            externalActionTextContentDescription = cardModel.header.actionEnabled
                        ),
                        description = cardModel.content.description,
                        progress = cardModel.content.progress?.let { PendingV2Progress(currentProgress = it.toInt()) },
                        actions = rememberPendingV2Actions(
                            cardModel,
                            navigator,
                            itemState.base.buttonsDisabled,
                            itemState.base.isDismissing
                        ),
                        withAnimatedProgressIndicator = itemState.centerFraction > 0.99f
                    ),
                    modifier = Modifier
                        .alpha(if (itemState.base.isDismissing) 0.5f else 1f)
                        .blockClicks(itemState.base.isDismissing)
                )
            }
        }
    }
}

/**
 * Builds the footer buttons once for each combination of footer, navigator, disabled map and
 * dismissing flag; a change to any of these rebuilds both buttons. Each click hands the card, its
 * button and the captured buttonsDisabled and isDismissing values to handlePendingButtonClick.
 */
@Suppress("FunctionNaming")
@Composable
private fun rememberPendingV2Actions(
    card: CardV2Model,
    navigator: Navigator,
    buttonsDisabled: Map<String, Boolean>,
    isDismissing: Boolean
): PendingHomeActions {
    return remember(card.footer, navigator, buttonsDisabled, isDismissing) {
        val primaryButton = PendingV2Button(
            text = card.footer.primaryButton.text,
            action = {
                handlePendingButtonClick(card, card.footer.primaryButton, navigator, buttonsDisabled, isDismissing)
            },
            action2 = card.footer.primaryButton.style
        )

        // The secondary button is null when the footer defines none; the primary is always built.
        val secondaryButton = card.footer.secondaryButton?.let { button ->
            PendingV2Button(
                text = button.text,
                action = {
                    handlePendingButtonClick(card, button, navigator, buttonsDisabled, isDismissing)
                },
                action2 = button.style
            )
        }

        PendingHomeActions(
            primaryButton = primaryButton,
            secondaryButton = secondaryButton
        )
    }
}

/**
 * Returns 1 when the item's center sits on a reference point, falling linearly to 0 at a distance
 * of 55% of the viewport end. The reference point is 65% of the viewport end while item 0 is the
 * first visible item, and 50% otherwise.
 */
@Composable
private fun rememberCenterFraction(
    index: Int,
    lazyListState: LazyListState
): Float {
    // derivedStateOf only notifies readers when the computed fraction changes, and reading .value
    // subscribes the calling composition.
    return remember(lazyListState, index) {
        derivedStateOf {
            val info = lazyListState.layoutInfo

            val item = info.visibleItemsInfo.firstOrNull { it.index == index }
            val firstItem = lazyListState.layoutInfo.visibleItemsInfo.firstOrNull()

            // An item outside the visible set yields 0, so off-screen cards never enable the
            // progress animation.
            item ?: return@derivedStateOf 0f

            // Example with viewport end 1000 px while item 0 is visible: the reference is 650 and
            // half is 550. An item at offset 0 with size 870 has center 435 and distance 215,
            // giving (550 − 215) / 550 ≈ 0.61. Once item 0 scrolls out, an item centered at 500
            // gives exactly 1.
            val itemCenter = item.offset + item.size / 2f

            val center = if (firstItem?.index == 0) {
                info.viewportEndOffset * 0.65f
            } else {
                info.viewportEndOffset / 2f
            }

            val half = info.viewportEndOffset * 0.55f
            ((half - abs(itemCenter - center)) / half).coerceIn(0f, 1f)
        }
    }.value
}
