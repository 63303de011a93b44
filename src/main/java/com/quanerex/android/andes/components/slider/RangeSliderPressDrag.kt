/*
 * Runs the press-and-drag gesture loop for a range slider. On each first down it picks the start
 * or end thumb by comparing the press with both thumbs and marks that thumb selected. Once
 * movement passes touch slop, if the press lies within slop of both thumbs, the direction of that
 * first movement decides the thumb instead. The chosen thumb is then jumped to the press,
 * captured, and fed each horizontal delta until the drag ends. Both selection flags are cleared,
 * semantics are updated, and a Stop or Cancel paired with the Start interaction is emitted on that
 * thumb's interaction source.
 */
package com.quanerex.android.andes.components.slider

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.horizontalDrag
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.PointerType
import androidx.compose.ui.input.pointer.positionChange
import com.quanerex.android.andes.components.slider.range.mouseSlopScale
import com.quanerex.android.andes.components.slider.range.RangeSliderState
import java.util.concurrent.CancellationException
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal suspend fun rangeSliderPressDrag(
    coroutineScope: CoroutineScope,
    pointerInputScope: PointerInputScope,
    state: RangeSliderState,
    rangeSliderLogic: RangeSliderInteractionSources,
) {
    pointerInputScope.awaitEachGesture {
        // requireUnconsumed = false lets a down already consumed by another handler still start a
        // gesture here.
        val down = awaitFirstDown(requireUnconsumed = false)
        val interaction = DragInteraction.Start()
        var pressPosition =
            if (state.isDragging.value) (state.activeThumb.value.toInt() - down.position.x) else down.position.x
        val startDistance = abs(rangeSliderLogic.state.getStartFraction() - pressPosition)
        val endDistance = abs(rangeSliderLogic.state.getEndFraction() - pressPosition)
        val comparison = startDistance.compareTo(endDistance)

        // On a tie the start thumb wins only when its value lies past the press; e.g. both thumbs
        // at 40 with a press at 30 gives start, and a press at 50 gives end.
        var isStart = if (comparison != 0) (comparison < 0) else state.getStartFraction() > pressPosition

        state.startSelected.value = isStart
        state.endSelected.value = !isStart

        // A null result means no movement past slop, so the choice above stands; otherwise the
        // pair's first is the crossing change and its second's sign is used below.
        val hasDragged = awaitSlop(down.id, down.type)

        hasDragged?.let {
            val slopFactor =
                if (down.type == PointerType.Mouse) {
                    viewConfiguration.touchSlop * mouseSlopScale
                } else {
                    viewConfiguration.touchSlop
                }

            // Both flags hold only when the press is within slop of both thumbs, as when they
            // overlap.
            val startInShadow = abs(state.getEndFraction() - pressPosition) < slopFactor
            val endInShadow = abs(state.getStartFraction() - pressPosition) < slopFactor

            // Initial dragging giving priority
            if (startInShadow && endInShadow) {
                isStart = if (state.isDragging.value) (it.second >= 0f) else (it.second < 0f)
                // Adds the slop movement so the first jump also covers that distance.
                pressPosition = pressPosition + it.first.positionChange().x
            }
        }

        val onDrag = { change: PointerInputChange ->
            state.onDrag(change.positionChange().x, isStart)
        }

        val logicState = rangeSliderLogic.state
        // Passes the offset from the chosen thumb to the press; e.g. press 120 with start at 100
        // calls onDrag(20, true).
        logicState.onDrag(
            pressPosition - (if (isStart) logicState.getStartFraction() else logicState.getEndFraction()),
            isStart,
        )

        // Capture runs in its own coroutine so the gesture loop moves on to tracking the drag
        // without waiting.
        coroutineScope.launch {
            rangeSliderLogic.captureThumb(
                draggingStart = isStart,
                interaction = interaction,
            )
        }

        val finishInteraction =
            try {
                // horizontalDrag returns false when the drag was cancelled rather than finished,
                // which selects Cancel instead of Stop.
                val success = horizontalDrag(down.id, onDrag)
                state.startSelected.value = false
                state.endSelected.value = false

                if (success) {
                    DragInteraction.Stop(interaction)
                } else {
                    DragInteraction.Cancel(interaction)
                }
            } catch (exception: CancellationException) {
                state.startSelected.value = false
                state.endSelected.value = false
                DragInteraction.Cancel(interaction)
            }

        state.semantics(isStart)

        // The end interaction is emitted from a launched coroutine on the same thumb's source that
        // received the Start.
        coroutineScope.launch {
            val dragInteraction =
                if (isStart) {
                    rangeSliderLogic.startInteractionSource
                } else {
                    rangeSliderLogic.endInteractionSource
                }

            dragInteraction.emit(finishInteraction)
        }
    }
}
