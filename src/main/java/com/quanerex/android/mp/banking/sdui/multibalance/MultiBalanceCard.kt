/*
 * Renders a server-driven card of balance entries. Render caps the font scale, then passes the
 * items, two navigators and the uncapped density to CardContent. CardBalanceRow draws one tappable
 * entry: an optional thumbnail and chevron, the amount or its loading skeleton, and the money
 * rates. AnimatedMoneyRateItems shows one rate at a time in a clipped, one-row window and scrolls
 * the stacked rows upward when its orchestrator callback advances the visible index. Each rate row
 * can play a looping local Lottie file looked up from a backend key, with timing, scope and
 * callback read from composition locals.
 */
package com.quanerex.android.mp.banking.sdui.multibalance

import androidx.compose.animation.core.animateIntAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.Density
import com.quanerex.android.everest_canvas.animation_compose.CanvasAnimation
import com.quanerex.android.everest_canvas.api.models.CanvasResource
import com.quanerex.android.mp.analytics.core.homePrintable
import com.quanerex.android.mp.banking.animation.helper.LocalAnimationCallback
import com.quanerex.android.mp.banking.animation.helper.LocalAnimationDuration
import com.quanerex.android.mp.banking.animation.helper.LocalAnimationScope
import com.quanerex.android.mp.banking.animation.helper.animationOrchestrator
import com.quanerex.android.mp.banking.animation.helper.rememberAnimationState
import com.quanerex.android.mp.banking.sdui.bankingbalance.CustomSkeletonView
import com.quanerex.android.mp.banking.sdui.bankingbalance.model.LottieKey
import com.quanerex.android.mp.banking.sdui.multibalance.fake.MultiBalancePreviewProvider
import com.quanerex.android.mp.banking.sdui.multibalance.model.MoneyRateItems
import com.quanerex.android.mp.banking.sdui.multibalance.model.MultiBalance
import com.quanerex.android.mp.banking.sdui.multibalance.model.MultiBalanceItem
import com.quanerex.android.mp.toolkit.compose.SkeletonVisibility
import com.quanerex.android.mp.toolkit.helper.Navigator
import com.quanerex.android.mp.toolkit.helper.rememberNavigator
import com.quanerex.android.mp3.components.amount.FujiAmountCountry
import com.quanerex.android.mp3.components.amount.FujiAmountSize
import com.quanerex.android.mp3.components.amount.money.FujiMoneyAmount
import com.quanerex.android.mp3.components.amount.money.FujiMoneyAmountCurrency
import com.quanerex.android.mp3.components.amount.money.FujiMoneyAmountProperties
import com.quanerex.android.mp3.components.amount.money.FujiMoneyAmountStatus
import com.quanerex.android.mp3.components.cross.FujiColorToken
import com.quanerex.android.mp3.components.cross.FujiTypographyToken
import com.quanerex.android.mp3.components.text.FujiText
import com.quanerex.android.mp3.components.text.FujiTextProperties
import com.quanerex.android.mp3.components.text.redactable.FujiAmountRedactable
import com.quanerex.android.mp3.components.view.FujiView
import com.quanerex.android.mp3.foundations.FujiTheme
import com.quanerex.android.mp3.sdui.core.FujiSDUIComponent
import com.quanerex.android.mp3.sdui.core.FujiSDUIType
import kotlin.math.min

/**
 * Registered as the SDUI component for the "multi_balance" type; it renders the MultiBalance model
 * it is given.
 */
@FujiSDUIType("multi_balance")
class MultiBalanceCard : FujiSDUIComponent<MultiBalance> {

    @Composable
    override fun Render(params: MultiBalance, modifier: Modifier) {

        // A missing item list becomes an empty list, so CardContent never receives null.
        val items = params.items.orEmpty()

        val primaryNavigator = rememberNavigator()
        // The footer navigator gets the footer link's deeplink as its flow, or null when there is
        // no footer link; the primary navigator is created without a flow.
        val footerNavigator = rememberNavigator(flow = params.footerLink?.deeplink)

        // The content gets a font scale capped at MAX_FONT_SCALE; the original density is kept for the rows
        val density = LocalDensity.current
        // Example: a system font scale of 1.5 becomes 1.2 inside this block, while 0.9 stays 0.9;
        // pixel density is unchanged. CardBalanceRow takes a density parameter like the uncapped
        // one captured above and applies it to its thumbnail and chevron.
        CompositionLocalProvider(
            LocalDensity provides Density(
                density.density,
                min(density.fontScale, MAX_FONT_SCALE)
            )
        ) {
            CardContent(
                modifier = modifier,
                params = params,
                items = items,
                primaryNavigator = primaryNavigator,
                density = density,
                footerNavigator = footerNavigator,
                animationComponent = this@MultiBalanceCard,
            )
        }
    }

    /**
     * Preview that renders each MultiBalance supplied by MultiBalancePreviewProvider inside
     * FujiView with a plain Modifier.
     */
    @Composable
    @Preview(showBackground = true)
    internal fun CardBalancePreview(@PreviewParameter(MultiBalancePreviewProvider::class) data: MultiBalance) {
        FujiView {
            Render(data, Modifier)
        }
    }

    companion object {
        /**
         * Upper bound for the font scale inside the card, applied in Render.
         */
        private const val MAX_FONT_SCALE = 1.2f
        /**
         * Shared key that ties rememberAnimationState and animationOrchestrator to the same
         * money-rate animation.
         */
        private const val MULTIBALANCE_MONEY_RATE_ANIMATION_ID = "multibalance-money-rate"
    }

    /**
     * Shows nothing for an empty list and a static row for one item. Two or more items are stacked
     * inside a window one row tall, and the stack is shifted up so that the row whose index equals
     * visibleItemsCount fills the window.
     */
    @Composable
    private fun AnimatedMoneyRateItems(list: List<MoneyRateItems>, modifier: Modifier = Modifier) {
        if (list.isEmpty()) return

        val animationCallback = LocalAnimationCallback.current
        val animationDuration = LocalAnimationDuration.current
        val animationScope = LocalAnimationScope.current

        when {
            // A single rate needs no scrolling: it is always visible and plays its Lottie whenever
            // it has a key.
            list.size == 1 -> {
                MoneyRateItemRow(
                    item = list.first(),
                    isVisible = true,
                    shouldPlayLottie = list.first().lottie?.key != null,
                    isLastItem = false,
                    isLastToFirstTransition = false,
                    modifier = modifier,
                )
                return
            }
            list.size >= 2 -> {
                val animationState = rememberAnimationState(
                    component = MULTIBALANCE_MONEY_RATE_ANIMATION_ID,
                    duration = animationDuration,
                    itemsCount = list.size,
                )

                var visibleItemsCount by remember {
                    // When animationScope is true, the window starts on row 0 and waits for the
                    // callback; otherwise it starts at the position already held by
                    // animationState.
                    mutableStateOf(if (animationScope) 0 else animationState.visibleItemsCount)
                }
                // Placeholder row height in pixels, used until the first measure pass writes the
                // real height.
                var itemHeight by remember { mutableStateOf(16) }
                // Tween duration in milliseconds. It stays 0 until the first callback, so the
                // initial offset snaps into place instead of animating.
                var reps by remember { mutableStateOf(0) }
                // Example: with itemHeight 40 and visibleItemsCount 2, the target is 80 px, which
                // scrollDirection turns into -80.
                val scrollHeightPx = visibleItemsCount * itemHeight

                val scrollDirection = -1
                // Animates toward the target offset; a later change of visibleItemsCount or
                // itemHeight restarts the tween from the current value.
                val scrollOffset = animateIntAsState(
                    targetValue = scrollHeightPx * scrollDirection,
                    animationSpec = tween(durationMillis = reps, delayMillis = 0),
                    label = "money_rate_scroll_animation",
                )

                // Lets the orchestrator invoke the callback below, which ignores both of its
                // arguments and copies the index from animationState.
                val finalModifier = animationOrchestrator(
                    animationCallback,
                    MULTIBALANCE_MONEY_RATE_ANIMATION_ID,
                    remember(animationState) {
                        { _, _ ->
                            reps = animationDuration
                            // Because reps is set here, this index change and every later one
                            // animate over animationDuration instead of jumping.
                            visibleItemsCount = animationState.visibleItemsCount
                        }
                    },
                    modifier
                        .wrapContentHeight()
                        .clipToBounds(),
                )

                // clipToBounds on finalModifier hides every row that is shifted outside the
                // one-row window.
                Box(modifier = finalModifier) {
                    Layout(
                        content = {
                            list.forEachIndexed { index, item ->
                                val isCurrentlyVisible = index == visibleItemsCount
                                // Only the row at index 1 can play a Lottie, and only while it is
                                // the visible row and has a key; only index 2 is flagged as the
                                // last item.
                                val shouldPlayLottie = isCurrentlyVisible && index == 1 && item.lottie?.key != null
                                // Row 2 being visible counts as the last-to-first transition,
                                // which makes MoneyRateItemRow start with its Lottie marked as
                                // played.
                                val isTransitionFromLastToFirst = isCurrentlyVisible && index == 2

                                MoneyRateItemRow(
                                    item = item,
                                    isVisible = isCurrentlyVisible,
                                    shouldPlayLottie = shouldPlayLottie,
                                    isLastItem = index == 2,
                                    isLastToFirstTransition = isTransitionFromLastToFirst
                                )
                            }
                        },
                        // Stacks the rows vertically and shifts them by the animated scroll offset
                        measurePolicy = remember(scrollOffset) {
                            // The State object stays the same, so the policy is remembered once.
                            // scrollOffset.value is read only during placement, so each animation
                            // frame re-places the rows without recomposing or re-measuring them.
                            MeasurePolicy { measurables, constraints ->
                                val placeables = measurables.map { it.measure(constraints) }
                                // Every row is spaced by the first row's height; with no
                                // measurables the height is 0.
                                val rowHeight = placeables.firstOrNull()?.height ?: 0
                                // Writing the measured height back to itemHeight makes each scroll
                                // step match one real row.
                                itemHeight = rowHeight
                                // The layout is one row tall and as wide as the widest row.
                                // Example: with rowHeight 40 and offset -80, row 0 sits at y -80,
                                // row 1 at -40 and row 2 at 0, so row 2 fills the window.
                                layout(placeables.maxOfOrNull { it.width } ?: 0, rowHeight) {
                                    placeables.forEachIndexed { index, placeable ->
                                        placeable.placeRelative(0, index * rowHeight + scrollOffset.value)
                                    }
                                }
                            }
                        },
                    )
                }
            }
        }
    }

    /**
     * Draws one balance entry as a single tappable button. The density parameter applies only to
     * the thumbnail and the chevron, so those two can ignore the capped font scale used for the
     * rest of the row.
     */
    @Composable
    internal fun CardBalanceRow(
        item: MultiBalanceItem,
        navigator: Navigator,
        density: Density,
        modifier: Modifier = Modifier
    ) {
        // Collecting the redaction state recomposes the row whenever redaction toggles, so the
        // spoken text switches between the redacted and the plain version.
        val accessibilityDescription = if (FujiAmountRedactable.isRedacted().collectAsState().value) {
            item.redactedAccessibilityText
        } else {
            item.accessibilityText
        }

        Row(
            modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .clickable {
                    // A tap does nothing when the item has no deeplink; otherwise the item id is
                    // passed along with the navigation.
                    item.deeplink?.let { navigation -> navigator.goTo(navigation, item.id) }
                }
                .semantics(mergeDescendants = true) {
                    // When the chosen description is null, the title text is read instead, or an
                    // empty string if there is no title.
                    contentDescription = accessibilityDescription ?: item.title?.text.orEmpty()
                    // Together with the empty clearAndSetSemantics that follows, this exposes the
                    // row as one button rather than as separate child texts.
                    role = Role.Button
                }
                .clearAndSetSemantics {}
                .homePrintable(
                    item.id.hashCode().toString(),
                    item.id
                ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The thumbnail and its trailing spacer appear only when the thumbnail has an image
            // id.
            item.thumbnail?.image?.let { thumbnailId ->
                val shouldRender by remember { mutableStateOf(true) }
                if (shouldRender) {
                    CompositionLocalProvider(LocalDensity provides density) {
                        CardBalanceThumbnail(thumbnailId, item)
                    }
                    Spacer(Modifier.width(FujiTheme.spacing.spacing200))
                }
            }

            Spacer(Modifier.width(FujiTheme.spacing.spacing300))
            // weight(1f) gives the text column all the width left after the thumbnail and spacers.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The title defaults to body-medium, the primary text color and one line; its
                    // weight pushes the chevron to the end of the row.
                    item.title?.let { title ->
                        FujiText(
                            properties = FujiTextProperties(
                                text = title.text.orEmpty(),
                                type = title.typography ?: FujiTypographyToken.BODY_MEDIUM_DEFAULT,
                                color = title.color ?: FujiColorToken.TEXT_PRIMARY,
                                maxLines = title.maxLines ?: 1
                            ),
                            modifier = Modifier.weight(1f)
                        )
                    }
                    if (item.showChevron == true) {
                        Spacer(Modifier.width(FujiTheme.spacing.spacing300))
                        // Once CardChevronIcon invokes its callback, the icon is dropped while
                        // this row stays composed; the spacer before it remains.
                        var shouldRender by remember { mutableStateOf(true) }
                        if (shouldRender) {
                            CompositionLocalProvider(LocalDensity provides density) {
                                CardChevronIcon { shouldRender = false }
                            }
                        }
                    }
                }
                Spacer(Modifier.height(FujiTheme.spacing.spacing050))
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // The amount is replaced by a skeleton while it is still loading
                    val showSkeleton = SkeletonVisibility.isSkeletonVisible.value && item.isLoading == true
                    // Without an amount, neither the skeleton nor the spacer is drawn, and the
                    // money rates start at the left edge of the row.
                    if (item.amount != null) {
                        if (showSkeleton) {
                            CustomSkeletonView(model = item.amount?.value.orEmpty())
                        } else {
                            // Missing amount fields default to MXN, MX, size 14 and the default
                            // status. Semantics are cleared here because the row's own description
                            // covers the amount.
                            FujiMoneyAmount(
                                properties = FujiMoneyAmountProperties(
                                    value = item.amount?.value.orEmpty(),
                                    currency = item.amount?.currency ?: FujiMoneyAmountCurrency.MXN,
                                    country = item.amount?.country ?: FujiAmountCountry.MX,
                                    size = item.amount?.size?.value ?: FujiAmountSize.SIZE_14,
                                    status = item.amount?.status?.value ?: FujiMoneyAmountStatus.DEFAULT,
                                    isFractional = true,
                                    isGraphic = true
                                ),
                                modifier = Modifier.clearAndSetSemantics {}
                            )
                        }
                        Spacer(Modifier.width(FujiTheme.spacing.spacing100))
                    }

                    AnimatedMoneyRateItems(
                        item.moneyRates.orEmpty(),
                    )
                }
            }
        }
    }

    /**
     * Draws one rate label, followed by a looping Lottie when the row is visible, selected to play
     * and not yet marked as played.
     */
    @Composable
    private fun MoneyRateItemRow(
        item: MoneyRateItems,
        isVisible: Boolean,
        shouldPlayLottie: Boolean,
        isLastItem: Boolean,
        isLastToFirstTransition: Boolean,
        modifier: Modifier = Modifier.Companion
    ) {
        // The flag starts true only for the last-to-first transition, which keeps the Lottie
        // hidden on that row.
        var hasPlayedLottie by remember { mutableStateOf(isLastToFirstTransition) }

        // When visibility, the play flag, the last-item flag or the Lottie key changes, the flag
        // is reset from the current transition value.
        LaunchedEffect(isVisible, shouldPlayLottie, isLastItem, item.lottie?.key) {
            hasPlayedLottie = isLastToFirstTransition
        }

        Row(
            modifier = modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Label defaults are body-small emphasis, the positive feedback color and one line,
            // with overflow left visible.
            FujiText(
                properties = FujiTextProperties(
                    text = item.label?.text.orEmpty(),
                    type = item.label?.typography ?: FujiTypographyToken.BODY_SMALL_EMPHASIS,
                    color = item.label?.color ?: FujiColorToken.FEEDBACK_TEXT_POSITIVE_LOUD,
                    maxLines = 1,
                    overflow = TextOverflow.Visible
                )
            )

            if (isVisible && shouldPlayLottie && !hasPlayedLottie) {
                Spacer(Modifier.width(FujiTheme.spacing.spacing050))

                MoneyRateLottieComponent(item.lottie?.key)
            }
        }
    }

    @Composable
    private fun MoneyRateLottieComponent(lottieKey: String?, modifier: Modifier = Modifier) {
        // A null or unknown key yields no file name, so nothing is drawn.
        val fileName = LottieKey.findFileNameByBackendKey(lottieKey) ?: return
        // Plays the bundled lottie/<fileName>.json file in a loop, sized to spacing400.
        CanvasAnimation(
            source = CanvasResource.LocalFile("lottie/$fileName.json"),
            decoration = modifier
                .size(FujiTheme.spacing.spacing400),
            shouldLoop = true,
        )
    }
}
