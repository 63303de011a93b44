/*
 * Renders the server-driven card registered as "info_action_card_simple". The card shows one item
 * at a time: a title, an optional chevron, and an optional progress bar with money amounts beneath
 * it. When there is more than one item, the card registers with the animation orchestrator, and
 * each step event first animates the progress bar toward the next item's value, then switches to
 * that item. Background and border colours animate between items, and the reached step is written
 * back to animationState, so the card resumes there unless a reset is requested.
 */
package com.quanerex.android.mp.banking.sdui.infoactionsimple

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.x
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.google.android.gms.internal.mlkit_vision_barcode.k6
import com.google.android.gms.internal.mlkit_vision_barcode.m6
import com.google.android.gms.internal.mlkit_vision_barcode.u6
import com.quanerex.android.andes.components.commons.country.Country
import com.quanerex.android.andes.components.commons.currency.Currency
import com.quanerex.android.andes.components.icon.AndesIcon
import com.quanerex.android.andes.components.moneyamount.AndesMoneyAmount
import com.quanerex.android.andes.components.moneyamount.AndesMoneyAmountFormat
import com.quanerex.android.andes.components.moneyamount.AndesMoneyAmountSign
import com.quanerex.android.andes.components.moneyamount.AndesMoneyAmountSize
import com.quanerex.android.andes.components.progressIndicator.AndesProgressIndicator
import com.quanerex.android.andes.components.progressIndicator.AndesProgressIndicatorBackgroundType
import com.quanerex.android.andes.components.progressIndicator.AndesProgressIndicatorColor
import com.quanerex.android.andes.components.progressIndicator.AndesProgressIndicatorSize
import com.quanerex.android.andes.components.theme.AndesTheme
import com.quanerex.android.andes.components.theme.util.AndesTokens
import com.quanerex.android.fuji.fintechui.text.FujiText
import com.quanerex.android.fuji.fintechui.text.FujiTextDefaults
import com.quanerex.android.fuji.maskable.MaskableManager
import com.quanerex.android.mp.banking.animation.helper.LocalAnimationInitialStep
import com.quanerex.android.mp.banking.animation.helper.LocalAnimationOrchestrator
import com.quanerex.android.mp.banking.animation.helper.LocalAnimationReset
import com.quanerex.android.mp.banking.animation.helper.animationModifier
import com.quanerex.android.mp.banking.domain.model.AnimationStep
import com.quanerex.android.mp.banking.presentation.animations.LocalExplodeConfetti
import com.quanerex.android.mp.banking.sdui.infoactionsimple.model.InfoActionSimple
import com.quanerex.android.mp.banking.sdui.infoactionsimple.model.InfoActionSimpleItem
import com.quanerex.android.mp.banking.sdui.infoactionsimple.model.MoneyAmountConfig
import com.quanerex.android.mp.banking.sdui.infoactionsimple.model.TextConfig
import com.quanerex.android.mp.toolkit.util.toAndesCountry
import com.quanerex.android.mp.toolkit.util.toAndesCurrency
import com.quanerex.android.mp.toolkit.util.toColorOrDefault
import com.quanerex.android.mp.toolkit.util.toMoneyAmountColor
import com.quanerex.android.mp.toolkit.util.toMoneyAmountFormat
import com.quanerex.android.mp.toolkit.util.toMoneyAmountSign
import com.quanerex.android.mp.toolkit.util.toMoneyAmountSize
import com.quanerex.android.mp.toolkit.util.toProgressIndicatorBackgroundType
import com.quanerex.android.mp.toolkit.util.toProgressIndicatorColor
import com.quanerex.android.mp.toolkit.util.toProgressIndicatorSize
import com.quanerex.android.mp.toolkit.util.toTextStyleOrDefault
import com.quanerex.android.mp.toolkit.util.withTestTag
import com.quanerex.android.mp3.sdui.core.FujiSDUIComponent
import com.quanerex.android.mp3.sdui.core.FujiSDUIType
import kotlin.math.abs

@FujiSDUIType("info_action_card_simple")
class InfoActionSimpleCard : FujiSDUIComponent<InfoActionSimple> {

    /**
     * ANIMATION_DURATION drives the background colour and the default progress timing.
     * CONTENT_SIZE_ANIMATION_DURATION drives the height change and the fallback fade-in of the
     * bar. BORDER_ANIMATION_DURATION drives the border colour.
     */
    companion object {
        const val INFO_ACTION_SIMPLE_CARD_TEST_TAG = "info_action_simple_card"
        /**
         * Animation id used when params.animationId is null; it is also the id handed to the
         * orchestrator.
         */
        private const val INFO_ACTION_SIMPLE_CARD_ANIMATION_ID = "info-action-card-simple"
        private const val ANIMATION_DURATION = 500

        private const val CONTENT_SIZE_ANIMATION_DURATION = 400
        private const val BORDER_ANIMATION_DURATION = 800
    }

    /**
     * Amount shown at the end of the progress row. Missing fields fall back to "0", the default
     * currency, country, size, format and sign, and no decimals. It receives no loading flag, so
     * it ignores the masked state.
     */
    @Composable
    private fun MoneyAmountCap(config: MoneyAmountConfig) {
        AndesMoneyAmount(
            amount = config.amount ?: "0",
            modifier = Modifier,
            currency = toAndesCurrency(config.currency) ?: Currency.DEFAULT,
            country = toAndesCountry(config.country) ?: Country.DEFAULT,
            size = toMoneyAmountSize(config.size) ?: AndesMoneyAmountSize.defaultSize(),
            format = toMoneyAmountFormat(config.format) ?: AndesMoneyAmountFormat.DEFAULT,
            sign = toMoneyAmountSign(config.sign) ?: AndesMoneyAmountSign.defaultSign(),
            color = toMoneyAmountColor(config.color),
            showDecimals = config.showDecimals ?: false,
            showZerosDecimal = config.showZerosDecimal ?: false,
            suffix = config.suffix ?: config.suffix,
        )
    }

    /**
     * Text shown in place of the progress amount. A null text becomes an empty string, and the
     * accessibility label falls back from accessibilityText to text to "". It defaults to one line
     * with an ellipsis.
     */
    @Composable
    private fun MoneyAmountPlaceholder(config: TextConfig, isLoading: Boolean) {
        FujiText(
            text = config.text ?: "",
            isLoading = isLoading,
            modifier = Modifier.semantics(mergeDescendants = true) {
                contentDescription = config.accessibilityText ?: config.text ?: ""
            },
            style = toTextStyleOrDefault(config.style, AndesTheme.typography.styles.body.small),
            color = toColorOrDefault(config.textColor, AndesTheme.colors.surface.text.primary),
            overflow = TextOverflow.Ellipsis,
            maxLines = config.maxLines ?: 1,
            config = FujiTextDefaults.config(),
        )
    }

    /**
     * Progress-side amount with the same defaults as MoneyAmountCap, except the size default comes
     * from AndesMoneyAmountSize.DEFAULT. It also takes the loading flag, so it follows the masked
     * state.
     */
    @Composable
    private fun MoneyAmountProgress(config: MoneyAmountConfig, isLoading: Boolean) {
        AndesMoneyAmount(
            amount = config.amount ?: "0",
            modifier = Modifier,
            currency = toAndesCurrency(config.currency) ?: Currency.DEFAULT,
            country = toAndesCountry(config.country) ?: Country.DEFAULT,
            size = toMoneyAmountSize(config.size) ?: AndesMoneyAmountSize.DEFAULT,
            format = toMoneyAmountFormat(config.format) ?: AndesMoneyAmountFormat.DEFAULT,
            sign = toMoneyAmountSign(config.sign) ?: AndesMoneyAmountSign.defaultSign(),
            color = toMoneyAmountColor(config.color),
            isLoading = isLoading,
            showDecimals = config.showDecimals ?: false,
            showZerosDecimal = config.showZerosDecimal ?: false,
            suffix = config.suffix
        )
    }

    /**
     * Lays out the optional indicator and then a row with the current amount on the left and the
     * cap amount on the right. Render only calls it when item.progressBar is non-null, but every
     * access is still null-safe. The caller owns both Animatables, so this section only reads them
     * and never starts animations.
     */
    @Composable
    internal fun ProgressBarSection(
        item: InfoActionSimpleItem?,
        animatedProgress: Animatable<Float, AnimationVector1D>,
        animatedProgressAlpha: Animatable<Float, AnimationVector1D>,
        isLoading: Boolean,
    ) {
        Column(modifier = Modifier.fillMaxWidth()) {
            // Each style token that is missing or not recognised falls back to its own default
            // independently.
            item?.progressBar?.let { progressBar ->
                val indicatorColor = toProgressIndicatorColor(progressBar.color)
                    ?: AndesProgressIndicatorColor.defaultColor()
                val indicatorSize = toProgressIndicatorSize(progressBar.size)
                    ?: AndesProgressIndicatorSize.defaultSize()
                val indicatorBackgroundType = toProgressIndicatorBackgroundType(progressBar.backgroundType)
                    ?: AndesProgressIndicatorBackgroundType.DEFAULT
                // The progress lambda reads animatedProgress when the indicator draws, so
                // animation frames do not need to recompose this function. The alpha is read
                // during composition and starts at 0 for an item that shows the bar for the first
                // time.
                AndesProgressIndicator(
                    progress = { animatedProgress.value },
                    modifier = Modifier
                        .alpha(animatedProgressAlpha.value)
                        .padding(top = AndesTheme.dimensions.spacing.xsmall),
                    size = indicatorSize,
                    color = indicatorColor,
                    backgroundType = indicatorBackgroundType,
                )
            }

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = AndesTheme.dimensions.spacing.small),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The placeholder takes precedence: the progress amount renders only when
                // moneyAmountPlaceholder is null.
                item?.moneyAmountPlaceholder?.let { moneyAmountPlaceholder ->
                    MoneyAmountPlaceholder(moneyAmountPlaceholder, isLoading = isLoading)
                } ?: item?.moneyAmountProgress?.let { moneyAmountProgress ->
                    MoneyAmountProgress(
                        moneyAmountProgress,
                        isLoading = isLoading
                    )
                }

                // The weighted spacer pushes the cap amount to the row's end, even when the left
                // side is empty.
                Spacer(modifier = Modifier.weight(1f))

                item?.moneyAmountCap?.let { moneyAmountCap ->
                    MoneyAmountCap(moneyAmountCap)
                }
            }
        }
    }


    /**
     * Derives the shown item from the step counter and creates the animation state shared with the
     * step handler. It then builds the card with tracking, semantics and an optional border.
     */
    @Composable
    override fun Render(params: InfoActionSimple, modifier: Modifier) {
        val orchestrator = LocalAnimationOrchestrator.current
        val initialAnimationStep = LocalAnimationInitialStep.current
        val resetAnimation = LocalAnimationReset.current
        // The same id keys the persisted animation state and the orchestrator registration, so two
        // cards with the same id share both.
        val animationId = params.animationId ?: INFO_ACTION_SIMPLE_CARD_ANIMATION_ID
        // The item count is passed along with the id and initial step; 0 when items is null.
        val animationState = m6.a(animationId, initialAnimationStep, params.items?.size ?: 0)
        // A null item list becomes an empty list, so the card still renders with theme defaults
        // and empty text.
        val items = params.items?.toMutableList() ?: mutableListOf()
        val carouselSize = items.size
        // A single item has nothing to step through, so it never joins the orchestrator.
        val shouldAnimate = carouselSize > 1
        // Without a reset, the saved step is clamped to a valid index: saved step 5 with 3 items
        // gives 2. With no items the step is 0. A reset always restarts at 0.
        val startStep = if (!resetAnimation) {
            val savedStep = animationState.step
            if (carouselSize > 0) savedStep.coerceIn(0, carouselSize - 1) else 0
        } else {
            0
        }

        var currentStep by remember { mutableStateOf(startStep) }
        // Starts one below startStep so the first event carrying startStep is still handled; later
        // events must carry a strictly larger step.
        var lastProcessedStep by remember { mutableStateOf(startStep - 1) }

        // If currentStep is past the end (for example the list shrank), the last item is shown.
        // With an empty list, item is null.
        val item = items.getOrNull(currentStep) ?: items.lastOrNull()
        val initialPercentage = item?.progressBar?.normalizedValue ?: 0f
        // Remembered without a key, so the start value is only taken on first composition. Later
        // values come from the LaunchedEffect below or from the step handler.
        val animatedProgress = remember { Animatable(initialPercentage) }
        val initialAlpha = if (item?.progressBar != null) 1f else 0f
        // Keyed on item, so each item switch creates a fresh Animatable. It is at full opacity
        // when the new item has a bar and transparent otherwise.
        val animatedProgressAlpha = remember(item) { Animatable(initialAlpha) }

        // Colour targets change when currentStep changes, so switching items fades the background
        // over 500 ms and the border over 800 ms.
        val cardBackgroundColor by animateColorAsState(
            targetValue = toColorOrDefault(item?.backgroundColor, AndesTheme.colors.surface.background.primary),
            animationSpec = tween(ANIMATION_DURATION, easing = LinearEasing),
            label = "cardBackgroundColor",
        )
        val cardBorderColor by animateColorAsState(
            targetValue = toColorOrDefault(item?.border?.color, AndesTheme.colors.surface.background.border),
            animationSpec = tween(BORDER_ANIMATION_DURATION, easing = LinearEasing),
            label = "cardBorderColor",
        )

        // Only a single-item card snaps progress to its item's value, which also picks up a
        // changed value from the server. Multi-item cards leave progress to the step handler.
        LaunchedEffect(initialPercentage, shouldAnimate) {
            if (!shouldAnimate) {
                animatedProgress.snapTo(initialPercentage)
            }
        }

        // Re-read on every recomposition. The masked flag is passed as isLoading to the title and
        // progress texts.
        val isMasked by rememberUpdatedState(MaskableManager.instance.isMasked())
        val trackingHelper = u6.a()
        val explodeConfetti = LocalExplodeConfetti.current

        Box(modifier = modifier.withTestTag(INFO_ACTION_SIMPLE_CARD_TEST_TAG)) {
            var cardModifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
            // The handler reads currentStep and lastProcessedStep through their state delegates,
            // so it sees the latest values even though the lambda is remembered.
            if (shouldAnimate) {
                // Moves the card to the step requested by the orchestrator, animating the progress bar between steps.
                val onAnimationStep: suspend (AnimationStep?, (String, Any) -> Unit) -> Unit =
                    remember(items, animatedProgressAlpha, animatedProgress, animationState) {
                        { event, onStepChanged ->
                            val step = event?.step ?: 0
                            // Repeated or older steps are ignored entirely; a null event counts as
                            // step 0.
                            if (step > lastProcessedStep) {
                                // A duration of exactly 0 jumps straight to the new step with no
                                // animation. A null duration still animates, using the fallback
                                // timings.
                                if (event?.duration != 0L) {
                                    // The animation runs against the item shown before the switch:
                                    // its progress animates toward the following item's value, not
                                    // toward the requested step's value.
                                    val currentItem = items.getOrNull(currentStep)
                                    val nextItem = items.getOrNull(currentStep + 1)
                                    val previousItem = items.getOrNull(currentStep - 1)
                                    val currentProgress = currentItem?.progressBar?.normalizedValue ?: 0f
                                    val nextProgress = nextItem?.progressBar?.normalizedValue ?: currentProgress
                                    // The bar fades in only when the current item is the first
                                    // with a bar after one without.
                                    if (previousItem?.progressBar == null && currentItem?.progressBar != null) {
                                        animatedProgressAlpha.animateTo(
                                            1f,
                                            tween(
                                                event?.duration?.toInt() ?: CONTENT_SIZE_ANIMATION_DURATION,
                                                easing = LinearEasing,
                                            ),
                                        )
                                    }
                                    // Snapping first restarts progress from the current item's
                                    // value, even if an earlier animation was left elsewhere.
                                    animatedProgress.snapTo(currentProgress)
                                    // A null duration gives 500 ms when the current item has a bar
                                    // and 0 when it does not.
                                    val progressDuration = event?.duration?.toInt()
                                        ?: if (currentItem?.progressBar != null) ANIMATION_DURATION else 0
                                    // The time scales with the distance, so 0.3 of travel takes
                                    // the full duration. From 0.0 to 0.6 with 500 ms, that gives
                                    // roughly 1000 ms; no change gives 0 ms.
                                    animatedProgress.animateTo(
                                        nextProgress,
                                        tween(
                                            (abs(nextProgress - currentProgress) / 0.3f * progressDuration)
                                                .toInt()
                                                .coerceAtLeast(0),
                                            easing = x.g,
                                        ),
                                    )
                                }
                                // These updates come after the animation suspends, so the item
                                // switches only once progress has reached the next value.
                                lastProcessedStep = step
                                currentStep = step
                                // Saving the step lets a recreated card resume here. onStepChanged
                                // then reports the id and new step back to the caller.
                                animationState.updateStep(currentStep)
                                onStepChanged(animationState.id, currentStep)
                            }
                        }
                    }
                // Only multi-item cards get the orchestrator modifier; a single-item card keeps
                // the plain width and height modifier.
                cardModifier = animationModifier(orchestrator, animationId, onAnimationStep, cardModifier)
            }

            val cardShape = RoundedCornerShape(AndesTheme.shapes.radius.medium)
            // Descendants are merged into one node labelled with accessibilityText, then the
            // title, then "". clearAndSetSemantics then runs with an empty block.
            val semanticsModifier = cardModifier
                .semantics(mergeDescendants = true) {
                    contentDescription = item?.accessibilityText ?: item?.title?.text ?: ""
                }
                .clearAndSetSemantics { }
            val eventData = item?.eventData
            // The key argument is the hash of the item's eventData as text, or "0" when there is
            // none. The event map defaults to empty.
            val trackedCardModifier = k6.a(
                semanticsModifier,
                (eventData?.hashCode() ?: 0).toString(),
                item?.eventData ?: emptyMap(),
            )
            val cardColors = CardDefaults.cardColors(containerColor = cardBackgroundColor)
            // No border config means no border at all. Otherwise the stroke uses the animated
            // border colour.
            val border = item?.border?.let { borderConfig ->
                val width = borderConfig.width
                val defaultBorderWidth = AndesTheme.dimensions.spacing.xxsmall
                // Resolves the width token, falling back to the theme's width when it is missing or unknown.
                val borderWidth = runCatching {
                    // Any failure is caught and replaced by the theme default: a null or empty
                    // token, an unresolvable one, or a value that is not a Dp.
                    require(!width.isNullOrEmpty())
                    (AndesTokens.resolver.resolve(AndesTheme.dimensionTokens, width) as Dp?) ?: defaultBorderWidth
                }.getOrDefault(defaultBorderWidth)
                BorderStroke(borderWidth, cardBorderColor)
            }

            Card(
                modifier = trackedCardModifier,
                shape = cardShape,
                colors = cardColors,
                border = border,
            ) {
                // Height changes between items animate over 400 ms instead of jumping.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .animateContentSize(tween(CONTENT_SIZE_ANIMATION_DURATION, easing = LinearEasing)),
                ) {
                    // The effect is keyed on a value that is true whenever it runs. Confetti
                    // therefore fires when a confetti item enters composition, but not again when
                    // switching straight to another confetti item.
                    if (item?.showConfetti == true) {
                        LaunchedEffect(item.showConfetti) {
                            explodeConfetti()
                        }
                    }
                    // The whole padded content area is clickable and passes the item shown at that
                    // moment, possibly null, to trackingHelper.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable { trackingHelper.onItemClick(item) }
                            .wrapContentHeight()
                            .padding(AndesTheme.dimensions.spacing.medium),
                    ) {
                        Row(modifier = Modifier.fillMaxWidth()) {
                            // The title is capped at 232 dp wide and two lines by default, which
                            // leaves room for the chevron.
                            FujiText(
                                text = item?.title?.text ?: "",
                                isLoading = isMasked,
                                modifier = Modifier
                                    .widthIn(max = 232.dp)
                                    .semantics(mergeDescendants = true) {
                                        contentDescription =
                                            item?.title?.accessibilityText ?: item?.title?.text ?: ""
                                    },
                                style = toTextStyleOrDefault(
                                    item?.title?.style,
                                    AndesTheme.typography.styles.title.medium,
                                ),
                                color = toColorOrDefault(item?.title?.textColor, AndesTheme.colors.title.regular),
                                overflow = TextOverflow.Ellipsis,
                                maxLines = item?.title?.maxLines ?: 2,
                                config = FujiTextDefaults.config(),
                            )
                            // The chevron is decorative, so it has no content description. The
                            // weighted spacer pushes it to the row's end, and its size defaults to
                            // 24 dp.
                            item?.chevron?.let { chevron ->
                                Spacer(modifier = Modifier.weight(1f))
                                AndesIcon(
                                    imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
                                    contentDescription = null,
                                    modifier = Modifier.size((chevron.size ?: 24).dp),
                                    tint = toColorOrDefault(chevron.color, AndesTheme.colors.icon.secondary),
                                )
                            }
                        }
                        // Items without a bar skip the whole section, including its money amounts.
                        if (item?.progressBar != null) {
                            ProgressBarSection(
                                item = item,
                                animatedProgress = animatedProgress,
                                animatedProgressAlpha = animatedProgressAlpha,
                                isLoading = isMasked,
                            )
                        }
                    }
                }
            }
        }
    }

}
