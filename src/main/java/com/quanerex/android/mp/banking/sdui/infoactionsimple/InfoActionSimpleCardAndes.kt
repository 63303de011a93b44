/*
 * A server-driven banking card that turns its params into a list of InfoActionItem values and
 * shows one item at a time: animated titles, an optional progress bar, money amounts and a cap
 * amount. With more than one item, a step action registered with the animation orchestrator under
 * the card's animation id moves the card to the next item. The same step fades the progress bar in
 * or out, animates its value and cross-fades the background and border colours. Titles and
 * multi-amount lists register their own step actions under separate ids. The mask state read from
 * MaskableManager is passed as the showConfetti flag to every text and amount.
 */
package com.quanerex.android.mp.banking.sdui.infoactionsimple

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import com.google.android.gms.internal.mlkit_vision_barcode.m6
import com.google.android.gms.internal.mlkit_vision_barcode.u6
import com.quanerex.android.andes.components.moneyamount.AndesMoneyAmount
import com.quanerex.android.andes.components.moneyamount.AndesMoneyAmountText
import com.quanerex.android.andes.components.moneyamount.MoneyAmountValue
import com.quanerex.android.andes.components.progressIndicator.AndesLinearProgressIndicator
import com.quanerex.android.andes.components.progressIndicator.AndesProgressIndicatorBackgroundType
import com.quanerex.android.andes.components.progressIndicator.AndesProgressIndicatorColor
import com.quanerex.android.andes.components.progressIndicator.AndesProgressIndicatorSize
import com.quanerex.android.andes.components.theme.AndesTheme
import com.quanerex.android.authentication.localstorage.repository.trackPrint
import com.quanerex.android.fuji.fintechui.text.FintechText
import com.quanerex.android.fuji.fintechui.text.FintechTextStyle
import com.quanerex.android.fuji.maskable.MaskableManager
import com.quanerex.android.fuji.sdui.core.FujiCommonParams
import com.quanerex.android.fuji.sdui.core.FujiSDUIComponent
import com.quanerex.android.fuji.sdui.core.FujiSDUIComponentType
import com.quanerex.android.mp.banking.animation.helper.LocalAnimationIteration
import com.quanerex.android.mp.banking.animation.helper.LocalAnimationOrchestrator
import com.quanerex.android.mp.banking.animation.helper.LocalSkipAnimations
import com.quanerex.android.mp.banking.animation.helper.registerAnimation
import com.quanerex.android.mp.banking.animation.orchestrator.AnimationOrchestratorImpl
import com.quanerex.android.mp.banking.presentation.animations.LocalConfettiLauncher
import com.quanerex.android.mp.banking.sdui.infoactionsimple.domain.BorderContent
import com.quanerex.android.mp.banking.sdui.infoactionsimple.CardContent
import com.quanerex.android.mp.banking.sdui.infoactionsimple.domain.ChevronContent
import com.quanerex.android.mp.banking.sdui.infoactionsimple.domain.InfoActionItem
import com.quanerex.android.mp.banking.sdui.infoactionsimple.LabelTextContent
import com.quanerex.android.mp.banking.sdui.infoactionsimple.domain.MoneyAmountItem
import com.quanerex.android.mp.banking.sdui.infoactionsimple.domain.PaddingConfigDomain
import com.quanerex.android.mp.banking.sdui.infoactionsimple.domain.ProgressInfo
import com.quanerex.android.mp.banking.sdui.infoactionsimple.mapper.toMoneyAmountItem
import com.quanerex.android.mp.banking.sdui.infoactionsimple.mapper.toTextContent
import com.quanerex.android.mp.banking.sdui.infoactionsimple.model.InfoActionSimpleAndes
import com.quanerex.android.mp.toolkit.util.colorOrDefault
import com.quanerex.android.mp.toolkit.util.dpOrDefault
import com.quanerex.android.mp.toolkit.util.testTagId
import com.quanerex.android.mp.toolkit.util.toProgressBackgroundType
import com.quanerex.android.mp.toolkit.util.toProgressColor
import com.quanerex.android.mp.toolkit.util.toProgressSize
import kotlinx.coroutines.channels.Channel

/**
 * Component for the server type key below; of the three constructor values only params is read in
 * this class.
 */
@FujiSDUIComponentType("info_action_card_simple_andes")
class InfoActionSimpleCardAndes(
    override val id: String,
    override val params: InfoActionSimpleAndes,
    override val commonParams: FujiCommonParams
) : FujiSDUIComponent<InfoActionSimpleAndes> {

    @Composable
    override fun Render(modifier: Modifier) {
        val params = params
        // Builds the display model again on every composition, filling gaps with theme defaults. A
        // null entry in params.items still yields an item, with card background colour, empty
        // eventData, empty accessibility text and showConfetti false, so items = [null] renders
        // one empty card. Chevron size falls back to 24, progress value and normalizedValue to 0f,
        // and progress colour, size and background to the indicator defaults. contentPadding uses
        // plain let, so it is always built, with empty strings for missing sides.
        val cardContent = CardContent(
            animationId = params.animationId,
            items = params.items.orEmpty().map { item ->
                InfoActionItem(
                    titleItems = item?.titleItems?.map { it.toTextContent() },
                    titleAnimationId = item?.titleAnimationId,
                    backgroundColor = colorOrDefault(
                        item?.backgroundColor,
                        AndesTheme.colors.surface.card.background
                    ),
                    url = item?.url,
                    eventData = item?.eventData ?: emptyMap(),
                    chevron = item?.chevron?.let { chevron ->
                        ChevronContent(
                            color = colorOrDefault(chevron.color, AndesTheme.colors.icon.secondary),
                            size = chevron.size ?: 24
                        )
                    },
                    border = item?.border?.let { border ->
                        BorderContent(
                            width = dpOrDefault(border.width, AndesTheme.shapes.borderWidth.thin),
                            color = colorOrDefault(border.color, AndesTheme.colors.border.primary)
                        )
                    },
                    moneyAmountPlaceholder = item?.moneyAmountPlaceholder?.toTextContent(),
                    moneyAmountProgress = item?.moneyAmountProgress?.map { it.toMoneyAmountItem() },
                    moneyAmountProgressText = item?.moneyAmountProgressText?.toTextContent(),
                    moneyAmountAnimationId = item?.moneyAmountAnimationId,
                    moneyAmountCap = item?.moneyAmountCap?.toMoneyAmountItem(),
                    progressBar = item?.progressBar?.let { progress ->
                        ProgressInfo(
                            value = progress.value ?: 0f,
                            color = toProgressColor(progress.color)
                                ?: AndesProgressIndicatorColor.defaultColor(),
                            size = toProgressSize(progress.size)
                                ?: AndesProgressIndicatorSize.defaultSize(),
                            backgroundType = toProgressBackgroundType(progress.backgroundType)
                                ?: AndesProgressIndicatorBackgroundType.Default,
                            normalizedValue = progress.normalizedValue ?: 0f,
                            label = progress.label,
                            counter = progress.counter
                        )
                    },
                    contentPadding = item?.contentPadding.let { padding ->
                        PaddingConfigDomain(
                            padding?.top ?: "",
                            padding?.bottom ?: "",
                            padding?.start ?: "",
                            padding?.end ?: "",
                            padding?.horizontal ?: "",
                            padding?.vertical ?: "",
                            padding?.all ?: ""
                        )
                    },
                    accessibilityText = item?.accessibilityText ?: "",
                    showConfetti = item?.showConfetti ?: false
                )
            },
            accessibilityText = params.accessibilityText
        )

        // Composition locals shared with the title and amount composables below: the orchestrator
        // that runs registered steps, the current iteration and whether animations are skipped.
        val orchestrator = LocalAnimationOrchestrator.current
        val iteration = LocalAnimationIteration.current
        val skipAnimations = LocalSkipAnimations.current
        // Cards without a server animation id all share this default id.
        val cardAnimationId = cardContent.animationId ?: INFO_ACTION_SIMPLE_CARD_ANIMATION_ID
        // The step count passed is the number of items; only currentStep of the result is read,
        // here for the first index and later inside the registered step.
        val stepState = m6.a(cardAnimationId, iteration, cardContent.items.size, currentComposer, 0)
        val items = cardContent.items.toMutableList()
        val itemCount = items.size
        // Decides whether a step action is registered at all and whether the progress value is
        // animated by the LaunchedEffect below or by the step.
        val hasMultipleItems = itemCount > 1
        // The first index follows the current step clamped to the item range, for example step 5
        // with 3 items gives 2; with animations skipped the card always starts on the first item,
        // and an empty list gives 0.
        val initialIndex = if (!skipAnimations) {
            val step = stepState.currentStep
            if (itemCount > 0) step.coerceIn(0, itemCount - 1) else 0
        } else {
            0
        }
        // remember has no keys, so the initial index is used only on the first composition;
        // afterwards only the registered step changes these values.
        var currentIndex by remember { mutableStateOf(initialIndex) }
        // Starting one below currentIndex makes the two values differ on first display, so the
        // confetti effect fires for a first item whose showConfetti is true.
        var previousIndex by remember { mutableStateOf(initialIndex - 1) }
        // Falls back to the last item when the remembered index is past the end, for example index
        // 3 with 2 items shows item 1; it is null only when there are no items, and then nothing
        // is drawn.
        val currentItem = items.getOrNull(currentIndex) ?: items.lastOrNull()
        val normalizedValue = currentItem?.progressBar?.normalizedValue ?: 0f
        // Remembered without keys, so it starts at the first item's normalized value and later
        // moves only through animateTo.
        val animatedProgress = remember { Animatable(normalizedValue) }
        val progressAlpha = if (currentItem?.progressBar != null) 1f else 0f
        // Keyed on currentItem, so a new Animatable is created whenever the current item changes,
        // already at 1f when that item has a progress bar and 0f otherwise.
        val animatedProgressAlpha = remember(currentItem) { Animatable(progressAlpha) }
        // Unlimited capacity means send in the step action never suspends.
        val progressEvents = remember { Channel<Int>(Channel.UNLIMITED) }
        // Background moves linearly over 500 ms to the current item's colour, or to the theme card
        // background when there is no item.
        val backgroundColor by animateColorAsState(
            targetValue = currentItem?.backgroundColor ?: AndesTheme.colors.surface.card.background,
            animationSpec = tween(ANIMATION_DURATION, easing = LinearEasing),
            label = "cardBackgroundColor"
        )
        // Border colour animates over 800 ms; it is drawn only when the current item defines a
        // border, and the stroke width comes from that border.
        val borderColor by animateColorAsState(
            targetValue = currentItem?.border?.color ?: AndesTheme.colors.surface.card.border,
            animationSpec = tween(BORDER_ANIMATION_DURATION, easing = LinearEasing),
            label = "cardBorderColor"
        )
        // Keyed on the value and the item count, so a single-item card re-animates when new params
        // change its normalized value; multi-item cards animate progress inside the registered
        // step instead.
        LaunchedEffect(normalizedValue, hasMultipleItems) {
            if (!hasMultipleItems) {
                animatedProgress.animateTo(normalizedValue, tween(ANIMATION_DURATION))
            }
        }
        // The collected mask state recomposes the card when it changes and is passed down as
        // showConfetti.
        val maskableState by MaskableManager.instance.maskedState.collectAsState()
        val navigationHelper = u6.a(null, null, currentComposer, 0, 3)
        // Called from the LaunchedEffect inside the card when a flagged item becomes current.
        val launchConfetti = LocalConfettiLauncher.current

        // An empty item list renders nothing.
        if (currentItem != null) {
            Box(modifier = modifier.testTagId(INFO_ACTION_SIMPLE_CARD_TEST_TAG)) {
                // Replaced by the modifier returned from registerAnimation when the card has more
                // than one item.
                var cardModifier = Modifier.fillMaxWidth().wrapContentHeight()
                if (hasMultipleItems) {
                    // Each orchestrated step moves the card to the next item and animates its progress
                    cardModifier = registerAnimation(
                        orchestrator,
                        cardAnimationId,
                        {
                            // Clamps the step so the last item stays shown, for example step 4
                            // with 3 items gives 2.
                            val nextIndex = stepState.currentStep.coerceIn(0, items.size - 1)
                            // previousIndex is set before currentIndex; when clamping leaves the
                            // index unchanged, the two become equal and the confetti effect does
                            // not fire.
                            previousIndex = currentIndex
                            currentIndex = nextIndex
                            progressEvents.send(nextIndex)
                            val nextProgress = items[nextIndex].progressBar
                            // animateTo suspends, so the alpha animation finishes before the value
                            // animation starts: about 500 ms fade, then 500 ms of progress change.
                            animatedProgressAlpha.animateTo(
                                if (nextProgress != null) 1f else 0f,
                                tween(ANIMATION_DURATION)
                            )
                            // An item without a progress bar drives the value back to 0f.
                            animatedProgress.animateTo(
                                nextProgress?.normalizedValue ?: 0f,
                                tween(ANIMATION_DURATION)
                            )
                        },
                        cardModifier
                    )
                }
                val shape = RoundedCornerShape(AndesTheme.shapes.cornerRadius.large)
                val cardBorder = currentItem.border
                // trackPrint receives the current item's eventData along with the card modifier.
                Card(
                    modifier = trackPrint(
                        currentItem.eventData,
                        cardModifier
                            .semantics(mergeDescendants = true) {
                                // Description priority: card-level text, then item-level text,
                                // then the first title's text, then an empty string.
                                contentDescription = when {
                                    !cardContent.accessibilityText.isNullOrEmpty() -> cardContent.accessibilityText
                                    !currentItem.accessibilityText.isNullOrEmpty() -> currentItem.accessibilityText
                                    else -> currentItem.titleItems?.firstOrNull()?.text ?: ""
                                }
                            }
                            .clearAndSetSemantics { },
                        currentItem.eventData
                    ),
                    shape = shape,
                    colors = CardDefaults.cardColors(containerColor = backgroundColor),
                    border = cardBorder?.let { BorderStroke(it.width, borderColor) }
                ) {
                    // Runs each time currentIndex changes and fires confetti only when the index
                    // actually moved and the new item is flagged.
                    LaunchedEffect(currentIndex) {
                        if (currentIndex != previousIndex && currentItem.showConfetti == true) {
                            launchConfetti()
                        }
                    }
                    // The click handler is enabled only when the current item has a url, which is
                    // opened with the helper created above.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable(enabled = currentItem.url != null) {
                                currentItem.url?.let { url -> navigationHelper.open(url) }
                            }
                    ) {
                        // Titles are drawn only when the item has a title list, each list
                        // animating under the item's own title id or the default one.
                        currentItem.titleItems?.let { titleItems ->
                            AnimatedTitleList(
                                list = titleItems,
                                showConfetti = maskableState,
                                animationId = currentItem.titleAnimationId
                            )
                        }
                        // Always called; the section itself checks which of the progress bar,
                        // amounts, text and cap the item has.
                        ProgressBarSection(
                            item = currentItem,
                            animatedProgress = animatedProgress,
                            animatedProgressAlpha = animatedProgressAlpha,
                            showConfetti = maskableState,
                            animationId = currentItem.moneyAmountAnimationId
                        )
                    }
                }
            }
        }
    }

    /**
     * Lays out the progress indicator over a row of amounts, progress text and a trailing cap,
     * each shown only when the item has it. The progress value is handed over as a lambda that
     * reads animatedProgress.value, while alpha is read directly in this composition.
     */
    @Composable
    internal fun ProgressBarSection(
        item: InfoActionItem?,
        animatedProgress: Animatable<Float, AnimationVector1D>,
        animatedProgressAlpha: Animatable<Float, AnimationVector1D>,
        showConfetti: Boolean,
        animationId: String? = null
    ) {
        Column(modifier = Modifier.fillMaxWidth()) {
            // Progress bar
            val progress = item?.progressBar
            if (progress != null) {
                // Label and counter are wrapped as composables only when present; otherwise null
                // is passed and the indicator gets no slot.
                val labelContent = progress.label?.let { label -> @Composable { Text(text = label) } }
                val counterContent = progress.counter?.let { counter -> @Composable { Text(text = counter) } }
                AndesLinearProgressIndicator(
                    { animatedProgress.value },
                    Modifier
                        .alpha(animatedProgressAlpha.value)
                        .padding(top = AndesTheme.spacing.padding.medium),
                    progress.size,
                    progress.color,
                    progress.backgroundType,
                    counterContent,
                    label = labelContent
                )
            }

            // Money amount with progress
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = AndesTheme.spacing.padding.small),
                verticalAlignment = Alignment.CenterVertically
            ) {
                val moneyAmountPlaceholder = item?.moneyAmountPlaceholder
                val moneyAmountProgress = item?.moneyAmountProgress
                // A placeholder takes precedence over progress amounts; with neither, the row
                // holds only the progress text and the cap.
                if (moneyAmountPlaceholder != null) {
                    MoneyAmountPlaceholder(item = moneyAmountPlaceholder, showConfetti = showConfetti)
                } else if (!moneyAmountProgress.isNullOrEmpty()) {
                    MoneyAmountProgress(
                        list = moneyAmountProgress,
                        showConfetti = showConfetti,
                        animationId = animationId
                    )
                }

                item?.moneyAmountProgressText?.let { progressText ->
                    MoneyAmountProgressText(
                        item = progressText,
                        showConfetti = showConfetti,
                        modifier = Modifier.padding(start = AndesTheme.spacing.padding.extraSmall)
                    )
                }

                // The weighted spacer takes the free width, pushing the cap amount to the row's
                // end.
                Spacer(modifier = Modifier.weight(1f))

                item?.moneyAmountCap?.let { amountCap ->
                    MoneyAmountCap(amount = amountCap)
                }
            }
        }
    }

    @Composable
    private fun MoneyAmountCap(amount: MoneyAmountItem) {
        // hideDecimals is inverted into the indicator's showDecimals flag; the cap is always a
        // static text amount.
        AndesMoneyAmountText(
            amount.amount,
            Modifier,
            amount.currency,
            amount.size,
            amount.type,
            amount.textStyle,
            color = amount.color,
            weight = amount.weight,
            showDecimals = !amount.hideDecimals,
            prefix = amount.prefix,
            suffix = amount.suffix,
            contentDescription = amount.contentDescription
        )
    }

    @Composable
    private fun MoneyAmountPlaceholder(item: LabelTextContent, showConfetti: Boolean) {
        FintechText(
            item.text,
            showConfetti,
            Modifier.semantics(mergeDescendants = true) {
                // Falls back to the visible text when the accessibility text is empty.
                contentDescription = item.accessibilityText.ifEmpty { item.text }
            },
            item.color,
            item.size,
            textAlign = TextAlign.Start,
            maxLines = item.maxLines,
            style = FintechTextStyle.regular()
        )
    }

    @Composable
    private fun MoneyAmountProgress(
        list: List<MoneyAmountItem>,
        showConfetti: Boolean,
        animationId: String? = null
    ) {
        // An empty list draws nothing, one amount is drawn fixed, and two or more step through the
        // animated list.
        if (list.isEmpty()) {
            return
        }
        if (list.size == 1) {
            SingleMoneyAmountProgress(
                amount = list.first(),
                showConfetti = showConfetti,
                isAlternative = false
            )
        } else {
            AnimatedMoneyAmountProgressList(
                list = list,
                showConfetti = showConfetti,
                animationId = animationId
            )
        }
    }

    @Composable
    private fun MoneyAmountProgressText(
        item: LabelTextContent,
        showConfetti: Boolean,
        modifier: Modifier = Modifier
    ) {
        // Same rendering as the placeholder, but it takes a modifier so the caller can add start
        // padding.
        FintechText(
            item.text,
            showConfetti,
            modifier.semantics(mergeDescendants = true) {
                contentDescription = item.accessibilityText.ifEmpty { item.text }
            },
            item.color,
            item.size,
            textAlign = TextAlign.Start,
            maxLines = item.maxLines,
            style = FintechTextStyle.regular()
        )
    }

    @Composable
    private fun SingleMoneyAmountProgress(
        amount: MoneyAmountItem,
        showConfetti: Boolean,
        modifier: Modifier = Modifier,
        isAlternative: Boolean = false
    ) {
        // Only the animated list passes isAlternative = true, so amounts there use the animated
        // value and a single amount stays fixed.
        val model = if (isAlternative) {
            MoneyAmountValue.animated(amount.amount)
        } else {
            MoneyAmountValue.fixed(amount.amount)
        }
        // The showConfetti flag is forwarded unless the amount sets disableAnimation, in which
        // case false is passed.
        AndesMoneyAmount(
            model,
            modifier,
            amount.currency,
            amount.size,
            amount.type,
            amount.decimalsStyle,
            amount.weight,
            amount.separator,
            amount.color,
            if (amount.disableAnimation) false else showConfetti,
            !amount.hideDecimals,
            prefix = amount.prefix,
            suffix = amount.suffix,
            contentDescription = amount.contentDescription
        )
    }

    /**
     * Shows one amount of the list at a time, switching when the orchestrator runs the step
     * registered under the amount id.
     */
    @Composable
    private fun AnimatedMoneyAmountProgressList(
        list: List<MoneyAmountItem>,
        showConfetti: Boolean,
        modifier: Modifier = Modifier,
        animationId: String? = null
    ) {
        val orchestrator = LocalAnimationOrchestrator.current
        val iteration = LocalAnimationIteration.current
        val skipAnimations = LocalSkipAnimations.current
        val amountAnimationId = animationId ?: MONEY_AMOUNT_ANIMATION_ID
        // Uses the list size as the step count and the amount id, or the default amount id when
        // the item has none.
        val stepState = m6.a(amountAnimationId, iteration, list.size, currentComposer, 0)
        // Looks up the id only when the orchestrator is an AnimationOrchestratorImpl; any other
        // implementation counts as not registered.
        val isRegistered = (orchestrator as? AnimationOrchestratorImpl)
            ?.registeredAnimations?.value?.containsKey(amountAnimationId) == true
        // Starts from the first amount when animations are skipped or the animation is already registered
        val initialIndex = if (!skipAnimations && !isRegistered) {
            val step = stepState.currentStep
            if (list.isNotEmpty()) step.coerceIn(0, list.size - 1) else 0
        } else {
            0
        }
        // The registered step assigns the raw step without clamping.
        var amountIndex by remember { mutableIntStateOf(initialIndex) }
        // An index past the end shows the first amount, for example step 2 with two amounts;
        // callers pass at least two amounts, so first() has an element.
        val amount = list.getOrNull(amountIndex) ?: list.first()
        SingleMoneyAmountProgress(
            amount = amount,
            showConfetti = showConfetti,
            modifier = registerAnimation(
                orchestrator,
                amountAnimationId,
                { amountIndex = stepState.currentStep },
                modifier
            ),
            isAlternative = true
        )
    }

    @Suppress("FunctionNaming")
    @Composable
    fun AnimatedTitleList(
        list: List<LabelTextContent>,
        showConfetti: Boolean,
        modifier: Modifier = Modifier,
        animationId: String? = null
    ) {
        val orchestrator = LocalAnimationOrchestrator.current
        val iteration = LocalAnimationIteration.current
        val skipAnimations = LocalSkipAnimations.current
        val titleAnimationId = animationId ?: TITLE_ANIMATION_ID
        val stepState = m6.a(titleAnimationId, iteration, list.size, currentComposer, 0)
        // Clamped like the card index, for example step 3 with 2 titles starts on title 1; with
        // animations skipped it starts on 0.
        val initialIndex = if (!skipAnimations) {
            val step = stepState.currentStep
            if (list.isNotEmpty()) step.coerceIn(0, list.size - 1) else 0
        } else {
            0
        }
        // The registered step sets the raw step, so an index past the end makes getOrNull below
        // return null and the box shows no title.
        var titleIndex by remember { mutableIntStateOf(initialIndex) }

        // clipToBounds keeps the sliding titles inside the box while they move.
        Box(
            modifier = registerAnimation(
                orchestrator,
                titleAnimationId,
                { titleIndex = stepState.currentStep },
                modifier.clipToBounds()
            )
        ) {
            // The incoming title slides up from half its height below while fading in, and the
            // outgoing title slides up by half its height while fading out, both over 800 ms.
            AnimatedContent(
                targetState = titleIndex,
                transitionSpec = {
                    (slideInVertically(tween(TITLE_TRANSITION_DURATION, easing = FastOutSlowInEasing)) { it / 2 } +
                        fadeIn(tween(TITLE_TRANSITION_DURATION)))
                        .togetherWith(
                            slideOutVertically(tween(TITLE_TRANSITION_DURATION, easing = FastOutSlowInEasing)) { -it / 2 } +
                                fadeOut(tween(TITLE_TRANSITION_DURATION))
                        )
                },
                label = "titleAnimation"
            ) { index ->
                list.getOrNull(index)?.let { titleItem ->
                    TitleText(
                        item = titleItem,
                        animationId = titleItem.accessibilityText,
                        showConfetti = showConfetti
                    )
                }
            }
        }
    }

    @Composable
    fun TitleText(
        item: LabelTextContent,
        animationId: String?,
        showConfetti: Boolean,
        modifier: Modifier = Modifier
    ) {
        FintechText(
            item.text,
            showConfetti,
            modifier.semantics(mergeDescendants = true) {
                contentDescription = if (animationId.isNullOrEmpty()) item.text else animationId
            },
            item.color,
            item.size,
            textAlign = TextAlign.Start,
            maxLines = item.maxLines,
            style = FintechTextStyle.regular()
        )
    }

    companion object {
        /**
         * Duration in milliseconds of the border colour animation.
         */
        private const val BORDER_ANIMATION_DURATION = 800
        /**
         * Duration in milliseconds of the background colour, progress alpha and progress value
         * animations.
         */
        private const val ANIMATION_DURATION = 500
        private const val CONTENT_SIZE_ANIMATION_DURATION = 400
        private const val MONEY_AMOUNT_BASE_DURATION_MS = 1600L

        /**
         * Test tag set on the outer box of each rendered card.
         */
        const val INFO_ACTION_SIMPLE_CARD_TEST_TAG: String = "info_action_simple_card"
        /**
         * Default animation ids, used when the server omits the card, title or amount id.
         */
        private const val INFO_ACTION_SIMPLE_CARD_ANIMATION_ID: String = "info-action-card-simple-andes"
        private const val TITLE_ANIMATION_ID: String = "info-action-card-simple-title"
        private const val MONEY_AMOUNT_ANIMATION_ID: String = "info-action-card-simple-amount"
        /**
         * Duration in milliseconds of each title slide and fade.
         */
        private const val TITLE_TRANSITION_DURATION = 800
    }
}
