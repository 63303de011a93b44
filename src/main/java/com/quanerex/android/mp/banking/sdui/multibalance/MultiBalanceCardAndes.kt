/*
 * Renders a server-driven multi-balance card. Render turns the nullable MultiBalanceAndes params
 * into domain objects, filling in defaults, then draws a bordered column with one CardBalanceRow
 * per item and an optional footer link. Each row shows a thumbnail, a title with an optional
 * chevron, a money amount or a skeleton, and the rate items from AnimatedMoneyRateItems. With two
 * or more rate items, an animation orchestrator drives a vertical scroll between them, and
 * MoneyRateItemRow and MoneyRateLottieComponent decide whether the selected rate row plays a
 * bundled Lottie file. The masked state from MaskableManager flows down to texts, amounts and
 * accessibility descriptions.
 */
package com.quanerex.android.mp.banking.sdui.multibalance

import androidx.compose.animation.core.animateIntAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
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
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import com.google.android.gms.internal.mlkit_vision_barcode.k6
import com.google.android.gms.internal.mlkit_vision_barcode.m6
import com.google.android.gms.internal.mlkit_vision_barcode.u6
import com.quanerex.android.andes.components.commons.country.Country
import com.quanerex.android.andes.components.commons.currency.Currency
import com.quanerex.android.andes.components.icon.AndesIcon
import com.quanerex.android.andes.components.moneyamount.AndesMoneyAmount
import com.quanerex.android.andes.components.moneyamount.AndesMoneyAmountFormat
import com.quanerex.android.andes.components.moneyamount.AndesMoneyAmountHierarchy
import com.quanerex.android.andes.components.moneyamount.AndesMoneyAmountSign
import com.quanerex.android.andes.components.moneyamount.AndesMoneyAmountSize
import com.quanerex.android.andes.components.textlink.AndesTextLink
import com.quanerex.android.andes.components.textlink.AndesTextLinkBackgroundType
import com.quanerex.android.andes.components.theme.AndesTheme
import com.quanerex.android.andes.components.thumbnail.AndesThumbnail
import com.quanerex.android.andes.components.thumbnail.AndesThumbnailHierarchy
import com.quanerex.android.andes.components.thumbnail.AndesThumbnailShape
import com.quanerex.android.andes.components.thumbnail.AndesThumbnailSize
import com.quanerex.android.andes.icons.AndesIcons
import com.quanerex.android.andes.icons.outlined.Chevron
import com.quanerex.android.everest_canvas.animation_compose.CanvasAnimation
import com.quanerex.android.everest_canvas.api.models.CanvasResource
import com.quanerex.android.fuji.fintechui.text.FintechText
import com.quanerex.android.fuji.fintechui.text.FintechTextDefaults
import com.quanerex.android.fuji.maskable.MaskableManager
import com.quanerex.android.fuji.sdui.core.FujiCommonParams
import com.quanerex.android.fuji.sdui.core.FujiSDUIComponent
import com.quanerex.android.fuji.sdui.core.FujiSDUIComponentType
import com.quanerex.android.mp.banking.animation.helper.LocalAnimationDuration
import com.quanerex.android.mp.banking.animation.helper.LocalAnimationOrchestrator
import com.quanerex.android.mp.banking.animation.helper.LocalAnimationsDisabled
import com.quanerex.android.mp.banking.animation.helper.orchestratedAnimation
import com.quanerex.android.mp.banking.sdui.bankingbalance.MoneyAmountSkeleton
import com.quanerex.android.mp.banking.sdui.bankingbalance.model.LottieKey
import com.quanerex.android.mp.banking.sdui.multibalance.domain.MoneyRateItemDomain
import com.quanerex.android.mp.banking.sdui.multibalance.domain.MultiBalanceBorderDomain
import com.quanerex.android.mp.banking.sdui.multibalance.domain.MultiBalanceDomain
import com.quanerex.android.mp.banking.sdui.multibalance.domain.MultiBalanceFooterLinkDomain
import com.quanerex.android.mp.banking.sdui.multibalance.domain.MultiBalanceItemDomain
import com.quanerex.android.mp.banking.sdui.multibalance.domain.MultiBalanceLottieDomain
import com.quanerex.android.mp.banking.sdui.multibalance.domain.MultiBalanceMoneyAmountDomain
import com.quanerex.android.mp.banking.sdui.multibalance.domain.MultiBalanceThumbnailDomain
import com.quanerex.android.mp.banking.sdui.multibalance.mapper.toTextDomain
import com.quanerex.android.mp.banking.sdui.multibalance.model.MultiBalanceAndes
import com.quanerex.android.mp.toolkit.compose.ContingencyConfig
import com.quanerex.android.mp.toolkit.helper.TrackingHelper
import com.quanerex.android.mp.toolkit.util.toAndesCountry
import com.quanerex.android.mp.toolkit.util.toAndesCurrency
import com.quanerex.android.mp.toolkit.util.toAndesMoneyAmountFormat
import com.quanerex.android.mp.toolkit.util.toAndesMoneyAmountHierarchy
import com.quanerex.android.mp.toolkit.util.toAndesMoneyAmountSign
import com.quanerex.android.mp.toolkit.util.toAndesMoneyAmountSize
import com.quanerex.android.mp.toolkit.util.toAndesMoneyAmountStatus
import com.quanerex.android.mp.toolkit.util.toAndesTextLinkBackgroundType
import com.quanerex.android.mp.toolkit.util.toAndesTextLinkSize
import com.quanerex.android.mp.toolkit.util.toColor
import com.quanerex.android.mp.toolkit.util.toDp
import java.util.Locale
import kotlin.math.max
import kotlin.math.min

/**
 * The annotation value is the SDUI component type string tied to this class.
 */
@FujiSDUIComponentType("multi_balance_andes")
class MultiBalanceCardAndes(
    override val id: String,
    override val params: MultiBalanceAndes,
    override val commonParams: FujiCommonParams
) : FujiSDUIComponent<MultiBalanceAndes> {

    /**
     * Rebuilds the whole domain model from params on every recomposition, then lays it out. The
     * font-scale cap applies only inside the CompositionLocalProvider below, so the caller's
     * content is unaffected.
     */
    @Composable
    override fun Render(modifier: Modifier) {
        // Null params or a null items list give a card with no rows. A null entry inside the list
        // still produces a row, built entirely from defaults: empty amount, Small thumbnail,
        // secondary background and no rate items.
        val items = (params?.items ?: emptyList()).map { item ->
            val moneyAmount = item?.moneyAmount
            // Money amount converters return null for unknown input and fall back to each enum's
            // Default. Status is the one field with no fallback. showDecimals defaults to true,
            // while the other flags default to false.
            val thumbnail = item?.thumbnail
            // Thumbnail strings are lowercased with Locale.ROOT before matching, so "XLarge" and
            // "xlarge" both give XLarge. Any missing or unknown value falls back to Small size,
            // Mute hierarchy or Rounded shape.
            MultiBalanceItemDomain(
                title = item?.title.toTextDomain(),
                moneyAmount = MultiBalanceMoneyAmountDomain(
                    amount = moneyAmount?.amount ?: "",
                    currency = moneyAmount?.currency.toAndesCurrency() ?: Currency.Default,
                    country = moneyAmount?.country.toAndesCountry() ?: Country.Default,
                    size = moneyAmount?.size.toAndesMoneyAmountSize() ?: AndesMoneyAmountSize.Default,
                    format = moneyAmount?.format.toAndesMoneyAmountFormat() ?: AndesMoneyAmountFormat.Default,
                    sign = moneyAmount?.sign.toAndesMoneyAmountSign() ?: AndesMoneyAmountSign.Default,
                    status = moneyAmount?.status.toAndesMoneyAmountStatus(),
                    showDecimals = moneyAmount?.showDecimals ?: true,
                    showZerosDecimals = moneyAmount?.showZerosDecimals ?: false,
                    suffix = moneyAmount?.suffix ?: "",
                    hierarchy = moneyAmount?.hierarchy.toAndesMoneyAmountHierarchy()
                        ?: AndesMoneyAmountHierarchy.Default,
                    isLoading = moneyAmount?.isLoading ?: false,
                    disabled = moneyAmount?.disabled ?: false,
                    ignoreRedacted = moneyAmount?.ignoreRedacted ?: false,
                ),
                thumbnail = MultiBalanceThumbnailDomain(
                    key = thumbnail?.key ?: "",
                    size = when (thumbnail?.size?.lowercase(Locale.ROOT)) {
                        "medium" -> AndesThumbnailSize.Medium
                        "xlarge" -> AndesThumbnailSize.XLarge
                        "xsmall" -> AndesThumbnailSize.XSmall
                        "huge" -> AndesThumbnailSize.Huge
                        "mega" -> AndesThumbnailSize.Mega
                        "tiny" -> AndesThumbnailSize.Tiny
                        "large" -> AndesThumbnailSize.Large
                        "small" -> AndesThumbnailSize.Small
                        "xtiny" -> AndesThumbnailSize.XTiny
                        "xhuge" -> AndesThumbnailSize.XHuge
                        else -> null
                    } ?: AndesThumbnailSize.Small,
                    text = thumbnail?.text ?: "",
                    accessibilityText = thumbnail?.accessibilityText ?: "",
                    hierarchy = when (thumbnail?.hierarchy?.lowercase(Locale.ROOT)) {
                        "unspecified" -> AndesThumbnailHierarchy.Unspecified
                        "loud" -> AndesThumbnailHierarchy.Loud
                        "mute" -> AndesThumbnailHierarchy.Mute
                        "quiet" -> AndesThumbnailHierarchy.Quiet
                        else -> null
                    } ?: AndesThumbnailHierarchy.Mute,
                    shape = when (thumbnail?.shape?.lowercase(Locale.ROOT)) {
                        "rounded" -> AndesThumbnailShape.Rounded
                        "unspecified" -> AndesThumbnailShape.Unspecified
                        "squared" -> AndesThumbnailShape.Squared
                        else -> null
                    } ?: AndesThumbnailShape.Rounded,
                    border = thumbnail?.border ?: false,
                ),
                eventData = item?.eventData ?: emptyMap(),
                backgroundColor = item?.backgroundColor.toColor(AndesTheme.colors.background.secondary),
                accessibilityText = item?.accessibilityText ?: "",
                hiddenAccessibilityText = item?.hiddenAccessibilityText ?: "",
                contingencySkeleton = item?.contingencySkeleton ?: false,
                moneyRateItems = (item?.moneyRateItems ?: emptyList()).map { rateItem ->
                    MoneyRateItemDomain(
                        label = rateItem?.label.toTextDomain(),
                        lottie = MultiBalanceLottieDomain(rateItem?.lottie?.key ?: ""),
                    )
                },
                showChevron = item?.showChevron ?: false,
                url = item?.url,
                animationId = item?.animationId,
            )
        }
        // A missing footer gets empty text. That empty text hides the link later in the layout
        // rather than rendering a blank one.
        val footerLink = params?.footerLink
        val footerLinkDomain = MultiBalanceFooterLinkDomain(
            text = footerLink?.text ?: "",
            arrow = footerLink?.arrow ?: false,
            size = footerLink?.size.toAndesTextLinkSize(),
            backgroundType = footerLink?.backgroundType.toAndesTextLinkBackgroundType()
                ?: AndesTextLinkBackgroundType.Default,
            url = footerLink?.url ?: "",
            accessibilityText = footerLink?.accessibilityText ?: "",
            eventData = footerLink?.eventData ?: emptyMap(),
        )
        // Without border params, the width falls back to the theme's small border width and the
        // color to the primary border color. So a border is still drawn.
        val border = params?.border
        val borderDomain = MultiBalanceBorderDomain(
            width = border?.width.toDp(AndesTheme.borders.width.small),
            color = border?.color.toColor(AndesTheme.colors.border.primary),
        )
        // Items keep the order they had in params, and the rows are drawn in that same order.
        val multiBalance = MultiBalanceDomain(items, footerLinkDomain, borderDomain)

        // The masked flag is collected as Compose state, so toggling masking recomposes the card.
        // The flag then reaches titles, amounts, rate labels and the choice of accessibility text.
        val isMasked by MaskableManager.instance.maskedState().collectAsState()
        // Row clicks navigate through this helper. The footer link uses its own helper from the
        // next line.
        val trackingHelper = u6.a(null, null, currentComposer, 0, 3)
        val footerTrackingHelper = u6.a(null, null, currentComposer, 0, 3)
        // The unmodified density is kept so the thumbnail can later be drawn without the
        // font-scale cap.
        val density = LocalDensity.current
        // Caps the font scale so large accessibility settings don't break the card layout
        val fontScale = min(density.fontScale, MAX_FONT_SCALE)
        // Only the font scale changes; the pixel density stays the same. So dp sizes are unchanged
        // and only sp text is limited. For example, a device scale of 1.5 renders text as 1.2,
        // while 0.9 stays 0.9.
        CompositionLocalProvider(LocalDensity provides Density(density.density, fontScale)) {
            // The test tag and the mapped border sit on the outer column, so they wrap both the
            // rows and the footer.
            Column(
                modifier = modifier
                    .testTag(MULTI_BALANCE_CARD_TEST_TAG)
                    .border(multiBalance.border.width, multiBalance.border.color)
            ) {
                // Each row gets its own background color and animation id. All rows share the
                // tracking helper, the original density and the masked flag.
                multiBalance.items.forEach { item ->
                    CardBalanceRow(
                        item = item,
                        trackingHelper = trackingHelper,
                        density = density,
                        isMasked = isMasked,
                        animationId = item.animationId,
                        modifier = Modifier.background(item.backgroundColor),
                    )
                }
                val footer = multiBalance.footerLink
                // The footer is skipped when its text is empty, which includes the case where
                // params had no footer at all.
                if (footer.text.isNotEmpty()) {
                    // The click passes the footer url and its event data to the footer's own
                    // tracking helper. The url is "" when params gave none.
                    AndesTextLink(
                        text = footer.text,
                        showArrow = footer.arrow,
                        size = footer.size,
                        backgroundType = footer.backgroundType,
                        contentDescription = footer.accessibilityText,
                        onClick = { footerTrackingHelper.navigate(footer.url, footer.eventData) },
                    )
                }
            }
        }
    }

    /**
     * Lays out one balance row: an optional thumbnail, then a weighted column holding the title
     * row above the amount and rate row. The whole row carries the click handler and accessibility
     * settings.
     */
    @Composable
    private fun CardBalanceRow(
        item: MultiBalanceItemDomain,
        trackingHelper: TrackingHelper,
        density: Density,
        isMasked: Boolean,
        animationId: String?,
        modifier: Modifier = Modifier,
    ) {
        // While masked, the hidden accessibility text is used in place of the normal one. This
        // keeps the spoken description consistent with the masked amounts.
        val accessibilityText = if (isMasked) item.hiddenAccessibilityText else item.accessibilityText
        val rowModifier = k6.a(
            0,
            currentComposer,
            modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .clickable {
                    // Navigation happens only when the item has a url. A null url makes the click
                    // do nothing.
                    item.url?.let { trackingHelper.navigate(it, item.eventData) }
                }
                .semantics(mergeDescendants = true) {
                    // An empty chosen description falls back to the title text. If there is no
                    // title either, it falls back to "".
                    contentDescription = if (accessibilityText.isNullOrEmpty()) {
                        item.title?.text ?: ""
                    } else {
                        accessibilityText
                    }
                    role = Role.Button
                }
                .clearAndSetSemantics { },
            item.eventData.hashCode().toString(),
            item.eventData,
        )
        Row(modifier = rowModifier, verticalAlignment = Alignment.CenterVertically) {
            // The flag is remembered per row and starts true. If the thumbnail fails to load,
            // onError flips it to false. That removes the thumbnail and its m spacer, leaving only
            // the l spacer before the text column.
            var showThumbnail by remember { mutableStateOf(true) }
            if (showThumbnail) {
                // The thumbnail keeps the device density, without the capped font scale
                CompositionLocalProvider(LocalDensity provides density) {
                    // The thumbnail defaults from Render apply here, so an item without thumbnail
                    // params still draws a Small, Mute, Rounded thumbnail with an empty key.
                    val thumbnail = item.thumbnail
                    AndesThumbnail(
                        key = thumbnail.key,
                        size = thumbnail.size,
                        text = thumbnail.text,
                        contentDescription = thumbnail.accessibilityText,
                        hierarchy = thumbnail.hierarchy,
                        shape = thumbnail.shape,
                        hasBorder = thumbnail.border,
                        onError = { showThumbnail = false },
                    )
                }
                // This spacer lives inside the if, so it disappears together with the thumbnail.
                Spacer(Modifier.width(AndesTheme.dimensions.spacing.m))
            }
            Spacer(Modifier.width(AndesTheme.dimensions.spacing.l))
            // The weight makes the text column take all the width left after the thumbnail and
            // spacers. This keeps the chevron and rate items within the row.
            Column(Modifier.weight(1f)) {
                Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                    // The title gets weight 1 so that, when present, it pushes the chevron to the
                    // row's end. A long title is cut by its own maxLines.
                    item.title?.let { title ->
                        FintechText(
                            text = title.text,
                            isMasked = isMasked,
                            modifier = Modifier.weight(1f),
                            color = title.color,
                            type = title.type,
                            maxLines = title.maxLines,
                            style = FintechTextDefaults.textStyle(),
                        )
                    }
                    // The comparison with true treats a null flag as no chevron.
                    if (item.showChevron == true) {
                        Spacer(Modifier.width(AndesTheme.dimensions.spacing.l))
                        AndesIcon(
                            imageVector = AndesIcons.Outlined.Chevron,
                            contentDescription = null,
                            modifier = Modifier
                                .size(20.dp)
                                .width(AndesTheme.dimensions.spacing.xxxl)
                                .height(AndesTheme.dimensions.spacing.xxxl),
                            tint = AndesTheme.colors.icon.secondary,
                        )
                    }
                }
                // Only an xxs gap separates the title row from the amount row.
                Spacer(Modifier.height(AndesTheme.dimensions.spacing.xxs))
                Row(verticalAlignment = Alignment.CenterVertically) {
                    val moneyAmount = item.moneyAmount
                    // The skeleton takes priority only when both the global contingency flag and
                    // the item's own flag are set. Otherwise the amount shows only if it is
                    // non-null and non-empty. The "" default from Render therefore shows no
                    // amount, but the rate items still render.
                    if (ContingencyConfig.isSkeletonEnabled.value && item.contingencySkeleton == true) {
                        MoneyAmountSkeleton(moneyAmount?.amount, null)
                    } else if (moneyAmount != null && !moneyAmount.amount.isNullOrEmpty()) {
                        AndesMoneyAmount(
                            amount = moneyAmount.amount,
                            currency = moneyAmount.currency,
                            country = moneyAmount.country,
                            sign = moneyAmount.sign,
                            size = moneyAmount.size,
                            format = moneyAmount.format,
                            status = moneyAmount.status,
                            enabled = !moneyAmount.disabled,
                            isRedacted = isMasked && !moneyAmount.ignoreRedacted,
                            suffix = moneyAmount.suffix,
                            showZerosDecimals = moneyAmount.showZerosDecimals,
                            showDecimals = moneyAmount.showDecimals,
                        )
                    }
                    // The xs spacer is added even when no amount or skeleton was drawn.
                    Spacer(Modifier.width(AndesTheme.dimensions.spacing.xs))
                    // The row's animation id is passed down so the rate items can join the
                    // orchestrated animation under that id.
                    AnimatedMoneyRateItems(item.moneyRateItems, isMasked, animationId)
                }
            }
        }
    }

    /**
     * Handles three cases. Zero items draw nothing. One item draws a static, selected row. Two or
     * more items are stacked in a clipped box whose content is shifted by an animated offset, so
     * one row shows at a time.
     */
    @Composable
    private fun AnimatedMoneyRateItems(
        items: List<MoneyRateItemDomain?>,
        isMasked: Boolean,
        animationId: String?,
        modifier: Modifier = Modifier,
    ) {
        if (items.isEmpty()) return
        val orchestrator = LocalAnimationOrchestrator.current
        val animationDuration = LocalAnimationDuration.current
        val animationsDisabled = LocalAnimationsDisabled.current
        when (items.size) {
            // Items built by Render always carry a non-null lottie key ("" when absent), so
            // hasLottie is true for them. Whether anything plays then depends on
            // LottieKey.fileNameFor.
            1 -> MoneyRateItemRow(
                item = items.first(),
                isSelected = true,
                hasLottie = items.first()?.lottie?.key != null,
                isThirdItem = false,
                isLottieFinished = false,
                isMasked = isMasked,
                modifier = modifier,
            )
            in 2..Int.MAX_VALUE -> {
                // Rows without their own animationId fall back to this shared default id. That id
                // is used both for the animation state and for the orchestrator.
                val id = animationId ?: MULTIBALANCE_MONEY_RATE_ANIMATION_ID
                val animationState = m6.a(id, animationDuration, items.size, currentComposer, 0)
                // With animations disabled, the first item is shown. Otherwise the state's current
                // step is clamped into the item range; for example, step 5 with 3 items starts at
                // index 2.
                val startIndex = if (!animationsDisabled) {
                    val step = animationState.currentStep()
                    if (items.isNotEmpty()) step.coerceIn(0, items.size - 1) else 0
                } else {
                    0
                }
                // Remembered, so the start index is read only on first composition. Later moves
                // come only through onAnimate.
                var currentIndex by remember { mutableIntStateOf(startIndex) }
                // The 16 is a placeholder pixel height used until the first measure pass writes
                // the real row height.
                var itemHeight by remember { mutableIntStateOf(16) }
                // The duration starts at 0, so the first offset is applied without animating.
                // onAnimate sets the real duration before moving the index.
                var scrollDuration by remember { mutableIntStateOf(0) }
                // The target is minus the index times the row height. For example, index 2 with
                // 48px rows gives -96, shifting the stack up so the third row sits at the top of
                // the clipped box.
                val scrollOffset = animateIntAsState(
                    targetValue = currentIndex.coerceIn(0, max(0, items.size - 1)) * -itemHeight,
                    animationSpec = tween(scrollDuration),
                    label = "money_rate_scroll_animation",
                )
                // Remembered per animation state, so the orchestrator keeps one callback per
                // state. It ignores the second argument. It stores the duration before the index,
                // so the tween triggered by the new index uses that duration.
                val onAnimate: suspend (Int, Int) -> Unit = remember(animationState) {
                    { duration, _ ->
                        scrollDuration = duration
                        currentIndex = animationState.currentStep()
                    }
                }
                // clipToBounds hides the rows shifted outside the box. The layout reports the
                // height of one row, so only the selected row is visible.
                Box(
                    modifier = modifier
                        .wrapContentHeight()
                        .clipToBounds()
                        .orchestratedAnimation(orchestrator, id, onAnimate)
                ) {
                    // Stacks the rows vertically and shifts them by the animated offset
                    val measurePolicy = remember(scrollOffset) {
                        // Every row is measured with the same constraints. The tallest row's
                        // height becomes both the reported box height and the step between rows,
                        // and each row is placed at index times height plus the current offset.
                        // Empty content gives a 0 by 0 layout.
                        MeasurePolicy { measurables, constraints ->
                            val placeables = measurables.map { it.measure(constraints) }
                            val height = placeables.maxOfOrNull { it.height } ?: 0
                            // Writing the measured height into state updates the scroll target.
                            // The offset step then matches the real row height instead of the
                            // placeholder.
                            itemHeight = height
                            layout(placeables.maxOfOrNull { it.width } ?: 0, height) {
                                placeables.forEachIndexed { index, placeable ->
                                    placeable.placeRelative(0, index * height + scrollOffset.value)
                                }
                            }
                        }
                    }
                    // Rows are emitted in item order, which is the order the measure policy stacks
                    // them.
                    Layout(
                        content = {
                            items.forEachIndexed { index, item ->
                                val isSelected = index == currentIndex
                                MoneyRateItemRow(
                                    item = item,
                                    isSelected = isSelected,
                                    hasLottie = if (isSelected && index == 1) {
                                        item?.lottie?.key != null
                                    } else {
                                        false
                                    },
                                    isThirdItem = index == 2,
                                    isLottieFinished = isSelected && index == 2,
                                    isMasked = isMasked,
                                )
                            }
                        },
                        modifier = Modifier,
                        measurePolicy = measurePolicy,
                    )
                }
            }
            else -> Unit
        }
    }

    /**
     * Draws one rate label and, when allowed, a small Lottie animation after it. The
     * lottieFinished state is reset whenever the row's selection or Lottie inputs change.
     */
    @Composable
    private fun MoneyRateItemRow(
        item: MoneyRateItemDomain?,
        isSelected: Boolean,
        hasLottie: Boolean,
        isThirdItem: Boolean,
        isLottieFinished: Boolean,
        isMasked: Boolean,
        modifier: Modifier = Modifier,
    ) {
        // The state starts from the passed flag. The effect copies the flag again each time
        // selection, the Lottie flag, the third-item flag or the key changes, so the row does not
        // keep a stale value after scrolling.
        var lottieFinished by remember { mutableStateOf(isLottieFinished) }
        LaunchedEffect(isSelected, hasLottie, isThirdItem, item?.lottie?.key) {
            lottieFinished = isLottieFinished
        }
        Row(modifier = modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            val label = item?.label
            // A null item or label draws an empty row, which still takes part in the stack's
            // height calculation.
            if (label != null) {
                FintechText(
                    text = label.text,
                    isMasked = isMasked,
                    color = label.color,
                    type = label.type,
                    textAlign = TextAlign.Center,
                    maxLines = label.maxLines,
                    style = FintechTextDefaults.textStyle(),
                )
            }
            // The animation needs all three conditions: the caller allowed a Lottie, the row is
            // selected, and the finished flag is still false.
            if (hasLottie && isSelected && !lottieFinished) {
                Spacer(Modifier.width(AndesTheme.dimensions.spacing.xxs))
                MoneyRateLottieComponent(item?.lottie?.key)
            }
        }
    }

    /**
     * Resolves the key to a bundled file name and plays it from the local lottie folder at the
     * theme's xl size. A key with no file name draws nothing.
     */
    @Composable
    private fun MoneyRateLottieComponent(lottieKey: String?, modifier: Modifier = Modifier) {
        val fileName = LottieKey.fileNameFor(lottieKey)
        val resource = if (fileName != null) CanvasResource.LocalFile("lottie/$fileName.json") else null
        if (resource != null) {
            CanvasAnimation(resource, modifier.size(AndesTheme.dimensions.spacing.xl), true)
        }
    }

    /**
     * Constants shared by the card's layout, its animation and its tests.
     */
    companion object {
        /**
         * The upper bound for the font scale inside the card. Text never scales beyond 1.2 times
         * its base size here.
         */
        private const val MAX_FONT_SCALE = 1.2f
        /**
         * The animation id used by every rate list whose item has no animationId.
         */
        private const val MULTIBALANCE_MONEY_RATE_ANIMATION_ID = "multibalance-money-rate"
        /**
         * Public so tests can find the card's outer column by this tag.
         */
        const val MULTI_BALANCE_CARD_TEST_TAG = "multi_balance_card"
    }
}
