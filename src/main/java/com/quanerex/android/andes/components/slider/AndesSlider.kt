/*
 * Renders an Andes slider through two public entry points: one is controlled by a value and
 * callbacks, the other by a caller-held ContinuousSliderState. Both feed a shared wrapper that
 * lays out an optional label, leading and trailing side content, the slider itself and floating
 * reference content. The inner composable builds semantics, tap and drag handling, and a custom
 * Layout. That Layout places the thumb at the value's fraction of the track and writes the thumb
 * offset, track height and total width back into the state. The tap handler and the reference slot
 * then read those values, so the state is the shared channel between measurement, input and
 * reference positioning.
 */
package com.quanerex.android.andes.components.slider

import com.quanerex.android.andes.components.utils.componentName
import androidx.compose.foundation.focusable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.draggable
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
import androidx.compose.ui.input.pointer.pointerInput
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
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.offset
import com.quanerex.android.andes.components.R
import com.quanerex.android.andes.components.commons.mergeStyles
import com.quanerex.android.andes.components.icon.AndesIconStyle
import com.quanerex.android.andes.components.icon.LocalAndesIconStyle
import com.quanerex.android.andes.components.slider.base.Thumb
import com.quanerex.android.andes.components.slider.base.Track
import com.quanerex.android.andes.components.slider.base.LabelText
import com.quanerex.android.andes.components.slider.base.SlotReferences
import com.quanerex.android.andes.components.slider.base.andesSliderReferenceAnimation
import com.quanerex.android.andes.components.slider.continuos.ContinuousSliderState
import com.quanerex.android.andes.components.text.LocalAndesTextStyle
import kotlin.math.max
import kotlin.math.roundToInt

/**
 * Composable representing an Andes slider driven by a value and its change callback.
 */
@Composable
fun AndesSlider(
    value: Float,
    onValueChange: (Float) -> Unit,
    modifier: Modifier = Modifier,
    label: (@Composable () -> Unit)? = null,
    references: (@Composable () -> Unit)? = null,
    onValueChangeFinished: (() -> Unit)? = null,
    valueRange: ClosedFloatingPointRange<Float> = 0f..1f,
    style: AndesSliderStyle = LocalAndesSliderStyle.current,
    sideContentType: AndesSliderType = AndesSliderType.TYPE_NONE,
    leadingContent: (@Composable () -> Unit)? = null,
    trailingContent: (@Composable () -> Unit)? = null,
    contentDescription: String? = null,
    valueText: String? = null,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
) {
    // The state is recreated only when valueRange changes, so a new range discards the old state
    // and starts again from the current value; other recompositions reuse the same instance.
    val state = remember(valueRange) {
        ContinuousSliderState(value, onValueChangeFinished, valueRange)
    }
    // Callbacks are reassigned on every recomposition so the remembered state calls the caller's
    // latest lambdas rather than the ones captured when it was created.
    state.onValueChangeFinished = onValueChangeFinished
    state.onValueChange = onValueChange
    // Hands the caller's current value to the state on each recomposition, keeping the slider
    // driven by the value parameter.
    state.updateValue(value)
    AndesContinuosSliderBase(
        state,
        modifier,
        label,
        references,
        style,
        sideContentType,
        leadingContent,
        trailingContent,
        contentDescription,
        valueText,
        enabled,
        interactionSource,
    )
}

/**
 * Composable representing an Andes slider driven by a [ContinuousSliderState].
 */
@Composable
fun AndesSlider(
    state: ContinuousSliderState,
    modifier: Modifier = Modifier,
    label: (@Composable () -> Unit)? = null,
    references: (@Composable () -> Unit)? = null,
    style: AndesSliderStyle = LocalAndesSliderStyle.current,
    sideContentType: AndesSliderType = AndesSliderType.TYPE_NONE,
    leadingContent: (@Composable () -> Unit)? = null,
    trailingContent: (@Composable () -> Unit)? = null,
    contentDescription: String? = null,
    valueText: String? = null,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
) {
    // The caller owns the state here, so value, range and callbacks are whatever it configured on
    // that instance.
    AndesContinuosSliderBase(
        state,
        modifier,
        label,
        references,
        style,
        sideContentType,
        leadingContent,
        trailingContent,
        contentDescription,
        valueText,
        enabled,
        interactionSource,
    )
}

/**
 * Wraps the core slider with label, side content and references, converting the style's sizes to
 * pixels so the references can be positioned relative to the thumb.
 */
@Composable
fun AndesContinuosSliderBase(
    state: ContinuousSliderState,
    modifier: Modifier = Modifier,
    label: (@Composable () -> Unit)?,
    references: (@Composable () -> Unit)?,
    style: AndesSliderStyle = LocalAndesSliderStyle.current,
    sideContentType: AndesSliderType,
    leadingContent: (@Composable () -> Unit)?,
    trailingContent: (@Composable () -> Unit)?,
    contentDescription: String?,
    valueText: String?,
    enabled: Boolean,
    interactionSource: MutableInteractionSource,
) {
    // The merged style drives colors, sizes and references below, while the core slider further
    // down receives the style parameter as given.
    val mergedStyle = mergeStyles(LocalAndesSliderStyle, style)
    // Separate flags for the active and idle references let both stay visible while the animation
    // crosses between them.
    var referenceActiveVisibility by remember { mutableStateOf(false) }
    var referenceIdleVisibility by remember { mutableStateOf(false) }
    val colors = mergedStyle.color
    val size = mergedStyle.size
    val iconStyle = AndesIconStyle(
        DpSize.Unspecified,
        colors.contentVariationIconColor.getColorByState(enabled, interactionSource),
    )
    val labelColor = colors.labelColor.getColorByState(enabled, interactionSource)
    val density = LocalDensity.current
    val thumbSizePx = with(density) { size.thumbSize.toPx() }
    val referenceHeightPx = with(density) { size.referenceActiveSize.height.toPx() }
    // Active references float above the thumb. With a 20px reference height, 24px thumb and 8px
    // spacing, the distance is 52px, and the next offset becomes -(52 + 10) = -62px.
    val activeReferenceDistance = with(density) {
        (size.referenceActiveSize.height + size.thumbSize + size.referenceSpacing).toPx()
    }
    // Idle references sit below by thumb height plus track height plus spacing, e.g. 24 + 4 + 8 =
    // 36px.
    val idleReferenceOffset = with(density) {
        (size.thumbSize + size.trackHeight + size.referenceSpacing).toPx()
    }
    // The active reference is drawn above the thumb, hence the negative offset.
    val activeReferenceOffset = (activeReferenceDistance + referenceHeightPx / 2) * -1
    // The callback hides the side no longer wanted: becoming active hides the idle reference, and
    // becoming idle hides the active one.
    val referenceAnimation = andesSliderReferenceAnimation(
        state.isActive(),
        idleReferenceOffset,
        activeReferenceOffset,
        { isActive ->
            if (isActive) referenceIdleVisibility = false else referenceActiveVisibility = false
        },
    )
    // When the active state flips, the reference being switched to is shown first so it can
    // animate in; the other one stays visible until the animation callback hides it.
    LaunchedEffect(state.isActive()) {
        if (state.isActive()) {
            referenceActiveVisibility = true
        } else {
            referenceIdleVisibility = true
        }
    }
    Column(
        modifier = componentName(
            modifier.padding(top = size.referenceTopPadding, bottom = size.referenceBottomPadding),
            enabled,
            "AndesSlider",
        ),
    ) {
        LabelText(label, mergedStyle, labelColor)
        // Side content and the slider share one row, and the slider box takes the remaining width
        // through its weight.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .width(IntrinsicSize.Max),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            val referenceColor = colors.referenceColor.getColorByState(enabled, interactionSource)
            // Side content and references read text and icon styles from these locals, so they
            // pick up centered text and the reference color for the current enabled and
            // interaction state.
            CompositionLocalProvider(
                LocalAndesTextStyle provides size.referenceTextStyle.copy(
                    color = referenceColor,
                    textAlign = TextAlign.Center,
                ),
                LocalAndesIconStyle provides iconStyle,
            ) {
                if (leadingContent != null) {
                    // Vertical padding comes from a size chosen by sideContentType, and
                    // clearAndSetSemantics removes the side content from the accessibility tree.
                    Box(
                        modifier = Modifier
                            .padding(vertical = mergedStyle.size.getSize(sideContentType))
                            .clearAndSetSemantics { },
                    ) {
                        leadingContent()
                    }
                    Spacer(Modifier.width(mergedStyle.size.contentTypeSpacing))
                }
                Box(
                    modifier = Modifier.weight(1f),
                    contentAlignment = Alignment.CenterStart,
                ) {
                    // The thumb lambda reads isPressed from the state, and the track lambda
                    // receives the whole state, so both redraw as it changes.
                    AndesContinuosSliderBase(
                        Modifier,
                        state,
                        style,
                        enabled,
                        contentDescription,
                        valueText,
                        interactionSource,
                        thumb = { sliderState -> Thumb(style, enabled, sliderState.isPressed) },
                        track = { sliderState -> Track(sliderState, style = style, enabled = enabled) },
                    )
                    if (references != null) {
                        if (LocalInspectionMode.current) {
                            // Previews show both references without animating them.
                            Box(
                                modifier = Modifier,
                                contentAlignment = Alignment.Center,
                            ) {
                                // The horizontal anchor here is the thumb's center, offset plus
                                // half the thumb width, e.g. 138 + 12 = 150px, and both alphas are
                                // fixed at 1.
                                SlotReferences(
                                    true,
                                    true,
                                    { (state.thumbOffset.value + thumbSizePx / 2).roundToInt() },
                                    activeReferenceOffset,
                                    idleReferenceOffset,
                                    1f,
                                    1f,
                                    thumbSizePx,
                                    mergedStyle,
                                    enabled,
                                    references,
                                )
                            }
                        } else {
                            // Visibility, vertical offsets and alphas come from the flags and the
                            // animation. The x anchor is passed as a lambda so it reads
                            // thumbOffset, which is written during layout, when invoked rather
                            // than at composition.
                            SlotReferences(
                                referenceActiveVisibility,
                                referenceIdleVisibility,
                                { state.thumbOffset.value.roundToInt() },
                                referenceAnimation.activeOffsetY,
                                referenceAnimation.idleOffsetY,
                                referenceAnimation.activeAlpha,
                                referenceAnimation.idleAlpha,
                                thumbSizePx,
                                mergedStyle,
                                enabled,
                                references,
                            )
                        }
                    }
                }
                // Mirrors the leading content: spacer first, then the padded box with its
                // semantics cleared.
                if (trailingContent != null) {
                    Spacer(Modifier.width(mergedStyle.size.contentTypeSpacing))
                    Box(
                        modifier = Modifier
                            .padding(vertical = mergedStyle.size.getSize(sideContentType))
                            .clearAndSetSemantics { },
                    ) {
                        trailingContent()
                    }
                }
            }
        }
    }
}

/**
 * Composable representing an Andes slider.
 *
 * @property modifier sets the modifier for the slider.
 * @property state saves the slider data to recompose the just necessary Andes components.
 * @property style contains all the theme information for the slider.
 * @property enabled manages the slider's thumb drag enabled/disabled state
 * @property contentDescription sets the description for the slider.
 * @property valueText saves the slider's value as a string.
 * @property interactionSource provides the slider with basic interactions.
 * @property thumb composable lambda representing Andes slider's thumb.
 * @property track composable lambda representing Andes slider's track.
 * */
@Composable
fun AndesContinuosSliderBase(
    modifier: Modifier,
    state: ContinuousSliderState,
    style: AndesSliderStyle,
    enabled: Boolean,
    contentDescription: String?,
    valueText: String?,
    interactionSource: MutableInteractionSource,
    thumb: @Composable (ContinuousSliderState) -> Unit,
    track: @Composable (ContinuousSliderState) -> Unit,
) {
    // Localized connector words used to build the accessibility description below.
    val strOf = stringResource(R.string.andes_components_slider_of)
    val strTo = stringResource(R.string.andes_components_slider_to)
    val strSelectedValue = stringResource(R.string.andes_components_slider_selected_value)
    // Set before the modifiers are built, because both the drag direction and the tap delta sign
    // read it.
    state.isRtl = LocalLayoutDirection.current == LayoutDirection.Rtl
    val tapModifier = Modifier.sliderTapModifier(state, interactionSource, enabled)
    // The state itself serves as the draggable state, so drag deltas go straight to it.
    // reverseDirection flips them in RTL, startDragImmediately skips touch slop while a drag is
    // already in progress, and releasing calls gestureEndAction.
    val dragModifier = Modifier.draggable(
        state = state,
        orientation = Orientation.Horizontal,
        enabled = enabled,
        interactionSource = interactionSource,
        startDragImmediately = state.isDragging.value,
        onDragStopped = { state.gestureEndAction() },
        reverseDirection = state.isRtl,
    )
    val size = style.size
    // requiredSizeIn keeps the slider at least one thumb wide and the style's minimum height tall,
    // even against tighter incoming constraints.
    val sizedModifier = modifier.requiredSizeIn(
        minWidth = size.thumbSize,
        minHeight = size.minimumSize,
    )
    // Accessibility and progress information are layered on top of the sized modifier.
    val sliderModifier = sizedModifier
        .then(
            sizedModifier
                .semantics {
                    if (!enabled) disabled()
                    // The description is the given text followed by the range start and end with
                    // localized connectors; a null description contributes no text before them.
                    this.contentDescription =
                        "${contentDescription.orEmpty()} $strOf ${state.valueRange.start} $strTo ${state.valueRange.endInclusive}"
                    // valueText, when given, replaces the generated state description, which
                    // otherwise reports the coerced value.
                    stateDescription = valueText ?: "$strSelectedValue ${state.coercedValue()}"
                }
                .progressSemantics(
                    state.coercedValue(),
                    state.valueRange.start..state.valueRange.endInclusive,
                ),
        )
        .focusable(enabled, interactionSource)
        .then(tapModifier)
        .then(dragModifier)

    // Measured sizes feed back into the state: the thumb's width through onSizeChanged, and the
    // track height, total width and thumb offset from the measure block.
    Layout(
        content = {
            Box(
                Modifier
                    .layoutId(SliderThumbLayoutId)
                    .wrapContentWidth()
                    .onSizeChanged { thumbSize ->
                        state.thumbWidth.value = thumbSize.width.toFloat()
                    },
            ) {
                thumb(state)
            }
            Box(
                modifier = Modifier
                    .layoutId(SliderTrackLayoutId),
            ) {
                track(state)
            }
        },
        modifier = sliderModifier,
    ) { measurables, constraints ->
        val thumbMeasurable = measurables
            .first { it.layoutId == SliderThumbLayoutId }
            .measure(constraints)
        // The track gets the constraints minus the thumb width and no minimum height, so thumb
        // plus track fill the slider exactly. For example, with a 300px maximum and a 24px thumb,
        // the track gets at most 276px.
        val trackMeasurable = measurables
            .first { it.layoutId == SliderTrackLayoutId }
            .measure(
                constraints.offset(horizontal = -thumbMeasurable.width)
                    .copy(minHeight = 0),
            )
        // Width is thumb plus track, and height is the taller child, e.g. a 24px thumb over a 4px
        // track gives 24px.
        val sliderWidth = thumbMeasurable.width + trackMeasurable.width
        val sliderHeight = max(trackMeasurable.height, thumbMeasurable.height)
        state.trackHeight.value = trackMeasurable.height.toFloat()
        state.totalWidth.value = sliderWidth
        // Insetting the track by half a thumb makes the thumb's center line up with positions
        // along the track.
        val trackHorizontalPadding = thumbMeasurable.width / 2
        // This is the thumb's left edge: track width times the value fraction. With a 276px track
        // and fraction 0.5 it is 138, putting the thumb center at 150, the same as track start 12
        // plus 138.
        val currentLocation: Float =
            trackMeasurable.width.toFloat() * state.coercedValueAsFraction()
        val currentLocationInt = currentLocation.roundToInt()
        // Both children are centered vertically; with heights 24 and 4, the track moves down 10
        // and the thumb 0.
        val trackVerticalPadding = (sliderHeight - trackMeasurable.height) / 2
        val thumbVerticalPadding = (sliderHeight - thumbMeasurable.height) / 2

        // Stored during measurement, so the tap handler and reference slot see the offset of the
        // latest layout.
        state.thumbOffset.value = currentLocation
        layout(
            sliderWidth,
            sliderHeight,
        ) {
            // placeRelative mirrors x positions in RTL layouts, so the same offsets serve both
            // directions.
            trackMeasurable.placeRelative(
                trackHorizontalPadding,
                trackVerticalPadding,
            )
            thumbMeasurable.placeRelative(currentLocationInt, thumbVerticalPadding)
        }
    }
}

/**
 * A tap dispatches the distance between the tapped x and the stored thumb offset, with the sign
 * flipped in RTL, then ends the gesture like a drag release. Disabled sliders get the receiver
 * back unchanged, so taps are ignored.
 */
private fun Modifier.sliderTapModifier(
    state: ContinuousSliderState,
    interactionSource: MutableInteractionSource,
    enabled: Boolean,
): Modifier = if (enabled) {
    // Keyed on state and interactionSource, so the gesture detector restarts when either changes.
    pointerInput(state, interactionSource) {
        detectTapGestures(
            onTap = { offset ->
                val delta = offset.x - state.thumbOffset.value
                state.dispatchRawDelta(if (state.isRtl) -delta else delta)
                state.gestureEndAction()
            },
        )
    }
} else {
    this
}

// Layout ids of the thumb and track boxes, which the slider's measure policy looks up.
private const val SliderThumbLayoutId = "AndesSliderThumb"
private const val SliderTrackLayoutId = "AndesSliderTrack"
