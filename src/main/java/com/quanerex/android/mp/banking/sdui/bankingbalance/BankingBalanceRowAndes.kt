/*
 * Renders one server-driven balance row: the params are turned into a BankingBalanceState2 with
 * theme and library defaults, then drawn as a title and logo line, an amount line with a peek
 * gesture, an eye toggle and a CTA, and an optional rotating subtitle. Balance visibility lives in
 * the local showMoneyAmount flag and in the shared MaskableStore at once: every local toggle
 * writes the inverted value to the store, and a collector writes each store emission back. When
 * there are two or more amounts or subtitles, the animation orchestrator drives them through
 * animationTarget callbacks. Each slot starts from an index saved per animation id and cycle, or
 * from a reset position.
 */
package com.quanerex.android.mp.banking.sdui.bankingbalance

import android.annotation.SuppressLint
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.animateIntAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.CustomAccessibilityAction
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.customActions
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.facebook.z
import com.google.android.gms.internal.mlkit_vision_barcode.b6
import com.google.android.gms.internal.mlkit_vision_barcode.k6
import com.google.android.gms.internal.mlkit_vision_barcode.m6
import com.google.android.gms.internal.mlkit_vision_barcode.u6
import com.quanerex.android.andes.components.commons.country.Country
import com.quanerex.android.andes.components.commons.currency.Currency
import com.quanerex.android.andes.components.icon.PainterIcon
import com.quanerex.android.andes.components.icon.VectorIcon
import com.quanerex.android.andes.components.moneyamount.AnimatableAmountValue
import com.quanerex.android.andes.components.moneyamount.AnimatedMoneyAmount
import com.quanerex.android.andes.components.moneyamount.MoneyAmountColor
import com.quanerex.android.andes.components.moneyamount.CurrencyDisplayMode
import com.quanerex.android.andes.components.moneyamount.MoneyAmountHierarchy
import com.quanerex.android.andes.components.moneyamount.MoneyAmountSign
import com.quanerex.android.andes.components.moneyamount.MoneyAmountSize
import com.quanerex.android.andes.components.textlink.TextLink
import com.quanerex.android.andes.components.theme.Theme
import com.quanerex.android.andes.icons.IconSet
import com.quanerex.android.andes.icons.outlined.ctaIndicator
import com.quanerex.android.andes_integrations.andesx.configurator.AndesGlobalThemeProvider
import com.quanerex.android.everest_canvas.animation_compose.CanvasAnimation
import com.quanerex.android.everest_canvas.api.models.CanvasResource
import com.quanerex.android.everest_canvas.compose.CanvasImage
import com.quanerex.android.fuji.fintechui.text.FintechText
import com.quanerex.android.fuji.maskable.MaskableStore
import com.quanerex.android.fuji.sdui.core.FujiCommonParams
import com.quanerex.android.fuji.sdui.core.FujiSDUIComponent
import com.quanerex.android.fuji.sdui.core.FujiSDUIComponentType
import com.quanerex.android.mp.banking.animation.helper.AnimationProgressStore
import com.quanerex.android.mp.banking.animation.helper.AnimationScheduler
import com.quanerex.android.mp.banking.animation.helper.LocalAnimationCycle
import com.quanerex.android.mp.banking.animation.helper.LocalAnimationOrchestrator
import com.quanerex.android.mp.banking.animation.helper.LocalIsAnimationReset
import com.quanerex.android.mp.banking.animation.helper.animationTarget
import com.quanerex.android.mp.banking.presentation.composition.LocalAnimationsEnabled
import com.quanerex.android.mp.banking.presentation.composition.LocalHoldLastItem
import com.quanerex.android.mp.banking.sdui.bankingbalance.domain.AmountPlaceholderState
import com.quanerex.android.mp.banking.sdui.bankingbalance.domain.BankingBalanceState2
import com.quanerex.android.mp.banking.sdui.bankingbalance.domain.HeaderImageState
import com.quanerex.android.mp.banking.sdui.bankingbalance.domain.LottieState
import com.quanerex.android.mp.banking.sdui.bankingbalance.domain.MoneyAmountState2
import com.quanerex.android.mp.banking.sdui.bankingbalance.domain.SubtitleItemState
import com.quanerex.android.mp.banking.sdui.bankingbalance.domain.SubtitleLabelState
import com.quanerex.android.mp.banking.sdui.bankingbalance.domain.TextLinkState
import com.quanerex.android.mp.banking.sdui.bankingbalance.model.BankingBalanceResponseAndes
import com.quanerex.android.mp.banking.sdui.bankingbalance.model.LottieKey
import com.quanerex.android.mp.banking.sdui.bankingbalance.modifiers.peekBalanceGesture
import com.quanerex.android.mp.banking.sdui.common.domain.TextModel2
import com.quanerex.android.mp.toolkit.compose.ContingencyMode
import com.quanerex.android.mp.toolkit.composition.LocalHighlightState
import com.quanerex.android.mp.toolkit.composition.LocalTrackingFacade
import com.quanerex.android.mp.toolkit.interfaces.TrackingFacade
import com.quanerex.android.mp.toolkit.util.conditional
import com.quanerex.android.mp.toolkit.util.highlight
import com.quanerex.android.mp.toolkit.util.resolveColor
import com.quanerex.android.mp.toolkit.util.resolveCountry
import com.quanerex.android.mp.toolkit.util.resolveCurrency
import com.quanerex.android.mp.toolkit.util.resolveMoneyAmountColor
import com.quanerex.android.mp.toolkit.util.resolveMoneyAmountFormat
import com.quanerex.android.mp.toolkit.util.resolveMoneyAmountHierarchy
import com.quanerex.android.mp.toolkit.util.resolveMoneyAmountSign
import com.quanerex.android.mp.toolkit.util.resolveMoneyAmountSize
import com.quanerex.android.mp.toolkit.util.resolveTextLinkType
import com.quanerex.android.mp.toolkit.util.resolveTextStyle
import com.quanerex.android.mp.toolkit.util.resourceTestTag
import com.quanerex.android.mp_home.ui.R
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import kotlin.math.max
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The annotation binds this component to the SDUI type string "banking_balance_andes". The class
 * only holds id, params and commonParams, and does all of its work in Render.
 */
@FujiSDUIComponentType("banking_balance_andes")
internal class BankingBalanceRowAndes(
    override val id: String,
    override val params: BankingBalanceResponseAndes,
    override val commonParams: FujiCommonParams,
) : FujiSDUIComponent<BankingBalanceResponseAndes> {

    /**
     * Rebuilds the whole state from params on every recomposition, so nothing from params is
     * remembered. Only visibility, the coroutine scope and the updated-state holders survive
     * across recompositions.
     */
    @Suppress("LongMethod")
    @Composable
    override fun Render(modifier: Modifier) {
        // A null title config gives a null title, and then the title block is skipped. A config
        // with null text becomes an empty string. The default style here is body.small.semibold,
        // which differs from the fallback inside BalanceTitleComponent.
        val title = params.title?.let { titleConfig ->
            TextModel2(
                titleConfig.text.orEmpty(),
                resolveColor(titleConfig.textColor, Theme.colors.text.secondary),
                resolveTextStyle(titleConfig.style, Theme.typography.body.small.semibold),
                titleConfig.maxLines,
                "",
            )
        }
        // Every optional field falls back to a library default. Unset flags mean not disabled,
        // decimals shown, zero decimals hidden and redaction respected. A null list stays null,
        // and AmountDisplay then draws its fixed fallback text.
        val moneyAmountItems = params.moneyAmountItems?.map { item ->
            MoneyAmountState2(
                item.amount.orEmpty(),
                resolveMoneyAmountSize(item.size) ?: MoneyAmountSize.default(),
                resolveCountry(item.country) ?: Country.DEFAULT,
                resolveCurrency(item.currency) ?: Currency.DEFAULT,
                resolveMoneyAmountFormat(item.format) ?: CurrencyDisplayMode.DEFAULT,
                resolveMoneyAmountSign(item.sign) ?: MoneyAmountSign.default(),
                resolveMoneyAmountHierarchy(item.hierarchy) ?: MoneyAmountHierarchy.default(),
                resolveMoneyAmountColor(item.color) ?: MoneyAmountColor.default(),
                item.disabled ?: false,
                item.showDecimals ?: true,
                item.showZerosDecimal ?: false,
                item.suffix.orEmpty(),
                item.ignoreRedacted ?: false,
            )
        }
        // Label and lottie are each optional. An item with neither still counts toward items.size,
        // which decides between the single and the rotating subtitle layouts.
        val subtitleItems = params.subtitleItems?.map { item ->
            val label = item.label?.let { labelConfig ->
                SubtitleLabelState(
                    labelConfig.text,
                    resolveTextStyle(labelConfig.style, Theme.typography.body.small.semibold),
                    resolveColor(labelConfig.textColor, Theme.colors.text.primary),
                )
            }
            // Only the key is carried here. LottieComponent maps it to an asset file name later.
            val lottie = item.lottie?.let { LottieState(it.key) }
            SubtitleItemState(label, lottie)
        }
        // Fields are copied as they are, with no defaults. The arrow default of true is applied in
        // HideCtaIndicators.
        val textLink = params.textLink?.let {
            TextLinkState(
                it.text,
                it.arrow,
                it.size,
                it.backgroundType,
                it.accessibilityText,
                it.url,
                it.eventData,
            )
        }
        // The mere presence of a placeholder hides the money amounts in AmountOrPlaceholder, even
        // if its text is null. In that case an empty text is shown.
        val amountPlaceholder = params.amountPlaceholder?.let { placeholder ->
            AmountPlaceholderState(
                placeholder.text,
                resolveColor(placeholder.textColor, Theme.colors.text.primary),
                resolveTextStyle(placeholder.style, Theme.typography.title.xLarge.regular),
                placeholder.maxLines,
            )
        }
        // Width and height may be null. HeaderImage then falls back to 81 by 13 dp.
        val imageLogo = params.imageLogo?.let { HeaderImageState(it.key, it.width, it.height) }
        // Arguments are positional, so this order must match the BankingBalanceState2 constructor.
        // The url is never null here because of orEmpty.
        val state = BankingBalanceState2(
            title,
            params.contingencySkeleton,
            params.subtitleAnimationId,
            moneyAmountItems,
            params.showHideButton,
            params.hideCtaIndicators,
            subtitleItems,
            textLink,
            params.accessibilityText,
            params.accessibilityActionLabel,
            params.hiddenAccessibilityText,
            params.eventData,
            params.hideButtonEventData,
            amountPlaceholder,
            imageLogo,
            params.url.orEmpty(),
        )

        // Gives the click, gesture and accessibility callbacks a way to call the suspending
        // setMasked. Launched jobs belong to this composition and are cancelled when the row
        // leaves it.
        val scope = rememberCoroutineScope()
        // Two separate helper instances are created. This one serves the row tap and the row's
        // open accessibility action; the other one serves only the CTA link.
        val actionHelper = u6.a()
        val ctaActionHelper = u6.a()
        val trackingFacade = LocalTrackingFacade.current
        // Starts as true. The LaunchedEffect below overwrites it with the inverse of the first
        // masked value the store emits.
        var showMoneyAmount by remember { mutableStateOf(true) }
        val hapticFeedback = LocalHapticFeedback.current
        // The flag is read during composition with a default of false, so the peek gesture stays
        // off unless the flag is enabled.
        val isPeekGestureEnabled = FeatureFlagChecker.isFeatureEnabled(PEEK_GESTURE_FEATURE_FLAG, false)
        // Lets the gesture predicate read the latest visibility. Without it, the lambda captured
        // when the modifier was first built would keep checking a stale value.
        val currentShowMoneyAmount by rememberUpdatedState(showMoneyAmount)

        // Peek start gives haptic feedback, shows the amount locally and unmasks the store. Its
        // type is () -> Job because launch returns the job.
        val onPeekStart: () -> Job = {
            hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
            showMoneyAmount = true
            scope.launch { MaskableStore.instance.setMasked(false) }
        }
        // Keeps the gesture on the newest onPeekStart, which captures the current scope and haptic
        // handler, without rebuilding peekModifier.
        val currentOnPeekStart by rememberUpdatedState(onPeekStart)

        // Peek end masks unconditionally. Because the predicate only lets a peek start while the
        // amount is hidden, a peek always returns the row to the hidden state.
        val onPeekEnd: () -> Job = {
            showMoneyAmount = false
            scope.launch { MaskableStore.instance.setMasked(true) }
        }
        val currentOnPeekEnd by rememberUpdatedState(onPeekEnd)

        // The arguments are the feature flag, a predicate that allows peeking only while the
        // amount is hidden, and start and end callbacks routed through the updated-state holders.
        val peekModifier = Modifier.peekBalanceGesture(
            isPeekGestureEnabled,
            { !currentShowMoneyAmount },
            { currentOnPeekStart() },
            { currentOnPeekEnd() },
        )

        // The spoken description follows visibility. For example, when the amount is hidden,
        // hiddenAccessibilityText is read. A null text becomes an empty string in the semantics
        // block.
        val rowContentDescription = if (showMoneyAmount) {
            state.accessibilityText
        } else {
            state.hiddenAccessibilityText
        }
        // The label names what the toggle will do next: show the balance when it is hidden, hide
        // it when it is shown.
        val toggleActionLabel = if (!showMoneyAmount) {
            stringResource(R.string.mp_home_ui_banking_accessibility_show_balance)
        } else {
            stringResource(R.string.mp_home_ui_accessibility_hide_balance)
        }

        // Keeps the local visibility in sync with the shared masked state.
        LaunchedEffect(Unit) {
            // Keyed on Unit, so one collector runs for the row's lifetime. Every store emission
            // overwrites the local flag, including changes made by other components sharing the
            // store and the echo of this row's own setMasked calls.
            MaskableStore.instance.maskedState().collect { isMasked ->
                showMoneyAmount = !isMasked
            }
        }

        // Click, test tag and semantics are all attached to the outer column. The title and other
        // children clear their own semantics, so the row is read as a single button.
        val rowModifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .clickable {
                // Tapping anywhere on the row navigates with the row URL and the row event data
                // through the first helper.
                state.url?.let { actionHelper.navigate(it, state.eventData) }
            }
            .resourceTestTag(BANKING_BALANCE_ROW_TEST_TAG)
            .semantics {
                // A null description is replaced by an empty string, because the semantics
                // property needs a non-null value.
                contentDescription = rowContentDescription ?: ""
                role = Role.Button
                // There are two custom actions: the first toggles visibility, the second performs
                // the same navigation as a tap.
                customActions = listOf(
                    CustomAccessibilityAction(toggleActionLabel) {
                        // Flips the local flag first, then writes its inverse to the store. For
                        // example, shown true becomes false, and then setMasked(true) is called.
                        // Returning true reports the action as handled.
                        showMoneyAmount = !showMoneyAmount
                        scope.launch { MaskableStore.instance.setMasked(!showMoneyAmount) }
                        true
                    },
                    CustomAccessibilityAction(state.accessibilityActionLabel ?: "") {
                        state.url?.let { actionHelper.navigate(it, state.eventData) }
                        true
                    },
                )
            }
        // The row modifier is passed together with a key string built from the event data's hash
        // code and the event data itself. Null event data gives the key "0" and an empty map.
        val trackedModifier = k6.a(
            rowModifier,
            state.eventData.hashCode().toString(),
            state.eventData ?: emptyMap(),
        )

        // Three stacked parts: the title and logo line, the amount line, and the optional
        // subtitle.
        Column(modifier = trackedModifier) {
            Row(
                modifier = Modifier.fillMaxWidth().wrapContentHeight(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The title gets weight 1, so it takes the free width and ellipsizes, while the
                // logo keeps its natural size at the end. Its semantics are cleared because the
                // row description already covers it.
                if (b6.a(state.title?.text)) {
                    BalanceTitleComponent(
                        title = state.title,
                        modifier = Modifier.weight(1f).clearAndSetSemantics { },
                    )
                }
                val headerImage = state.imageLogo
                // The logo is composed only when the key is non-empty, so HeaderImage never
                // receives an empty key from this call.
                if (!headerImage?.key.isNullOrEmpty()) {
                    HeaderImage(headerImage)
                }
            }
            // In the second line, the amount group is weighted to fill the space, and the CTA
            // keeps its natural width at the end.
            Row(
                modifier = Modifier.fillMaxWidth().wrapContentHeight(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Row(
                    modifier = Modifier.weight(1f),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The peek gesture is attached only around the amount. This keeps long presses
                    // on the eye button and the CTA out of it.
                    Box(modifier = peekModifier) {
                        AmountOrPlaceholder(
                            state = state,
                        )
                    }
                    Spacer(modifier = Modifier.width(Theme.dimens.spacing.small))
                    // Receives the local flag as shown. Its toggle updates the local state
                    // immediately and then launches the matching store write.
                    HideShowButton(
                        state = state,
                        shown = showMoneyAmount,
                        onToggle = { newValue ->
                            showMoneyAmount = newValue
                            scope.launch { MaskableStore.instance.setMasked(!newValue) }
                        },
                        trackingFacade = trackingFacade,
                    )
                }
                Spacer(modifier = Modifier.width(Theme.dimens.spacing.small))
                // The CTA navigates through the second helper using the link's own event data. It
                // does nothing when the link or its url is null.
                HideCtaIndicators(
                    state = state,
                    onCtaClick = {
                        state.textLink?.let { link ->
                            link.url?.let { ctaActionHelper.navigate(it, link.eventData) }
                        }
                    },
                )
            }
            // The subtitle area and its spacer appear only for a non-empty list. Its semantics are
            // cleared, so only the row description is spoken.
            val subtitles = state.subtitleItems
            if (!subtitles.isNullOrEmpty()) {
                Spacer(modifier = Modifier.height(Theme.dimens.spacing.xSmall))
                AnimatedSubtitleText(
                    items = subtitles,
                    modifier = Modifier.clearAndSetSemantics { },
                    lastAnimationId = state.subtitleAnimationId,
                )
            }
        }
    }

    /**
     * Any non-null placeholder replaces the amounts. The defaults are the xLarge regular title
     * style, the primary text color and a single line with ellipsis.
     */
    @Composable
    private fun AmountOrPlaceholder(
        state: BankingBalanceState2,
    ) {
        val placeholder = state.amountPlaceholder
        if (placeholder == null) {
            AmountDisplay(
                state = state,
            )
        } else {
            FintechText(
                text = placeholder.text.orEmpty(),
                style = placeholder.style ?: Theme.typography.title.xLarge.regular,
                color = placeholder.color ?: Theme.colors.text.primary,
                overflow = TextOverflow.Ellipsis,
                maxLines = placeholder.maxLines ?: 1,
            )
        }
    }

    /**
     * One amount is drawn statically with isAnimating false. Two or more go to the animated list.
     * A null or empty list shows the fixed fallback. The value passed as shown comes from
     * isMoneyHidden, and null counts as false.
     */
    @Composable
    private fun AmountDisplay(
        state: BankingBalanceState2,
    ) {
        val amounts = state.moneyAmountItems
        val shown = state.isMoneyHidden ?: false

        if (!amounts.isNullOrEmpty()) {
            if (amounts.size == 1) {
                SingleAmountDisplay(
                    item = amounts.first(),
                    shown = shown,
                    isAnimating = false,
                )
            } else {
                AnimatedAmountList(
                    amounts = amounts,
                    shown = shown,
                )
            }
        } else {
            FallbackAmountDisplay()
        }
    }

    /**
     * Chooses between three renderings: a skeleton when contingency mode is active and shown is
     * true; a masked animation when the store is masked, the item is animating and the flag is on;
     * otherwise the money amount component.
     */
    @Composable
    private fun SingleAmountDisplay(
        item: MoneyAmountState2,
        shown: Boolean,
        modifier: Modifier = Modifier,
        isAnimating: Boolean = false,
        animationId: Int = 0,
    ) {
        // Reads the store directly instead of the row's local flag, so masking here follows the
        // store's latest value.
        val isMasked by MaskableStore.instance.maskedState().collectAsState()
        val highlightState = LocalHighlightState.current
        // The highlight modifier is built on every call but applied only when showHighlight is
        // true.
        val highlightModifier = Modifier.highlight()

        if (ContingencyMode.isActive.value && shown) {
            AmountSkeleton(amount = item.amount)
        } else {
            // Read on each recomposition of this branch with a default of false, so the masked
            // animation stays off unless the flag is enabled.
            val isMaskedAnimationEnabled = FeatureFlagChecker.isFeatureEnabled(
                MASKED_BALANCE_ANIMATION_FEATURE_FLAG,
                false,
            )
            if (isMasked && isAnimating && isMaskedAnimationEnabled) {
                MaskedAmountAnimation(
                    item,
                    animationId,
                    modifier.clearAndSetSemantics { }.testTag(TEST_TAG_MASKED_ANIMATED),
                )
            } else {
                // Only the rotating list asks for an animated value. The single-amount path passes
                // a plain value with animation off.
                val amountValue = if (isAnimating) {
                    AnimatableAmountValue.animated(item.amount)
                } else {
                    AnimatableAmountValue(item.amount, false)
                }
                val hierarchy = item.hierarchy
                // Per-item redaction. For example, if the store is masked and ignoreRedacted is
                // true, masked is false and the amount appears in clear text.
                val masked = isMasked && !item.ignoreRedacted
                val enabled = !item.disabled
                val amountModifier = modifier
                    .clearAndSetSemantics { }
                    .testTag(TEST_TAG_ANDES_AMOUNT)
                // A highlight needs a present highlight state that is enabled and not dismissed,
                // and a non-animating item. In the list, that only happens while a rewind is
                // settling.
                val showHighlight = highlightState != null &&
                    highlightState.isEnabled &&
                    !highlightState.isDismissed &&
                    !isAnimating
                // The first eleven arguments are positional and must follow the component's
                // parameter order. The last four are named.
                AnimatedMoneyAmount(
                    amountValue,
                    amountModifier.conditional(showHighlight) { highlightModifier },
                    item.currency,
                    item.country,
                    item.sign,
                    item.size,
                    item.color,
                    hierarchy,
                    item.format,
                    masked,
                    enabled,
                    suffix = item.suffix,
                    showZerosDecimal = item.showZerosDecimal,
                    showDecimals = item.showDecimals,
                    animateChanges = true,
                )
            }
        }
    }

    /**
     * Shows one amount at a time, and the orchestrator picks which one. Each target callback sets
     * the index, bumps amountAnimationId and changes contentKey. The key block then throws away
     * the previous SingleAmountDisplay state, so every step starts fresh.
     */
    @Composable
    private fun AnimatedAmountList(
        amounts: List<MoneyAmountState2>,
        shown: Boolean,
        modifier: Modifier = Modifier,
    ) {
        val orchestrator = LocalAnimationOrchestrator.current
        val animationCycle = LocalAnimationCycle.current
        val isAnimationReset = LocalIsAnimationReset.current
        val context = LocalContext.current
        val scope = rememberCoroutineScope()
        val animationsEnabled = LocalAnimationsEnabled.current
        val holdLastItem = LocalHoldLastItem.current
        // Built from the amount animation id, the current cycle and the item count. Only its
        // savedIndex is read here.
        val animationState = m6.a(AMOUNT_ANIMATION_ID, animationCycle, amounts.size)

        // A plain reset, without hold, clears the progress store and cancels all scheduled
        // animations. This runs in the composition body, so it repeats on every recomposition
        // while the reset flag stays true.
        if (isAnimationReset && !holdLastItem) {
            AnimationProgressStore.reset()
            AnimationScheduler.cancelAll()
        }
        // A reset with hold rewinds to the last amount instead of the first.
        val isRewindToLast = isAnimationReset && holdLastItem

        // Slot shown while no animation step runs: last item on rewind, first on reset, saved one otherwise.
        val savedIndexProvider: () -> Int = animationState::savedIndex
        // For example, with 3 amounts a rewind gives 2 and a reset gives 0. Otherwise a saved
        // index of 5 is coerced to 2 and a saved index of -1 to 0.
        val restingIndex = if (amounts.size > 0) {
            val lastIndex = amounts.size - 1
            when {
                isRewindToLast -> lastIndex
                isAnimationReset -> 0
                else -> savedIndexProvider().coerceIn(0, lastIndex)
            }
        } else {
            0
        }

        // Remembered without keys, so restingIndex only sets the first value. Later changes arrive
        // through the reset effect or the target callback.
        var displayedIndex by remember { mutableIntStateOf(restingIndex) }
        var amountAnimationId by remember { mutableIntStateOf(0) }
        var contentKey by remember { mutableIntStateOf(0) }
        // Starts as true on a rewind, so the first frame draws the last amount without animating.
        var isRewindSettling by remember { mutableStateOf(isRewindToLast) }

        // Reruns whenever either flag changes. On a rewind, it jumps to the resting index and
        // waits REWIND_SETTLE_FRAMES frames, which is 2, before animation is allowed again.
        LaunchedEffect(isAnimationReset, holdLastItem) {
            if (isAnimationReset) {
                displayedIndex = restingIndex
                if (holdLastItem) {
                    isRewindSettling = true
                    repeat(REWIND_SETTLE_FRAMES) { withFrameNanos { } }
                    isRewindSettling = false
                }
            }
        }

        // getOrNull keeps an out-of-range index from failing if the list shrinks. first() needs a
        // non-empty list, and AmountDisplay only passes lists of two or more.
        val restingItem = amounts.getOrNull(displayedIndex) ?: amounts.first()

        // The callback receives the target index and a duration. The duration is ignored here.
        Box(
            modifier = modifier.animationTarget(orchestrator, AMOUNT_ANIMATION_ID) { targetIndex, _ ->
                if (animationsEnabled) {
                    isRewindSettling = false
                }
                displayedIndex = targetIndex
                amountAnimationId += 1
                contentKey += 1
            },
        ) {
            // Changing contentKey recreates SingleAmountDisplay, including its remembered and
            // collected state, on each orchestrated step.
            key(contentKey) {
                SingleAmountDisplay(
                    item = restingItem,
                    shown = shown,
                    isAnimating = !isRewindSettling,
                    animationId = amountAnimationId,
                )
            }
        }
    }

    /**
     * One item is drawn in place. Two or more are stacked in a custom Layout, shifted by an
     * animated offset and faded by alpha, so only the current item is visible. An empty list draws
     * nothing.
     */
    @Composable
    private fun AnimatedSubtitleText(
        items: List<SubtitleItemState>,
        modifier: Modifier = Modifier,
        lastAnimationId: String? = null,
    ) {
        val orchestrator = LocalAnimationOrchestrator.current
        val animationCycle = LocalAnimationCycle.current
        val isAnimationReset = LocalIsAnimationReset.current
        // The store's masked value is passed to each text and to each lottie item's label as its
        // masked flag.
        val isMasked by MaskableStore.instance.maskedState().collectAsState()

        if (items.size == 1) {
            val item = items.firstOrNull()
            when {
                item == null -> {}
                // An item with a lottie is drawn as a lottie row, even if it also has a label.
                // Otherwise its label is drawn as plain text.
                item.lottie != null -> {
                    LottieSubtitleItem(
                        lottie = item.lottie,
                        label = item.label,
                        showMoneyAmount = isMasked,
                        modifier = modifier,
                    )
                }

                else -> {
                    FintechText(
                        text = item.label?.text.orEmpty(),
                        masked = isMasked,
                        modifier = modifier,
                        style = item.label?.style ?: Theme.typography.body.small.semibold,
                        color = item.label?.color ?: Theme.colors.text.primary,
                    )
                }
            }
        } else if (items.size >= 2) {
            // A server-sent animation id replaces the default subtitle id and is used both for the
            // saved index and for the orchestrator target.
            val currentAnimationId = lastAnimationId ?: SUBTITLE_ANIMATION_ID
            val animationState = m6.a(currentAnimationId, animationCycle, items.size)
            // Resumes at the saved index unless a reset is in progress. For example, a saved index
            // of 4 with 3 items is coerced to 2.
            val initialIndex = if (!isAnimationReset) {
                val savedIndex = animationState.savedIndex()
                if (items.isNotEmpty()) savedIndex.coerceIn(0, items.size - 1) else 0
            } else {
                0
            }

            var currentIndex by remember { mutableStateOf(initialIndex) }
            // The item height is a guess of 16 px until the first measure writes the real height.
            // The duration starts at 0, so the first moves snap into place.
            var itemHeight by remember { mutableStateOf(16) }
            var animationDuration by remember { mutableStateOf(0) }

            // The offset scrolls up one slot per index. For example, index 2 with 20 px rows gives
            // -40, which puts the third row at y = 2*20 - 40 = 0.
            val scrollStep = -itemHeight
            val scrollOffset by animateIntAsState(
                targetValue = currentIndex.coerceIn(0, max(0, items.size - 1)) * scrollStep,
                animationSpec = tween(durationMillis = animationDuration),
                label = "subtitle_scroll_animation",
            )

            Box(modifier = modifier.wrapContentHeight().clipToBounds()) {
                Layout(
                    content = {
                        items.forEachIndexed { index, item ->
                            val itemAlpha by animateFloatAsState(
                                targetValue = if (index == currentIndex) 1f else 0f,
                                animationSpec = tween(durationMillis = animationDuration),
                                label = "subtitle_alpha",
                            )
                            // Every item registers as a target under the same id. The
                            // orchestrator's callback on an item makes that item current.
                            val itemModifier = Modifier
                                .alpha(itemAlpha)
                                .animationTarget(orchestrator, currentAnimationId) { _, durationMillis ->
                                    if (animationState.savedIndex() != index) {
                                        // The duration is updated only when the target differs
                                        // from the saved index. A jump back to the saved position
                                        // keeps the previous duration, which starts at 0.
                                        animationDuration = durationMillis
                                    }
                                    currentIndex = index
                                }
                            // The per-item branch matches the single-item case: a lottie row when
                            // a lottie is present, plain text otherwise.
                            if (item.lottie != null) {
                                LottieSubtitleItem(
                                    lottie = item.lottie,
                                    label = item.label,
                                    showMoneyAmount = isMasked,
                                    modifier = itemModifier,
                                )
                            } else {
                                FintechText(
                                    text = item.label?.text.orEmpty(),
                                    masked = isMasked,
                                    modifier = itemModifier,
                                    style = item.label?.style ?: Theme.typography.body.small.semibold,
                                    color = item.label?.color ?: Theme.colors.text.primary,
                                )
                            }
                        }
                    },
                ) { measurables, constraints ->
                    // Items are stacked vertically and shifted by the animated scroll offset.
                    val placeables = measurables.map { it.measure(constraints.copy(minHeight = 0)) }
                    // Every slot uses the tallest item's height. Writing itemHeight during
                    // measurement changes the scroll step used on the next composition.
                    val height = placeables.maxOfOrNull { it.height } ?: 0
                    itemHeight = height
                    // The layout is exactly one slot tall, and the outer clipToBounds hides the
                    // rows shifted outside it.
                    layout(placeables.maxOfOrNull { it.width } ?: 0, height) {
                        placeables.forEachIndexed { index, placeable ->
                            placeable.place(0, index * height + scrollOffset)
                        }
                    }
                }
            }
        } else {
            // An empty list composes nothing.
            Unit
        }
    }

    /**
     * Falls back to body.medium.semibold, secondary color and one line, each only when the title's
     * own value is null. Adds extra-small spacing below the text.
     */
    @Composable
    private fun BalanceTitleComponent(
        title: TextModel2?,
        modifier: Modifier = Modifier,
    ) {
        Column(
            modifier = modifier,
        ) {
            FintechText(
                text = title?.text.orEmpty(),
                style = title?.style ?: Theme.typography.body.medium.semibold,
                color = title?.color ?: Theme.colors.text.secondary,
                overflow = TextOverflow.Ellipsis,
                maxLines = title?.maxLines ?: 1,
            )
            Spacer(modifier = Modifier.height(Theme.dimens.spacing.xSmall))
        }
    }

    /**
     * Shown when there are no amounts. The text is a fixed literal, and the masked state is not
     * passed to it.
     */
    @Composable
    private fun FallbackAmountDisplay(modifier: Modifier = Modifier) {
        FintechText(
            text = "R$ 0,00",
            modifier = modifier,
            style = Theme.typography.body.medium.bold,
            color = Theme.colors.text.primary,
        )
    }

    /**
     * Looks up a bundled drawable first, trying the dark variant in dark mode. If none is found,
     * it falls back to a canvas image. The lint suppression covers getIdentifier.
     */
    @SuppressLint("DiscouragedApi")
    @Composable
    private fun HeaderImage(image: HeaderImageState?) {
        val context = LocalContext.current
        // Remembered once for this composition. A null value turns off the canvas fallback, so a
        // missing drawable then draws nothing.
        val canvasContext = remember { z.m("BankingBalanceRowAndes", "mpHome").getOrNull() }

        Column {
            var isVisible by remember { mutableStateOf(true) }
            var hasFailed by remember { mutableStateOf(false) }
            // The canvas error callback sets this to false, which removes the image. The success
            // callback sets it back to true.
            if (isVisible) {
                val isDarkMode by AndesGlobalThemeProvider.isDarkMode.collectAsState()
                // For example, key "logo" in dark mode tries "mp_home_banking_logo_dark" first.
                // getIdentifier returns 0 when that is missing, and then "mp_home_banking_logo" is
                // tried.
                val drawableId = image?.key?.let { key ->
                    val resourceName = PACKAGE_NAME_PREFIX + key
                    val darkDrawableId = if (isDarkMode) {
                        context.resources.getIdentifier("${resourceName}_dark", "drawable", context.packageName)
                    } else {
                        0
                    }
                    if (darkDrawableId == 0) {
                        context.resources.getIdentifier(resourceName, "drawable", context.packageName)
                    } else {
                        darkDrawableId
                    }
                }
                // A found drawable (id not 0) wins over the canvas image.
                if (drawableId != null && drawableId != 0 && !hasFailed) {
                    Image(
                        painter = painterResource(drawableId),
                        contentDescription = null,
                        modifier = Modifier
                            .height((image?.height ?: 13).dp)
                            .width((image?.width ?: 81).dp)
                            .clearAndSetSemantics { },
                        contentScale = ContentScale.Fit,
                    )
                } else if (canvasContext != null) {
                    // The canvas image uses the raw key, without the drawable name prefix.
                    CanvasImage(
                        image?.key.orEmpty(),
                        Modifier
                            .height((image?.height ?: 13).dp)
                            .width((image?.width ?: 81).dp)
                            .clearAndSetSemantics { },
                        canvasContext,
                        contentScale = ContentScale.Fit,
                        onSuccess = { isVisible = true },
                        onError = { isVisible = false },
                    )
                }
            }
        }
    }

    /**
     * Draws only when hideCtaIndicators is exactly false, so null hides it too. It shows a text
     * link when the link text is non-empty, and a chevron icon otherwise.
     */
    @Composable
    private fun HideCtaIndicators(
        state: BankingBalanceState2,
        onCtaClick: () -> Unit,
    ) {
        if (state.hideCtaIndicators == false) {
            val textLink = state.textLink
            val text = textLink?.text
            if (textLink != null && !text.isNullOrEmpty()) {
                // The link's modifier is built like the row's: cleared semantics plus a key from
                // the link event data's hash code, or "0" and an empty map when it is null. The
                // arrow is shown unless arrow is explicitly false.
                TextLink(
                    onClick = { onCtaClick() },
                    modifier = k6.a(
                        Modifier.clearAndSetSemantics { },
                        textLink.eventData.hashCode().toString(),
                        textLink.eventData ?: emptyMap(),
                    ),
                    type = resolveTextLinkType(textLink.size),
                    showArrow = textLink.arrow ?: true,
                    content = {
                        FintechText(text = state.textLink?.text.orEmpty())
                    },
                )
            } else {
                // The chevron icon is drawn only while this remembered flag is true.
                var isIndicatorVisible by remember { mutableStateOf(true) }
                if (isIndicatorVisible) {
                    VectorIcon(
                        imageVector = IconSet.Outlined.ctaIndicator,
                        contentDescription = null,
                        modifier = Modifier
                            .width(Theme.dimens.spacing.xLarge)
                            .height(Theme.dimens.spacing.xLarge)
                            .clearAndSetSemantics { },
                        tint = Theme.colors.icon.subdued,
                    )
                }
            }
        }
    }

    /**
     * Draws only when showHideButton is exactly true. The new value is the inverse of the shown
     * flag passed in, which is the row's local flag, not the store.
     */
    @Composable
    private fun HideShowButton(
        state: BankingBalanceState2,
        shown: Boolean,
        onToggle: (Boolean) -> Unit,
        trackingFacade: TrackingFacade,
    ) {
        val shouldShow = state.showHideButton == true
        if (shouldShow) {
            val hapticFeedback = LocalHapticFeedback.current
            RedactableToggleButton(
                onClick = {
                    val newValue = !shown
                    hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
                    onToggle(newValue)
                    if (FeatureFlagChecker.isFeatureEnabled(
                            REDACT_BUTTON_FEATURE_FLAG,
                            false,
                        )
                    ) {
                        // Tracking happens after the toggle, and only when its feature flag is
                        // enabled. It receives the new visibility value.
                        trackRedaction(newValue, state.hideButtonEventData, trackingFacade)
                    }
                },
                modifier = Modifier
                    .width(Theme.dimens.spacing.xLarge)
                    .height(Theme.dimens.spacing.xLarge)
                    .clearAndSetSemantics { },
            )
        }
    }

    /**
     * Maps the key to an asset file name. A null name shows a fixed text glyph. Otherwise the JSON
     * under lottie/ plays in a loop.
     */
    @Composable
    private fun LottieComponent(key: String?, modifier: Modifier = Modifier) {
        val fileName = LottieKey.resolveFileName(key)
        val resource = CanvasResource.LocalFile("lottie/$fileName.json")
        Box(
            modifier = modifier,
            contentAlignment = Alignment.Center,
        ) {
            if (fileName == null) {
                FintechText(
                    text = "\uD83D\uDD25",
                    style = Theme.typography.body.small.semibold,
                    color = Theme.colors.text.primary,
                )
            } else {
                CanvasAnimation(resource, loop = true)
            }
        }
    }

    /**
     * Draws an optional label followed by a large-spacing-sized animation. The label is skipped,
     * together with its spacer, when its text is null or empty. The boolean parameter is passed to
     * the label as its masked flag.
     */
    @Composable
    private fun LottieSubtitleItem(
        lottie: LottieState,
        label: SubtitleLabelState?,
        showMoneyAmount: Boolean,
        modifier: Modifier = Modifier,
    ) {
        Row(
            modifier = modifier,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            val text = label?.text
            if (!text.isNullOrEmpty()) {
                FintechText(
                    text = text,
                    masked = showMoneyAmount,
                    style = label?.style ?: Theme.typography.body.small.semibold,
                    color = label?.color ?: Theme.colors.text.primary,
                )
                Spacer(modifier = Modifier.width(Theme.dimens.spacing.xSmall))
            }

            LottieComponent(
                key = lottie.key,
                modifier = Modifier.size(Theme.dimens.spacing.large),
            )
        }
    }

    @Composable
    private fun RedactableToggleButton(
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
    ) {
        // The eye icon follows the store, not the shown flag: closed when masked, open otherwise.
        val isMasked by MaskableStore.instance.maskedState().collectAsState()
        val painter = painterResource(
            if (isMasked) R.drawable.mp_home_ui_eye_closed else R.drawable.mp_home_ui_eye_open,
        )
        PainterIcon(
            painter = painter,
            contentDescription = null,
            modifier = modifier
                .clickable { onClick() }
                .resourceTestTag(EYE_BUTTON_TEST_TAG)
                .requiredSize(Theme.dimens.spacing.xLarge),
            tint = Theme.colors.icon.subdued,
        )
    }

    /**
     * Sends the hide-button event, with features.component_content_id set to "show" when the new
     * value is true and "hidden" otherwise. The outer map and the features map are both copied
     * first, so the caller's map stays unchanged. If features is missing or is not a map, the
     * event is sent as is.
     */
    private fun trackRedaction(
        newShowMoneyAmount: Boolean,
        hideButtonEventData: Map<String, Any>,
        trackingFacade: TrackingFacade,
    ) {
        val eventData = hideButtonEventData.toMutableMap()

        val features = eventData[FEATURES_KEY]
        if (features is Map<*, *>) {
            @Suppress("UNCHECKED_CAST")
            val updatedFeatures = (features as Map<String, Any>).toMutableMap()
            updatedFeatures[COMPONENT_CONTENT_ID_KEY] = if (newShowMoneyAmount) SHOW_VALUE else HIDDEN_VALUE
            eventData[FEATURES_KEY] = updatedFeatures
        }

        trackingFacade.trackEvent(eventData)
    }

    /**
     * Test tags, feature flag names, orchestrator ids, tracking keys and the rewind frame count
     * used above.
     */
    companion object {
        /**
         * The key is appended to this prefix to form the drawable name looked up in HeaderImage.
         */
        internal const val PACKAGE_NAME_PREFIX = "mp_home_banking_"
        internal const val BANKING_BALANCE_ROW_TEST_TAG = "banking_balance_row"
        internal const val EYE_BUTTON_TEST_TAG = "eye_button"

        internal const val TEST_TAG_ANDES_AMOUNT = "andes_animatable_money_amount"

        internal const val TEST_TAG_MASKED_ANIMATED = "masked_amount_animated"

        private const val PEEK_GESTURE_FEATURE_FLAG = "is_peek_balance_gesture_enabled"
        private const val MASKED_BALANCE_ANIMATION_FEATURE_FLAG = "is_masked_balance_animation_enabled"

        /**
         * Orchestrator id for the amount slot. It also keys the saved index lookup in
         * AnimatedAmountList.
         */
        private const val AMOUNT_ANIMATION_ID = "balance-amount"
        /**
         * Used for the subtitle only when the server sends no subtitleAnimationId.
         */
        private const val SUBTITLE_ANIMATION_ID = "balance-subtitle"

        private const val REDACT_BUTTON_FEATURE_FLAG = "is_tracking_banking_mp3_redact_button_enabled"
        private const val COMPONENT_CONTENT_ID_KEY = "component_content_id"
        private const val SHOW_VALUE = "show"
        private const val HIDDEN_VALUE = "hidden"
        private const val FEATURES_KEY = "features"

        /**
         * The number of frames a rewind draws without animation before the amount may animate
         * again.
         */
        private const val REWIND_SETTLE_FRAMES = 2
    }
}
