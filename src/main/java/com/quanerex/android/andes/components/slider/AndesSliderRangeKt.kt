/*
 * Builds a two-thumb range slider in Compose around a shared RangeSliderState. The public
 * AndesSliderRange overloads either take a caller-held state or wrap a value and onValueChange
 * pair into a remembered state, then hand it to AndesRangeSliderBase. The base places an optional
 * label, leading and trailing slots and reference bubbles that follow each thumb, driven by the
 * state's active flags. AndesRangeSliderImpl measures the thumbs and track in a custom Layout,
 * writes pixel geometry back into the state, and sends horizontal drags to the nearer thumb
 * through state.onDrag once awaitSlop reports the slop is crossed. The reference slots read the
 * thumb offsets through lambdas, so they pick up values written during layout.
 */
package com.quanerex.android.andes.components.slider

import com.quanerex.android.andes.components.utils.componentName
import androidx.compose.foundation.focusable
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.horizontalDrag
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.progressSemantics
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerType
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.input.pointer.positionChange
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.disabled
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.offset
import com.quanerex.android.andes.components.R
import com.quanerex.android.andes.components.commons.mergeStyles
import com.quanerex.android.andes.components.icon.AndesIconStyle
import com.quanerex.android.andes.components.icon.LocalAndesIconColor
import com.quanerex.android.andes.components.slider.base.LabelText
import com.quanerex.android.andes.components.slider.base.SlotReferences
import com.quanerex.android.andes.components.slider.base.andesSliderReferenceAnimation
import com.quanerex.android.andes.components.slider.range.RangeSliderState
import com.quanerex.android.andes.components.slider.range.awaitHorizontalSlopOrCancellation
import com.quanerex.android.andes.components.slider.range.rememberAndesSliderRangeState
import com.quanerex.android.andes.components.text.LocalAndesTextStyle
import com.quanerex.android.andes.components.text.resolveStyle
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * Arranges the label, an optional leading slot, the slider with its reference bubbles and an
 * optional trailing slot in a column; steps only affects the vertical padding of the two side
 * slots.
 */
@Composable
fun AndesRangeSliderBase(
    state: RangeSliderState,
    modifier: Modifier,
    startContent: (@Composable () -> Unit)?,
    endContent: (@Composable () -> Unit)?,
    trackContent: (@Composable () -> Unit)?,
    style: AndesSliderStyle,
    steps: AndesSliderSize,
    startThumbContent: (@Composable () -> Unit)?,
    endThumbContent: (@Composable () -> Unit)?,
    label: String?,
    description: String?,
    enabled: Boolean,
    startInteractionSource: MutableInteractionSource,
    endInteractionSource: MutableInteractionSource
) {
    // Combines the ambient slider style with the passed one, and every color and dimension below
    // reads the merged result, while AndesRangeSliderImpl and the thumbs still receive the
    // unmerged style.
    val slidersStyle = mergeStyles(LocalAndesSliderStyle, style)
    // Per-thumb reference flags: show turns the bubble on when its thumb becomes active, and
    // OpaqueWhenIdle marks the idle phase. The LaunchedEffect below sets them, and the animation
    // callbacks clear them.
    var showStartReference by remember { mutableStateOf(false) }
    var startReferenceOpaqueWhenIdle by remember { mutableStateOf(false) }
    var showEndReference by remember { mutableStateOf(false) }
    var endReferenceOpaqueWhenIdle by remember { mutableStateOf(false) }
    val iconStyle = AndesIconStyle(
        slidersStyle.dimensions.iconSize,
        slidersStyle.colors.iconColor.getColorByState(enabled, startInteractionSource)
    )
    // Label, icon and text colors are all resolved from the start thumb's interaction source.
    val borderColor = slidersStyle.colors.labelColor.getColorByState(enabled, startInteractionSource)
    val density = LocalDensity.current
    // Pixel versions of the dimensions, which are needed because the reference slots are
    // positioned from raw pixel thumb offsets.
    val gracePaddingPx = with(density) { slidersStyle.dimensions.gracePadding.toPx() }
    val thumbHorizontalMargin = with(density) { slidersStyle.dimensions.thumbHorizontalMargin.toPx() }
    // Dp sum of thumb margin and grace padding, which stands in as the thumb size for the hidden
    // reference offset.
    val thumbSize = slidersStyle.dimensions.thumbHorizontalMargin + slidersStyle.dimensions.gracePadding
    // Negative offset that parks a reference above its thumb when it is hidden. For example, a
    // thumbSize of 20dp plus 4dp spacing at density 2 gives 48px, and adding half of an 8px margin
    // gives -52px.
    val referenceInactiveOffset = -1 * (
            with(density) { (thumbSize + slidersStyle.dimensions.referenceSpacing).toPx() } + thumbHorizontalMargin / 2)
    // Offset in pixels where a reference rests while it is shown, built from grace padding,
    // reference offset and spacing.
    val referencePadding = with(density) {
        (slidersStyle.dimensions.gracePadding + slidersStyle.dimensions.referenceOffset +
                slidersStyle.dimensions.referenceSpacing).toPx()
    }
    // Animates between referencePadding and referenceInactiveOffset as isStartActive flips. The
    // trailing lambda receives the active flag: on true it clears the idle-opaque flag, and on
    // false it clears the show flag.
    val startReferenceRadius = andesSliderReferenceAnimation(
        state.isStartActive, referencePadding, referenceInactiveOffset
    ) { isActive -> if (isActive) startReferenceOpaqueWhenIdle = false else showStartReference = false }
    val endReferenceRadius = andesSliderReferenceAnimation(
        state.isEndActive, referencePadding, referenceInactiveOffset
    ) { isActive -> if (isActive) startReferenceOpaqueWhenIdle = false else showStartReference = false }
    // Reruns whenever either active flag changes. A thumb that turns active shows its reference at
    // once, while one that turns inactive is only marked opaque-when-idle instead of being hidden
    // here.
    LaunchedEffect(state.isStartActive, state.isEndActive) {
        if (state.isStartActive) showStartReference = true else startReferenceOpaqueWhenIdle = true
        if (state.isEndActive) showEndReference = true else endReferenceOpaqueWhenIdle = true
    }
    // componentName receives the padded modifier, the enabled flag and the component name used for
    // the root.
    Column(
        modifier = componentName(
            modifier.padding(
                top = slidersStyle.dimensions.topPadding,
                bottom = slidersStyle.dimensions.bottomPadding
            ),
            enabled,
            "AndesSliderRange"
        )
    ) {
        // startContent is rendered as the label line above the slider row.
        LabelText(startContent, slidersStyle, borderColor)
        // IntrinsicSize.Max lets the row take the width its widest child asks for, while still
        // filling the available width.
        Row(
            modifier = Modifier.fillMaxWidth().width(IntrinsicSize.Max),
            verticalAlignment = Alignment.CenterVertically
        ) {
            val textColor = slidersStyle.colors.textColor.getColorByState(enabled, startInteractionSource)
            // Slot content below inherits centered text in the state-dependent color and the
            // slider's icon size and color.
            CompositionLocalProvider(
                LocalAndesTextStyle provides resolveStyle(
                    slidersStyle.dimensions.textStyle,
                    color = textColor,
                    textAlign = TextAlign.Center
                ),
                LocalAndesIconColor provides iconStyle,
            ) {
                // Semantics of the leading slot are cleared so that accessibility services only
                // announce the two thumbs.
                if (startThumbContent != null) {
                    Box(
                        modifier = Modifier
                            .padding(vertical = slidersStyle.dimensions.slotVerticalPadding(steps))
                            .clearAndSetSemantics {}
                    ) {
                        startThumbContent()
                    }
                    Spacer(modifier = Modifier.width(slidersStyle.dimensions.slotSpacing))
                }
                // weight(1f) gives the slider and its references whatever width the side slots
                // leave over.
                Box(
                    modifier = Modifier.weight(1f),
                    contentAlignment = Alignment.CenterStart
                ) {
                    // The thumb and track lambdas ignore the state argument the impl passes in and
                    // capture the same state from this scope instead.
                    AndesRangeSliderImpl(
                        state = state,
                        style = style,
                        enabled = enabled,
                        label = label,
                        description = description,
                        startInteractionSource = startInteractionSource,
                        endInteractionSource = endInteractionSource,
                        startThumb = { AndesSliderThumb(style, enabled, state.isStartActive) },
                        endThumb = { AndesSliderThumb(style, enabled, state.isEndActive) },
                        track = { AndesSliderRangeTrack(state, style, enabled) }
                    )
                    // endContent is used as the reference bubble that follows the start thumb.
                    if (endContent != null) {
                        // In previews the bubble is drawn fully opaque at the resting offsets,
                        // without animating, and its position adds the grace padding to the thumb
                        // offset.
                        if (LocalInspectionMode.current) {
                            // Previews show the reference fully visible without animating it
                            Box(contentAlignment = Alignment.Center) {
                                SlotReferences(
                                    true,
                                    true,
                                    { state.startThumbOffset + gracePaddingPx },
                                    referenceInactiveOffset,
                                    referencePadding,
                                    1f,
                                    1f,
                                    gracePaddingPx,
                                    slidersStyle,
                                    enabled,
                                    endContent
                                )
                            }
                        } else {
                            // The position is read through a lambda, so SlotReferences gets the
                            // startThumbOffset written during the latest layout pass rather than a
                            // value captured at composition.
                            SlotReferences(
                                showStartReference,
                                startReferenceOpaqueWhenIdle,
                                { state.startThumbOffset },
                                startReferenceRadius.activeOffset,
                                startReferenceRadius.idleOffset,
                                startReferenceRadius.activeAlpha,
                                startReferenceRadius.idleAlpha,
                                gracePaddingPx,
                                slidersStyle,
                                enabled,
                                endContent
                            )
                        }
                    }
                    // trackContent is used as the reference bubble that follows the end thumb, and
                    // it mirrors the start branch.
                    if (trackContent != null) {
                        if (LocalInspectionMode.current) {
                            Box(contentAlignment = Alignment.Center) {
                                SlotReferences(
                                    true,
                                    true,
                                    { state.endThumbOffset + gracePaddingPx },
                                    referenceInactiveOffset,
                                    referencePadding,
                                    1f,
                                    1f,
                                    gracePaddingPx,
                                    slidersStyle,
                                    enabled,
                                    trackContent
                                )
                            }
                        } else {
                            // This live branch of the end reference uses endReferenceRadius and
                            // the end show and opaque flags.
                            SlotReferences(
                                showEndReference,
                                endReferenceOpaqueWhenIdle,
                                { state.endThumbOffset },
                                endReferenceRadius.activeOffset,
                                endReferenceRadius.idleOffset,
                                endReferenceRadius.activeAlpha,
                                endReferenceRadius.idleAlpha,
                                gracePaddingPx,
                                slidersStyle,
                                enabled,
                                trackContent
                            )
                        }
                    }
                }
                // The trailing slot mirrors the leading one, with the spacer placed before it and
                // its semantics cleared.
                if (endThumbContent != null) {
                    Spacer(modifier = Modifier.width(slidersStyle.dimensions.slotSpacing))
                    Box(
                        modifier = Modifier
                            .padding(vertical = slidersStyle.dimensions.slotVerticalPadding(steps))
                            .clearAndSetSemantics {}
                    ) {
                        endThumbContent()
                    }
                }
            }
        }
    }
}

/**
 * Draws both thumbs and the track, handles drag input and feeds measured geometry back into state,
 * which the drag handler and the reference slots then use.
 */
@Composable
fun AndesRangeSliderImpl(
    state: RangeSliderState,
    style: AndesSliderStyle,
    enabled: Boolean,
    label: String?,
    description: String?,
    startInteractionSource: MutableInteractionSource,
    endInteractionSource: MutableInteractionSource,
    startThumb: @Composable (RangeSliderState) -> Unit,
    endThumb: @Composable (RangeSliderState) -> Unit,
    track: @Composable (RangeSliderState) -> Unit
) {
    // Layout direction is written on every composition so that the state can interpret drag deltas
    // for right-to-left layouts.
    state.isRtl = LocalLayoutDirection.current == LayoutDirection.Rtl
    // These localized fragments are joined into the shared stateDescription that both thumbs
    // announce.
    val strOf = stringResource(R.string.andes_components_slider_of)
    val strTo = stringResource(R.string.andes_components_slider_to)
    val strSelectedValue = stringResource(R.string.andes_components_slider_selected_range)
    // When the slider is disabled no pointer handling is attached at all, so touches never reach
    // state.onDrag.
    val pressDragModifier = if (enabled) {
        // Keys restart the gesture loop whenever either interaction source or the state object
        // changes.
        Modifier.pointerInput(startInteractionSource, endInteractionSource, state) {
            awaitEachGesture {
                // requireUnconsumed = false starts a gesture even if a child has already consumed
                // the down event.
                val down = awaitFirstDown(requireUnconsumed = false)
                // The thumb nearest to the touch is the one being dragged
                val draggingStart = abs(state.rawOffsetStart - down.position.x) <=
                        abs(state.rawOffsetEnd - down.position.x)
                // Ties go to the start thumb because of <=. With rawOffsetStart 100, rawOffsetEnd
                // 200 and a touch at 150, the start thumb is dragged. If the slop is never
                // crossed, the gesture ends with no interaction emitted and no finish callback.
                val (change, initialDelta) = awaitSlop(down.id, down.type) ?: return@awaitEachGesture
                // The Start interaction is emitted only on the chosen thumb's source, so only that
                // thumb sees the pressed or dragged state.
                val interactionSource = if (draggingStart) startInteractionSource else endInteractionSource
                val interaction = DragInteraction.Start()
                interactionSource.tryEmit(interaction)
                // The delta that crossed the slop is applied first, so the thumb does not trail
                // the finger by the slop distance.
                state.onDrag(draggingStart, initialDelta)
                // Each later horizontal movement goes to onDrag and is consumed. horizontalDrag
                // returns true when the pointer lifts normally and false when the gesture is
                // cancelled.
                val completed = horizontalDrag(change.id) { dragChange ->
                    state.onDrag(draggingStart, dragChange.positionChange().x)
                    dragChange.consume()
                }
                // Either Stop or Cancel is paired with the same Start instance, so the interaction
                // source can close it.
                interactionSource.tryEmit(
                    if (completed) DragInteraction.Stop(interaction) else DragInteraction.Cancel(interaction)
                )
                // Runs after every drag that crossed the slop, whether it completed or was
                // cancelled.
                state.onValueChangeFinished?.invoke()
            }
        }
    } else {
        Modifier
    }
    // These names become each thumb's contentDescription, which is merged with the descendants'
    // semantics.
    val startThumbDescription = stringResource(R.string.andes_components_slider_range_start)
    val endThumbDescription = stringResource(R.string.andes_components_slider_range_end)
    // Children are told apart by layoutId in the measure block, so each id must appear exactly
    // once.
    Layout(
        content = {
            val startThumbModifier = Modifier
                .layoutId(StartThumbLayoutId)
                .wrapContentWidth()
                .onSizeChanged { state.startThumbWidth = it.width.toFloat() }
            Box(
                modifier = startThumbModifier
                    .then(
                        startThumbModifier
                            .semantics {
                                // Both thumbs announce the same range sentence, and label or
                                // description replace the numeric start and end values when they
                                // are given. progressSemantics bounds the start thumb between the
                                // range minimum and the current end value.
                                if (!enabled) disabled()
                                stateDescription = "$strSelectedValue $strOf ${label ?: state.activeRangeStart} " +
                                        "$strTo ${description ?: state.activeRangeEnd}"
                            }
                            .progressSemantics(
                                state.activeRangeStart,
                                state.valueRange.start..state.activeRangeEnd
                            )
                    )
                    .semantics(mergeDescendants = true) { contentDescription = startThumbDescription }
                    .focusable(enabled, startInteractionSource)
            ) {
                // The thumb's width reaches the state through onSizeChanged and feeds minPx in the
                // next measure.
                startThumb(state)
            }
            val endThumbModifier = Modifier
                .layoutId(EndThumbLayoutId)
                .wrapContentWidth()
                .onSizeChanged { state.endThumbWidth = it.width.toFloat() }
            Box(
                modifier = endThumbModifier
                    .then(
                        endThumbModifier
                            .semantics {
                                // This mirrors the start thumb, but its progress range runs from
                                // the current start value to the range maximum.
                                if (!enabled) disabled()
                                stateDescription = "$strSelectedValue $strOf ${label ?: state.activeRangeStart} " +
                                        "$strTo ${description ?: state.activeRangeEnd}"
                            }
                            .progressSemantics(
                                state.activeRangeEnd,
                                state.activeRangeStart..state.valueRange.endInclusive
                            )
                    )
                    .semantics(mergeDescendants = true) { contentDescription = endThumbDescription }
                    .focusable(enabled, endInteractionSource)
            ) {
                // The end thumb's width is reported through onSizeChanged and is used by maxPx.
                endThumb(state)
            }
            Box(modifier = Modifier.layoutId(TrackLayoutId)) {
                track(state)
            }
        },
        modifier = Modifier
            .requiredSizeIn(minWidth = style.dimensions.gracePadding, minHeight = style.dimensions.minHeight)
            .then(pressDragModifier)
    ) { measurables, constraints ->
        val startThumbPlaceable = measurables.first { it.layoutId == StartThumbLayoutId }.measure(constraints)
        // Both thumbs are measured against the full incoming constraints before the track is
        // measured.
        val endThumbPlaceable = measurables.first { it.layoutId == EndThumbLayoutId }.measure(constraints)
        // The track spans between the thumb centers, so it loses half of each thumb's width
        val trackPlaceable = measurables.first { it.layoutId == TrackLayoutId }.measure(
            constraints
                .offset(horizontal = -(endThumbPlaceable.width + startThumbPlaceable.width) / 2)
                .copy(minHeight = 0)
        )
        // For example, thumbs of 40px each under a 300px maximum leave the track 260px, so the
        // slider is 40 + 260 = 300px wide.
        val sliderWidth = (endThumbPlaceable.width + startThumbPlaceable.width) / 2 + trackPlaceable.width
        // The tallest of the three children sets the height, and the others are centered within
        // it.
        val sliderHeight = max(trackPlaceable.height, max(startThumbPlaceable.height, endThumbPlaceable.height))
        // Track height and total width are stored for other users of the state.
        state.trackHeight = trackPlaceable.height.toFloat()
        state.totalWidth = sliderWidth
        // maxPx is the total width minus half the end thumb, never below zero, and minPx is capped
        // at maxPx. With a width of 300 and 40px thumbs, minPx is 20 and maxPx is 280.
        val maxPx = max(state.totalWidth.toFloat() - state.endThumbWidth / 2, 0f)
        val minPx = min(state.startThumbWidth / 2, maxPx)
        // Raw offsets are rescaled only when the pixel bounds change, so that the nearest-thumb
        // test in the drag handler matches the new width. Otherwise they are left as they are.
        if (state.minPx != minPx || state.maxPx != maxPx) {
            state.minPx = minPx
            state.maxPx = maxPx
            state.rawOffsetStart = state.scaleToOffset(state.minPx, state.maxPx, state.activeRangeStart)
            state.rawOffsetEnd = state.scaleToOffset(state.minPx, state.maxPx, state.activeRangeEnd)
        }
        // The track starts half a start-thumb width in, so its left edge lines up with the start
        // thumb's center at the minimum.
        val trackOffsetX = startThumbPlaceable.width / 2
        // The result of calcFraction for activeRangeStart is scaled by the track width, so a
        // result of 0.25 on a 260px track places the start thumb at 65px.
        val startThumbOffsetX = calcFraction(
            state.valueRange.start,
            state.valueRange.endInclusive,
            state.activeRangeStart
        ) * trackPlaceable.width
        // These offsets are published for the reference slots, which read them lazily.
        state.startThumbOffset = startThumbOffsetX
        // Half the difference in thumb widths is added, so thumb centers line up when the widths
        // differ. A 40px start thumb and a 30px end thumb add 5px.
        val endThumbOffsetX = calcFraction(
            state.valueRange.start,
            state.valueRange.endInclusive,
            state.activeRangeEnd
        ) * trackPlaceable.width + (startThumbPlaceable.width - endThumbPlaceable.width) / 2
        state.endThumbOffset = endThumbOffsetX
        // Each child is centered vertically within sliderHeight.
        val trackOffsetY = (sliderHeight - trackPlaceable.height) / 2
        val startThumbOffsetY = (sliderHeight - startThumbPlaceable.height) / 2
        val endThumbOffsetY = (sliderHeight - endThumbPlaceable.height) / 2
        // placeRelative mirrors the x offsets in right-to-left layouts.
        layout(sliderWidth, sliderHeight) {
            trackPlaceable.placeRelative(trackOffsetX, trackOffsetY)
            startThumbPlaceable.placeRelative(startThumbOffsetX.roundToInt(), startThumbOffsetY)
            endThumbPlaceable.placeRelative(endThumbOffsetX.roundToInt(), endThumbOffsetY)
        }
    }
}

/**
 * Overload for callers that own a RangeSliderState, which forwards every argument unchanged to the
 * base.
 */
@Composable
fun AndesSliderRange(
    state: RangeSliderState,
    modifier: Modifier = Modifier,
    startContent: (@Composable () -> Unit)? = null,
    endContent: (@Composable () -> Unit)? = null,
    trackContent: (@Composable () -> Unit)? = null,
    style: AndesSliderStyle = LocalAndesSliderStyle.current,
    steps: AndesSliderSize = AndesSliderSize.Default,
    startThumbContent: (@Composable () -> Unit)? = null,
    endThumbContent: (@Composable () -> Unit)? = null,
    enabled: Boolean = true,
    label: String? = null,
    description: String? = null,
    startInteractionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    endInteractionSource: MutableInteractionSource = remember { MutableInteractionSource() }
) {
    AndesRangeSliderBase(
        state,
        modifier,
        startContent,
        endContent,
        trackContent,
        style,
        steps,
        startThumbContent,
        endThumbContent,
        label,
        description,
        enabled,
        startInteractionSource,
        endInteractionSource
    )
}

/**
 * Overload driven by a plain value range, where the remembered state is only seeded from the first
 * value.
 */
@Composable
fun AndesSliderRange(
    value: ClosedFloatingPointRange<Float>,
    onValueChange: (ClosedFloatingPointRange<Float>) -> Unit,
    modifier: Modifier = Modifier,
    valueRange: ClosedFloatingPointRange<Float> = 0f..1f,
    startContent: (@Composable () -> Unit)? = null,
    endContent: (@Composable () -> Unit)? = null,
    trackContent: (@Composable () -> Unit)? = null,
    style: AndesSliderStyle = LocalAndesSliderStyle.current,
    steps: AndesSliderSize = AndesSliderSize.Default,
    startThumbContent: (@Composable () -> Unit)? = null,
    endThumbContent: (@Composable () -> Unit)? = null,
    enabled: Boolean = true,
    onValueChangeFinished: (() -> Unit)? = null,
    label: String? = null,
    description: String? = null,
    startInteractionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    endInteractionSource: MutableInteractionSource = remember { MutableInteractionSource() }
) {
    // Only the initial values seed the remembered state, and lines below push later ones in.
    val state = rememberAndesSliderRangeState(
        value.start,
        value.endInclusive,
        onValueChangeFinished,
        valueRange
    )
    // Callbacks are reassigned on each composition, so the state always invokes the latest lambdas
    // passed in.
    state.onValueChangeFinished = onValueChangeFinished
    state.onValueChange = { onValueChange(it) }
    // Overwriting the active range from value on every composition makes the caller's value
    // authoritative, so any range change made inside the state is replaced by value at the next
    // recomposition.
    state.activeRangeStart = value.start
    state.activeRangeEnd = value.endInclusive
    AndesRangeSliderBase(
        state,
        modifier,
        startContent,
        endContent,
        trackContent,
        style,
        steps,
        startThumbContent,
        endThumbContent,
        label,
        description,
        enabled,
        startInteractionSource,
        endInteractionSource
    )
}

/**
 * Waits until the pointer passes the horizontal touch slop and returns the change
 * together with the delta that crossed it, or null when the gesture is cancelled.
 */
suspend fun AwaitPointerEventScope.awaitSlop(
    id: PointerId,
    type: PointerType
): Pair<PointerInputChange, Float>? {
    // Captured by the callback, because awaitHorizontalSlopOrCancellation only returns the change
    // itself.
    var initialDelta = 0f
    // The change that crosses the slop is consumed so that parents do not also act on it, and its
    // overshoot is kept as the first delta.
    val postPointerSlopChange = awaitHorizontalSlopOrCancellation(id, type) { change, offset ->
        change.consume()
        initialDelta = offset
    }
    // A null change means the pointer was lifted or cancelled before the slop was crossed, so no
    // pair is built.
    return if (postPointerSlopChange != null) postPointerSlopChange to initialDelta else null
}
