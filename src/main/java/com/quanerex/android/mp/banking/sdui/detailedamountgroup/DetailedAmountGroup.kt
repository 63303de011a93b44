/*
 * Renders a server-driven row of amount items, either financial entries (those with a moneyAmount)
 * or dismissible entries, inside a horizontally scrolling row. The items shown come from the
 * banking view model's open-finance flow when it has a value, otherwise from params, and a
 * launched effect pushes params.items into that view model so later compositions read the view
 * model's copy. A single item fills the width, while several items are measured through
 * onSizeChanged into a shared width list that rememberScrollModifier sums to decide whether the
 * row's nested-scroll handling is attached. One financial item followed by one dismissible item is
 * a special case: dismissing the second item animates the first from its natural width out to the
 * full width.
 */
package com.quanerex.android.mp.banking.sdui.detailedamountgroup

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import com.quanerex.android.mp.banking.presentation.BankingEvent
import com.quanerex.android.mp.banking.presentation.BankingViewModel
import com.quanerex.android.mp.banking.presentation.composition.LocalBankingViewModel
import com.quanerex.android.mp.banking.sdui.detailedamountgroup.fake.DetailedAmountGroupItemProvider
import com.quanerex.android.mp.banking.sdui.detailedamountgroup.model.DetailedAmountGroupItem
import com.quanerex.android.mp.banking.sdui.detailedamountgroup.model.DetailedAmountGroupParams
import com.quanerex.android.mp3.components.view.FujiView
import com.quanerex.android.mp3.components.view.FujiViewState
import com.quanerex.android.mp3.foundations.FujiTheme
import com.quanerex.android.mp3.sdui.core.FujiSDUIComponent
import com.quanerex.android.mp3.sdui.core.FujiSDUIType

/**
 * The type string in the annotation is the key this component is declared under; Render receives
 * its parsed DetailedAmountGroupParams.
 */
@FujiSDUIType("detailed_amount_group")
class DetailedAmountGroup : FujiSDUIComponent<DetailedAmountGroupParams> {

    /**
     * Picks the item source, keeps the view model in step with params, and then lays out one of
     * three shapes: a single item, the financial-plus-dismissible pair, or a generic list.
     */
    @Suppress("LongMethod")
    @Composable
    override fun Render(params: DetailedAmountGroupParams) {
        // The composition local can yield null, so every model call below uses a null-safe call or
        // an explicit check, and rendering then falls back to params alone.
        val model = LocalBankingViewModel.current
        val viewState = FujiViewState.get()

        // ── State: use OpenFinance items or fallback to params ──
        val openFinanceItems = model?.openFinanceItems?.collectAsState()?.value

        // When params.items changes, update VM state.
        LaunchedEffect(params.items) {
            // openFinanceItems is the value captured when this effect launched, and the effect
            // restarts only when params.items changes. A null or empty view-model list gets a full
            // set with true as the second argument; otherwise the view model compares and updates
            // only if the list differs.
            if (openFinanceItems.isNullOrEmpty()) {
                // First load: always set items
                model?.setOpenFinanceItems(params.items, true)
            } else {
                model?.updateOpenFinanceFromParamsIfChanged(params.items)
            }
        }

        // Request the component retry once the view is ready
        LaunchedEffect(viewState) {
            // Keyed on viewState, so the check runs on first composition and again on each state
            // change, but a retry is requested only when params.retry is set and the state equals
            // the Ready class.
            if (params.retry != null && viewState == FujiViewState.Ready::class) {
                model?.requestComponentRetry(params.retry)
            }
        }

        // A non-null but empty list from the view model is used as is and is not replaced by
        // params, so nothing is drawn in that case.
        val items = openFinanceItems ?: params.items

        // With exactly one item there is no scrolling and no width tracking; the item simply takes
        // the full row width.
        if (items.size == 1) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = FujiTheme.spacing.spacing400),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                val item = items.first()

                // The presence of moneyAmount is what separates a financial item from a
                // dismissible one throughout this method.
                if (item.moneyAmount != null) {
                    DetailedAmountGroupFinancialItem(item, Modifier.fillMaxWidth(), true)
                } else {
                    val componentId = item.dismiss?.componentId
                    // Without a dismiss componentId or without a model, the dismissible item is
                    // shown by default.
                    val canShowComponent =
                        if (componentId != null && model != null) model.canShowComponent(componentId) else true
                    if (canShowComponent) {
                        DetailedAmountGroupDismissibleItem(
                            item,
                            remember<(String) -> Unit>(model) {
                                { contentId -> model?.handleEvent(BankingEvent.NotifyBankingDismissClicked(contentId)) }
                            },
                            Modifier.fillMaxWidth(),
                        )
                    }
                }
            }
        } else {
            // BoxWithConstraints supplies maxWidth, which the width calculations below and
            // rememberScrollModifier both depend on.
            BoxWithConstraints(modifier = Modifier.fillMaxWidth()) {
                val buttonWidth = 32.dp
                val spaceBetween = 6.dp
                // Minimum width of the dismissible item shown next to the financial one
                val halfRenderWidth = (maxWidth - spaceBetween - buttonWidth) / 2
                // Worked example with maxWidth 360dp: fullRenderWidth is 328dp and halfRenderWidth
                // is (360 − 6 − 32) / 2 = 161dp.
                val fullRenderWidth = maxWidth - buttonWidth

                // Particular case: 1 financial + 1 dismissible (residuos = 2 items)
                val isResiduosCase = items.size == 2 &&
                    items[0].moneyAmount != null &&
                    items[1].moneyAmount == null &&
                    items[1].dismiss != null

                // Set only by the dismissible item's last callback in the pair case. It is
                // remembered without a key, so it keeps its value while this composable stays in
                // place.
                val isDismissed = remember { mutableStateOf(false) }

                val scrollState = rememberScrollState()
                // The width list is recreated with zeros whenever the item count changes, and each
                // rendered item writes its measured pixel width into its own index.
                val (scrollModifier, itemWidths) = rememberScrollModifier(items.size, maxWidth, scrollState)

                Row(
                    modifier = scrollModifier
                        .padding(horizontal = FujiTheme.spacing.spacing400),
                    horizontalArrangement = Arrangement.spacedBy(spaceBetween),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    if (isResiduosCase) {
                        val dismissItem = items[1]
                        val componentId = dismissItem.dismiss?.componentId
                        // Without a componentId or a model, the morph pair is kept; the view model
                        // can veto it by componentId.
                        val shouldHaveMorph =
                            if (componentId != null) model?.canShowComponent(componentId) ?: true else true
                        // True while the pair is shown side by side; after dismissal, or a veto,
                        // the financial item switches to the animated full-width layout.
                        val showMorphId = !isDismissed.value && shouldHaveMorph

                        val density = LocalDensity.current
                        // Holds the financial item's natural width in dp, measured while the pair
                        // is shown; it stays null until the first measurement.
                        val expandedWidthState = remember { mutableStateOf<Dp?>(null) }

                        // While the pair is shown, the target is the measured natural width, or
                        // the full width before any measurement; afterwards it is always the full
                        // width. This lets the animation start from the last natural width, for
                        // example growing from 150dp to 328dp over 1000ms.
                        val targetWidth = if (showMorphId) expandedWidthState.value ?: fullRenderWidth else fullRenderWidth

                        val animatedWidth = animateDpAsState(
                            targetValue = targetWidth,
                            animationSpec = tween(
                                durationMillis = 1000,
                                easing = FastOutSlowInEasing,
                            ),
                            label = "amountWidthAnim",
                        )

                        // In this branch the financial item wraps its content and is not tied to
                        // animatedWidth; the animation only tracks the measured width in the
                        // background.
                        if (showMorphId) {
                            // Simple financial alone — with onSizeChanged to measure target width
                            val financialItem = items[0]
                            Box(
                                modifier =
                                    Modifier
                                        .wrapContentWidth()
                                        .onSizeChanged(
                                            remember(density, this@DetailedAmountGroup, itemWidths) {
                                                { size: IntSize ->
                                                    updateItemWidth(0, size.width, itemWidths.value) { itemWidths.value = it }
                                                    // The pixel size is converted with the current
                                                    // density so it can be compared against the dp-based
                                                    // fullRenderWidth.
                                                    expandedWidthState.value = with(density) { size.width.toDp() }
                                                }
                                            },
                                        ),
                            ) {
                                DetailedAmountGroupFinancialItem(financialItem, Modifier, false)
                            }
                        } else {
                            // Becomes true once the animated width is within 30dp of full, for
                            // example at 298dp or more when the full width is 328dp. It is passed
                            // as the item's third argument.
                            val isExpandingOrExpanded = animatedWidth.value >= (fullRenderWidth - 30.dp)

                            Box(
                                modifier =
                                    Modifier
                                        .width(animatedWidth.value)
                                        .onSizeChanged(
                                            remember(this@DetailedAmountGroup, itemWidths) {
                                                { size: IntSize ->
                                                    updateItemWidth(0, size.width, itemWidths.value) { itemWidths.value = it }
                                                }
                                            },
                                        ),
                            ) {
                                val financialItem = items[0]
                                // The item fills the animated box, so its width follows the
                                // animation frame by frame.
                                DetailedAmountGroupFinancialItem(financialItem, Modifier.fillMaxWidth(), isExpandingOrExpanded)

                                // Group-level edge fade: gradient on the last 24dp (right edge)
                                val fadeAlpha = animateFloatAsState(
                                    targetValue = 0f,
                                    animationSpec = tween(durationMillis = 600, easing = FastOutSlowInEasing),
                                    label = "groupEdgeFade",
                                )
                                if (fadeAlpha.value > 0f) {
                                    // Uses the first item's background color, falling back to the secondary surface
                                    val fadeDark = financialItem.backgroundColor?.value?.invoke(FujiTheme.colors) ?: FujiTheme.colors.surfaceSecondaryDefault
                                    Box(
                                        modifier =
                                            Modifier
                                                .fillMaxHeight()
                                                .width(24.dp)
                                                .align(Alignment.CenterEnd),
                                    ) {
                                        Canvas(
                                            modifier = Modifier.matchParentSize(),
                                            onDraw =
                                                remember<DrawScope.() -> Unit>(fadeDark, fadeAlpha) {
                                                    {
                                                        // The gradient runs across the 24dp strip at the
                                                        // right edge, from transparent on the left to
                                                        // fadeDark scaled by fadeAlpha on the right.
                                                        drawRect(
                                                            brush = Brush.horizontalGradient(
                                                                listOf(Color.Transparent, fadeDark.copy(alpha = fadeAlpha.value)),
                                                            ),
                                                        )
                                                    }
                                                },
                                        )
                                    }
                                }
                            }
                        }

                        // "x" container with fade-out animation
                        // Uses AnimatedVisibility for smooth collapse when dismissed
                        AnimatedVisibility(
                            visible = shouldHaveMorph && !isDismissed.value,
                            enter = fadeIn(animationSpec = tween(150)),
                            exit = fadeOut(animationSpec = tween(350, easing = FastOutSlowInEasing)),
                        ) {
                            // The dismissible item is at least halfRenderWidth wide and reports
                            // its size at index 1. Its trailing lambda sets isDismissed, which
                            // hides this AnimatedVisibility with a 350ms fade and retargets the
                            // financial item's width to full.
                            DetailedAmountGroupDismissibleItem(
                                dismissItem,
                                remember<(String) -> Unit>(model) {
                                    { contentId -> model?.handleEvent(BankingEvent.NotifyBankingDismissClicked(contentId)) }
                                },
                                Modifier
                                    .defaultMinSize(minWidth = halfRenderWidth)
                                    .onSizeChanged(
                                        remember(this@DetailedAmountGroup, itemWidths) {
                                            { size: IntSize ->
                                                updateItemWidth(1, size.width, itemWidths.value) { itemWidths.value = it }
                                            }
                                        },
                                    ),
                                remember { { isDismissed.value = true } },
                            )
                        }
                    } else {
                        // Standard processing for other combinations
                        items.forEachIndexed { index, item ->
                            if (item.moneyAmount != null) {
                                // Generic path: every item, in list order, reports its measured
                                // width at its own index so the scroll decision sees the whole
                                // row.
                                DetailedAmountGroupFinancialItem(
                                    item,
                                    Modifier.onSizeChanged(
                                        remember(this@DetailedAmountGroup, index, itemWidths) {
                                            { size: IntSize ->
                                                updateItemWidth(index, size.width, itemWidths.value) { itemWidths.value = it }
                                            }
                                        },
                                    ),
                                )
                            } else {
                                // A dismissible item vetoed by the view model is skipped, so its
                                // slot in the width list keeps its previous value, which is 0 if
                                // it was never measured.
                                val componentId = item.dismiss?.componentId
                                val shouldShowDismissible =
                                    if (componentId != null && model != null) model.canShowComponent(componentId) else true
                                if (shouldShowDismissible) {
                                    DetailedAmountGroupDismissibleItem(
                                        item,
                                        remember<(String) -> Unit>(model) {
                                            { contentId -> model?.handleEvent(BankingEvent.NotifyBankingDismissClicked(contentId)) }
                                        },
                                        Modifier.onSizeChanged(
                                            remember(this@DetailedAmountGroup, index, itemWidths) {
                                                { size: IntSize ->
                                                    updateItemWidth(index, size.width, itemWidths.value) { itemWidths.value = it }
                                                }
                                            },
                                        ),
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns the modifier for the row together with the shared width list. The nested-scroll
     * connection is added only when the summed item widths plus gaps exceed the available width,
     * and reading the list during composition makes every width change re-evaluate that choice.
     */
    @Composable
    private fun rememberScrollModifier(
        itemCount: Int,
        maxWidth: Dp,
        state: ScrollState,
    ): Pair<Modifier, MutableState<List<Int>>> {
        val density = LocalDensity.current
        // Remembered without keys, so the connection keeps the ScrollState it captured on first
        // composition.
        val nestedScrollConnection = remember {
            object : NestedScrollConnection {
                override fun onPostScroll(
                    consumed: Offset,
                    available: Offset,
                    source: NestedScrollSource,
                ): Offset {
                    // Both flags are read at scroll time, so they reflect the current offset, not
                    // the one at composition.
                    val canScrollLeft = state.value > 0
                    val canScrollRight = state.value < state.maxValue

                    // Leftover leftward movement at the right end, or rightward movement at the
                    // left end, is returned as consumed, so it does not travel further up the
                    // nested-scroll chain; at all other offsets nothing extra is claimed.
                    return if (available.x < 0 && !canScrollRight) {
                        Offset(available.x, 0f)
                    } else if (available.x > 0 && !canScrollLeft) {
                        Offset(available.x, 0f)
                    } else {
                        Offset.Zero
                    }
                }
            }
        }

        // Track actual sizes per item index directly
        val itemWidths =
            remember(itemCount) { mutableStateOf(List(itemCount) { 0 }) }

        // This 6dp matches spaceBetween in Render, so the summed width uses the same gap as the
        // row's arrangement.
        val gapPx = with(density) { 6.dp.toPx() }
        val fullWidthPx =
            with(density) {
                // The available width is maxWidth minus 16dp, converted to pixels.
                maxWidth.toPx() - 16.dp.toPx()
            }

        val scrollModifier =
            run {
                // Reading the state value here subscribes the composition, so each onSizeChanged
                // update can switch between the two modifiers.
                val currentItemWidths = itemWidths.value
                val totalWidth = calculateTotalContentWidth(currentItemWidths, gapPx)

                // Worked example at density 2: widths [300, 200] with a 12px gap give 512px,
                // against 360dp → 720 − 32 = 688px, so only plain horizontalScroll is used.
                if (totalWidth > fullWidthPx) {
                    Modifier.nestedScroll(nestedScrollConnection).horizontalScroll(state)
                } else {
                    Modifier.horizontalScroll(state)
                }
            }

        return scrollModifier to itemWidths
    }

    /**
     * Copies the list, replaces one entry and passes the copy to onUpdate; an index beyond the
     * list is ignored. Because mutableStateOf compares values structurally by default, writing an
     * equal list does not trigger recomposition.
     */
    fun updateItemWidth(
        index: Int,
        width: Int,
        currentWidths: List<Int>,
        onUpdate: (List<Int>) -> Unit,
    ) {
        if (index < currentWidths.size) {
            val newWidths = currentWidths.toMutableList()
            newWidths[index] = width
            onUpdate(newWidths)
        }
    }

    /**
     * Sums all widths and adds one gap between each neighbouring pair. Example: [100, 200, 150]
     * with a 12px gap gives 450 + 24 = 474, and an empty list gives 0 because the gap count is
     * clamped at zero.
     */
    private fun calculateTotalContentWidth(
        itemWidths: List<Int>,
        spacingPx: Float,
    ): Float = itemWidths.sum() + (spacingPx * (itemWidths.size - 1).coerceAtLeast(0))

    /**
     * Preview that renders the component once for each item list supplied by the preview parameter
     * provider, wrapped in FujiView.
     */
    @Preview(showBackground = true)
    @Composable
    internal fun DetailedAmountRowPreview(
        @PreviewParameter(provider = DetailedAmountGroupItemProvider::class) detailedAmountGroupItemList: List<DetailedAmountGroupItem>,
    ) = FujiView {
        // No retry is passed here, so the retry effect never requests anything in the preview.
        Render(
            DetailedAmountGroupParams(
                items = detailedAmountGroupItemList,
            ),
        )
    }
}
