/*
 * Renders a server-driven promo card that shows either one promo item or cycles through several
 * with a cross-fade. Render maps the raw params into PromoActionItem values and picks StaticCard
 * for exactly one item, AnimatedCard for more than one, and draws nothing for none. In
 * AnimatedCard, the orchestratedAnimation callback advances currentPage, which restarts a
 * LaunchedEffect that tweens the outgoing and incoming rows. fromPage, toPage and loopCount are
 * remembered state shared between that effect and the drawing code. Both card kinds lay out each
 * item through ContentRow.
 */
package com.quanerex.android.mp.banking.sdui.animatablepromoaction

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.blur
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.layout
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import com.facebook.z
import com.google.android.gms.internal.mlkit_vision_barcode.k6
import com.google.android.gms.internal.mlkit_vision_barcode.m6
import com.google.android.gms.internal.mlkit_vision_barcode.u6
import com.quanerex.android.andes.components.button.AndesButton
import com.quanerex.android.andes.components.textlink.AndesTextLink
import com.quanerex.android.andes.components.theme.AndesTheme
import com.quanerex.android.everest_canvas.compose.CanvasImage
import com.quanerex.android.fuji.fintechui.text.FintechText
import com.quanerex.android.fuji.fintechui.text.FintechTextStyle
import com.quanerex.android.fuji.sdui.core.FujiCommonParams
import com.quanerex.android.fuji.sdui.core.FujiSDUIComponent
import com.quanerex.android.fuji.sdui.core.FujiSDUIComponentType
import com.quanerex.android.mp.banking.animation.helper.LocalAnimationCycle
import com.quanerex.android.mp.banking.animation.helper.LocalAnimationOrchestrator
import com.quanerex.android.mp.banking.animation.helper.LocalAnimationReset
import com.quanerex.android.mp.banking.animation.helper.orchestratedAnimation
import com.quanerex.android.mp.banking.sdui.animatablepromoaction.AnimatedCardContent
import com.quanerex.android.mp.banking.sdui.animatablepromoaction.model.AnimatablePromoActionAndes
import com.quanerex.android.mp.banking.sdui.promoaction.domain.PromoActionItem
import com.quanerex.android.mp.banking.sdui.promoaction.mapper.PromoActionMapper
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

@FujiSDUIComponentType("animatable_promo_action_card")
class AnimatablePromoActionCardAndes(
    override val id: String,
    override val params: AnimatablePromoActionAndes,
    override val commonParams: FujiCommonParams,
) : FujiSDUIComponent<AnimatablePromoActionAndes> {

    @Composable
    override fun Render(modifier: Modifier) {
        // A null item list becomes empty, so the when below falls through to firstOrNull and
        // renders nothing.
        val rawItems = params.items?.map { PromoActionMapper.map(it) } ?: emptyList()
        val animatedContent = AnimatedCardContent(rawItems, params.accessibilityText ?: "", params.animationId)
        when {
            animatedContent.items.size > 1 -> AnimatedCard(animatedContent.items, animatedContent.a11yDescription, animatedContent.trackingId, modifier)
            else -> animatedContent.items.firstOrNull()?.let { StaticCard(it, animatedContent.a11yDescription, modifier) }
        }
    }

    @Composable
    private fun AnimatedCard(
        items: List<PromoActionItem>,
        a11yDescription: String,
        trackingId: String?,
        modifier: Modifier = Modifier,
    ) {
        val orchestrator = LocalAnimationOrchestrator.current
        val animationCycle = LocalAnimationCycle.current
        val resetAnimation = LocalAnimationReset.current
        val itemCount = items.size
        // Falls back to the shared ANIMATION_ID when the params carry no tracking id, so such
        // cards all register under the same id.
        val animationId = trackingId ?: ANIMATION_ID
        val animationState = m6.a(animationId, animationCycle, itemCount)
        // AnimatedCard is only reached with at least two items, so the range 0..itemCount-1 is
        // never empty; a stored step of 5 with 3 items resumes on page 2, while a reset always
        // starts at 0.
        val initialPage = if (resetAnimation) 0 else animationState.currentStep.coerceIn(0, itemCount - 1)
        var currentPage by remember { mutableIntStateOf(initialPage) }
        var fromPage by remember { mutableIntStateOf(initialPage) }
        var toPage by remember { mutableIntStateOf(initialPage) }
        var loopCount by remember { mutableIntStateOf(0) }
        var animationDuration by remember { mutableIntStateOf(DEFAULT_ANIMATION_DURATION) }
        val transitionProgress = remember { Animatable(0f) }
        val outgoingAlpha = remember { Animatable(1f) }
        // Widest width measured so far, kept so the card does not shrink while items change.
        val maxMeasuredWidth = remember { intArrayOf(0) }

        // Keyed on loopCount as well as currentPage; if currentPage changes mid-tween the running
        // coroutine is cancelled, the steps after coroutineScope are skipped, and the next run
        // starts from whatever toPage was left.
        LaunchedEffect(currentPage, loopCount) {
            // Going from the last item to the first one moves forward to the appended copy of the first item.
            val target = if (currentPage == 0 && toPage == itemCount - 1) itemCount else currentPage
            // Also ends the run started by the loopCount bump: after a wrap toPage and currentPage
            // are both 0, so the target equals toPage.
            if (target == toPage) return@LaunchedEffect
            fromPage = toPage
            toPage = target
            transitionProgress.snapTo(0f)
            outgoingAlpha.snapTo(1f)
            // The two tweens run in parallel and coroutineScope waits for both before the wrap
            // check below runs.
            coroutineScope {
                launch { transitionProgress.animateTo(1f, tween(animationDuration, easing = TRANSITION_EASING)) }
                launch { outgoingAlpha.animateTo(0f, tween(animationDuration, easing = TRANSITION_EASING)) }
            }
            // With 3 items the pages go 0→1→2→3, where 3 is the appended copy of item 0; toPage
            // then resets to 0 and loopCount increments, so the next step animates 0→1 again
            // without a backward fade.
            if (toPage == itemCount) {
                toPage = 0
                loopCount++
            }
            // Setting fromPage equal to toPage ends the transition, so the drawing code shows only
            // the incoming row.
            fromPage = toPage
        }

        val currentItem = items.getOrNull(currentPage)
        val deeplink = currentItem?.deeplink
        val trackingData = currentItem?.trackingData ?: emptyMap()
        // The background fades linearly over 500 ms toward the current item's color, independently
        // of the cross-fade duration.
        val backgroundColor by animateColorAsState(
            targetValue = currentItem?.backgroundColor ?: AndesTheme.colors.background.primary,
            animationSpec = tween(BACKGROUND_DURATION, easing = LinearEasing),
            label = "promoActionBackground",
        )
        val border = currentItem?.border
        val borderColor by animateColorAsState(
            targetValue = border?.color ?: AndesTheme.colors.border.primary,
            animationSpec = tween(BACKGROUND_DURATION, easing = LinearEasing),
            label = "promoActionBorderColor",
        )
        val borderWidth = border?.width ?: AndesTheme.dimensions.border.thin
        val trackingHelper = u6.a()

        // Append a copy of the first item at the end so the cross-fade keeps moving forward when it loops.
        val displayItems = if (itemCount > 1) items + items.first() else items
        val cardShape = RoundedCornerShape(AndesTheme.dimensions.radius.large)
        Card(
            onClick = { deeplink?.let { trackingHelper.navigate(it, trackingData = trackingData) } },
            modifier = Modifier
                .layout { measurable, constraints ->
                    var width = constraints.maxWidth
                    // Only finite widths are recorded; if none has been seen, width stays at the
                    // incoming maxWidth.
                    if (width != Constraints.Infinity && width > maxMeasuredWidth[0]) {
                        maxMeasuredWidth[0] = width
                    }
                    // Measuring with the widest width seen means a later, narrower constraint,
                    // such as 320 after 360, still measures the card at 360.
                    if (maxMeasuredWidth[0] > 0) {
                        width = maxMeasuredWidth[0]
                    }
                    // minWidth is clamped so it never exceeds the chosen maxWidth, which keeps the
                    // Constraints valid.
                    val placeable = measurable.measure(
                        Constraints(
                            minWidth = constraints.minWidth.coerceAtMost(width),
                            maxWidth = width,
                            minHeight = constraints.minHeight,
                            maxHeight = constraints.maxHeight,
                        ),
                    )
                    // The layout reports the placeable's own size, which may be wider than the
                    // incoming constraints when the stored width is larger.
                    layout(placeable.width, placeable.height) {
                        placeable.placeRelative(0, 0)
                    }
                }
                .then(modifier)
                .fillMaxWidth()
                .wrapContentHeight()
                .semantics(mergeDescendants = true) {
                    // The card merges its children and exposes a single description and button
                    // role; the rows clear their own semantics to avoid duplicates.
                    contentDescription = a11yDescription
                    role = Role.Button
                }
                .orchestratedAnimation(orchestrator, animationId) { _, durationMillis ->
                    animationDuration = durationMillis
                    // Changing currentPage here is what restarts the LaunchedEffect and starts the
                    // next cross-fade, using the duration set just above.
                    currentPage = animationState.currentStep
                },
            shape = cardShape,
            colors = CardDefaults.cardColors(containerColor = backgroundColor),
            border = if (border != null) BorderStroke(borderWidth, borderColor) else null,
        ) {
            Box {
                val fromItem = displayItems.getOrNull(fromPage)
                val toItem = displayItems.getOrNull(toPage)
                // Outside a transition fromPage equals toPage, so only the incoming row is drawn.
                val isTransitioning = fromPage != toPage
                if (isTransitioning && fromItem != null) {
                    // The outgoing row fades out while its blur grows from 0 to BLUR_MAX_DP; at
                    // progress 0.5 it is drawn at about half alpha with a 2 dp blur.
                    Box(
                        modifier = Modifier
                            .alpha(outgoingAlpha.value)
                            .blur(BLUR_MAX_DP * transitionProgress.value),
                    ) {
                        ContentRow(fromItem, isActive = false)
                    }
                }
                if (toItem != null) {
                    // The incoming row mirrors the outgoing one: alpha rises with progress and
                    // blur shrinks from 4 dp to 0, while at rest it is fully opaque and unblurred.
                    Box(
                        modifier = Modifier
                            .alpha(if (isTransitioning) transitionProgress.value else 1f)
                            .blur(if (isTransitioning) BLUR_MAX_DP * (1f - transitionProgress.value) else 0.dp),
                    ) {
                        ContentRow(toItem, isActive = true)
                    }
                }
            }
        }
    }

    @Composable
    private fun ContentRow(item: PromoActionItem, isActive: Boolean) {
        val trackingHelper = u6.a()
        // Only the active row gets the k6.a wrapper, keyed by the hash of its tracking data, so
        // the fading-out copy does not receive it.
        val rowModifier = if (isActive) k6.a(Modifier, item.trackingData.hashCode().toString(), item.trackingData) else Modifier
        Row(
            modifier = rowModifier.padding(
                start = AndesTheme.spacing.padding.large,
                end = if (item.hasEndPadding) AndesTheme.spacing.padding.large else 0.dp,
            ),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The weighted column takes the width left after the spacer and image; its semantics
            // are cleared because the card supplies the merged description.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .clearAndSetSemantics { }
                    .padding(vertical = AndesTheme.spacing.padding.large),
            ) {
                val title = item.title
                // An empty title is skipped entirely rather than leaving an empty text node.
                if (title.text.isNotEmpty()) {
                    FintechText(
                        text = title.text,
                        modifier = Modifier.clearAndSetSemantics { },
                        color = title.color,
                        fontWeight = title.weight,
                        maxLines = title.maxLines,
                        style = FintechTextStyle.title,
                    )
                }
                // A button takes precedence; the text link is only shown when the item has no
                // button.
                if (item.button != null) {
                    // Clicking navigates only when the button has a deeplink, passing the button's
                    // own tracking data rather than the item's.
                    AndesButton(
                        onClick = { item.button.deeplink?.let { trackingHelper.navigate(it, trackingData = item.button.trackingData) } },
                        modifier = Modifier
                            .widthIn(max = 148.dp)
                            .padding(top = AndesTheme.spacing.padding.medium)
                            .semantics(mergeDescendants = true) {
                                // Uses the button's accessibility text when present and its
                                // visible text otherwise.
                                contentDescription = item.button.accessibilityText ?: item.button.text
                                role = Role.Button
                            }
                            .clearAndSetSemantics { }
                            .then(
                                if (isActive) {
                                    k6.a(Modifier, item.button.trackingData.hashCode().toString(), item.button.trackingData)
                                } else {
                                    Modifier
                                },
                            ),
                        hierarchy = item.button.hierarchy,
                        size = item.button.size,
                    ) {
                        Text(text = item.button.text)
                    }
                } else {
                    // When there is neither a button nor a text link, the column holds only the
                    // title.
                    item.textLink?.let { textLink ->
                        AndesTextLink(
                            onClick = { textLink.deeplink?.let { trackingHelper.navigate(it, trackingData = textLink.trackingData) } },
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = AndesTheme.spacing.padding.medium)
                                .clearAndSetSemantics { }
                                .then(
                                    if (isActive) {
                                        k6.a(Modifier, textLink.trackingData.hashCode().toString(), textLink.trackingData)
                                    } else {
                                        Modifier
                                    },
                                ),
                            hierarchy = textLink.hierarchy,
                            color = textLink.color,
                            size = textLink.size,
                        ) {
                            Text(text = textLink.text)
                        }
                    }
                }
            }
            // The spacer is added even when the item has no image, so imageSpacing still applies.
            Spacer(Modifier.width(item.imageSpacing))
            item.image?.let { image ->
                val canvasContext = remember { z.m("StatusTracker", "mpHome").getOrNull() }
                var isImageVisible by remember { mutableStateOf(true) }
                // A load error sets isImageVisible to false, which removes the image for as long
                // as this state is remembered.
                if (isImageVisible && canvasContext != null) {
                    CanvasImage(
                        image.url,
                        modifier = Modifier
                            .height(image.height)
                            .width(image.width)
                            .clearAndSetSemantics { },
                        context = canvasContext,
                        contentScale = ContentScale.Fit,
                        onSuccess = { isImageVisible = true },
                        onError = { isImageVisible = false },
                    )
                }
            }
        }
    }

    @Composable
    private fun StaticCard(item: PromoActionItem, a11yDescription: String, modifier: Modifier = Modifier) {
        // The static card has no color animation or page state; its background and border come
        // straight from the single item.
        val trackingHelper = u6.a()
        val cardShape = RoundedCornerShape(AndesTheme.dimensions.radius.large)
        Card(
            onClick = { item.deeplink?.let { trackingHelper.navigate(it, trackingData = item.trackingData) } },
            modifier = modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .semantics(mergeDescendants = true) {
                    contentDescription = a11yDescription
                    role = Role.Button
                },
            shape = cardShape,
            colors = CardDefaults.cardColors(containerColor = item.backgroundColor),
            border = item.border?.let { BorderStroke(it.width, it.color) },
        ) {
            // The single item is always active, so its row and action get the same k6.a wrapper as
            // an active animated row.
            ContentRow(item, isActive = true)
        }
    }

    companion object {
        private const val ANIMATION_ID = "animatable-promo-action-card"
        private const val BACKGROUND_DURATION = 500
        /**
         * Cross-fade duration in milliseconds, used until the orchestrator callback supplies its
         * own duration.
         */
        private const val DEFAULT_ANIMATION_DURATION = 400
        /**
         * Shared by both cross-fade tweens so alpha and blur move together.
         */
        internal val TRANSITION_EASING = CubicBezierEasing(0f, 0f, 0.14f, 0.99f)

        // Largest blur applied to a card while it fades in or out.
        val BLUR_MAX_DP = 4.dp
    }
}
