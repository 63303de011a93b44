package com.quanerex.android.andes.components.bottomsheet.state

import androidx.compose.foundation.gestures.AnchoredDraggableDefaults
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.animateTo
import androidx.compose.foundation.gestures.animateToWithDecay
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.ui.unit.Density
import com.quanerex.android.andes.components.bottomsheet.base.BottomSheetPositionalThreshold
import com.quanerex.android.andes.components.bottomsheet.base.BottomSheetVelocityThreshold
import com.quanerex.android.andes.components.bottomsheet.modal.ModalBottomSheetState

class BottomSheetState(
    val skipPartiallyExpanded: Boolean,
    initialValue: AndesBottomSheetStateValue = AndesBottomSheetStateValue.Collapsed,
    val confirmValueChange: (AndesBottomSheetStateValue) -> Boolean = { true },
    val density: Density,
) : ModalBottomSheetState {

    // When skipPartiallyExpanded is true, starting in PartiallyExpanded throws an
    // IllegalArgumentException.
    init {
        if (skipPartiallyExpanded) {
            require(initialValue != AndesBottomSheetStateValue.PartiallyExpanded) {
                "The initial value must not be set to PartiallyExpanded if" +
                    " skipPartiallyExpanded is set to true."
            }
        }
    }

    val animating = mutableStateOf(false)

    // This is declared after the init check, so an invalid initialValue throws before the
    // draggable state is created.
    // The thresholds are lambdas, so they are converted to pixels with this instance's density
    // each time they are read. The drag itself is Compose foundation's anchored draggable.
    val draggableState = AnchoredDraggableState(
        initialValue = initialValue,
        positionalThreshold = { with(density) { BottomSheetPositionalThreshold.toPx() } },
        velocityThreshold = { with(density) { BottomSheetVelocityThreshold.toPx() } },
        snapAnimationSpec = AnchoredDraggableDefaults.SnapAnimationSpec,
        decayAnimationSpec = AnchoredDraggableDefaults.DecayAnimationSpec,
        confirmValueChange = confirmValueChange,
    )

    companion object {
        /**
         * Saves the current state value; restoring rebuilds the state with the given arguments,
         * so init's check applies to the restored value.
         */
        fun Saver(
            skipPartiallyExpanded: Boolean,
            confirmValueChange: (AndesBottomSheetStateValue) -> Boolean,
            density: Density,
        ) = Saver<BottomSheetState, AndesBottomSheetStateValue>(
            save = { it.draggableState.currentValue },
            restore = { BottomSheetState(skipPartiallyExpanded, it, confirmValueChange, density) },
        )
    }

    override fun hasPartiallyExpandedState(): Boolean {
        return draggableState.anchors.hasPositionFor(AndesBottomSheetStateValue.PartiallyExpanded)
    }

    override fun getCurrentValue(): Int = draggableState.currentValue.stateValue

    // Every state except Collapsed counts as visible, including InitiallyExpanded.
    override fun isVisible(): Boolean =
        draggableState.currentValue != AndesBottomSheetStateValue.Collapsed

    override fun isAnimating() = animating.value

    override suspend fun expand() {
        draggableState.animateTo(AndesBottomSheetStateValue.Expanded)
    }

    override suspend fun partialExpand() {
        // Throws an IllegalStateException instead of skipping silently when partial expansion is
        // disabled.
        check(!skipPartiallyExpanded) {
            "Attempted to animate to partial expanded when skipPartiallyExpanded was enabled. Set" +
                " skipPartiallyExpanded to false to use this function."
        }

        // Unlike expand and hide, this path keeps the last drag velocity.
        animateTo(AndesBottomSheetStateValue.PartiallyExpanded)
    }

    override suspend fun hide() {
        draggableState.animateTo(AndesBottomSheetStateValue.Collapsed)
    }

    // Animates to the target starting from the last recorded drag velocity.
    private suspend fun animateTo(targetValue: AndesBottomSheetStateValue) {
        draggableState.animateToWithDecay(targetValue, draggableState.lastVelocity)
    }
}
