package com.quanerex.android.andes.components.bottomsheet.modal

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.unit.Density
import com.quanerex.android.andes.components.bottomsheet.base.AnchoredDraggableState
import com.quanerex.android.andes.components.bottomsheet.base.BottomSheetAnchorCalculator
import com.quanerex.android.andes.components.bottomsheet.base.BottomSheetDefaults
import com.quanerex.android.andes.components.bottomsheet.base.BottomSheetDraggable
import com.quanerex.android.andes.components.bottomsheet.state.AndesBottomSheetStateValue

/**
 * Holds the modal sheet's draggable state. skipPartiallyExpanded is fixed at construction, and
 * both init and partialExpand enforce it.
 */
@Suppress( "EmptyClassBlock" )
class BottomSheetModalConfig(
    val skipPartiallyExpanded: Boolean,
    initialValue: AndesBottomSheetStateValue = AndesBottomSheetStateValue.Collapsed,
    confirmValueChange: (AndesBottomSheetStateValue) -> Boolean = { true },
    val density: Density
) : BottomSheetState {

    init {
        if (skipPartiallyExpanded) {
            // Starting in a state that is skipped fails here with IllegalArgumentException, before
            // any draggable state exists.
            require(initialValue != AndesBottomSheetStateValue.PartiallyExpanded) {
                "The initial value must not be set to PartiallyExpanded if" +
                    " skipPartiallyExpanded is set to true."
            }
        }
    }

    // Any state other than Collapsed counts as visible, PartiallyExpanded included.
    override val isVisible: Boolean
        get() = draggableState.currentValue != AndesBottomSheetStateValue.Collapsed

    override val isAnimating: Boolean
        get() = visibleState.value

    private val visibleState: MutableState<Boolean> = mutableStateOf(false)

    // The thresholds are lambdas, so they are converted to pixels with this instance's density
    // each time they are read.
    internal val draggableState = AnchoredDraggableState(
        initialValue = initialValue,
        positionalThreshold = { with(density) { BottomSheetPositionalThreshold.toPx() } },
        velocityThreshold = {
            with(density) { BottomSheetVelocityThreshold.toPx() }
        },
        animationSpec = BottomSheetDefaults.animationSpec,
        confirmValueChange = confirmValueChange
    )

    override suspend fun expand() {
        BottomSheetDraggable.settle(
            draggable = draggableState,
            targetValue = AndesBottomSheetStateValue.Expanded
        )
    }

    override suspend fun partialExpand() {
        // Throws IllegalStateException before any animation starts.
        check(!skipPartiallyExpanded) {
            "Attempted to animate to partial expanded when skipPartiallyExpanded was enabled." +
                    " Set skipPartiallyExpanded to false to use this function."
        }
        animateTo(AndesBottomSheetStateValue.PartiallyExpanded)
    }

    override suspend fun hide() {
        // Cleared before settling, so isAnimating already reads false while the sheet is still
        // moving down.
        visibleState.value = false
        BottomSheetDraggable.settle(
            draggable = draggableState,
            targetValue = AndesBottomSheetStateValue.Collapsed
        )
    }

    override val currentValue: AndesBottomSheetStateValue
        get() {
            return draggableState.currentValue
        }

    override fun hasPartiallyExpandedState(): Boolean {
        return (draggableState.anchorPoint() as BottomSheetAnchorCalculator<AndesBottomSheetStateValue>)
            .states.containsKey(AndesBottomSheetStateValue.PartiallyExpanded)
    }

    companion object {}

    private suspend fun animateTo(
        target: AndesBottomSheetStateValue,
    ) {
        val velocity = draggableState.offset

        BottomSheetDraggable.animateTo(
            draggable = draggableState,
            target = target,
            velocity = velocity
        )
    }

    // Clears visibleState first, as hide does, but moves through animateTo instead of settle.
    internal suspend fun collapse() {
        visibleState.value = false

        animateTo(AndesBottomSheetStateValue.Collapsed)
    }
}
