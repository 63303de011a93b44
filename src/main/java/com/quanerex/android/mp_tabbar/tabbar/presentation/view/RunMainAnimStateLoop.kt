/*
 * Cycles endlessly through a list of tab items, cross-fading between two image slots whose
 * outgoing and incoming roles alternate. It first fills both slots and the label from the current
 * and next item and snaps the animatables to their start values. Each pass then waits
 * animDuration, loads the next item into the incoming slot and runs the slot animation to
 * completion. After that it advances the index, swaps the slot roles and resets the icon
 * animatables. It never returns and ends only by cancellation.
 */
package com.quanerex.android.mp_tabbar.tabbar.presentation.view

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.quanerex.android.mp_tabbar.tabbar.domain.model.TabItem
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay

private suspend fun runMainAnimStateLoop(
    allAnimStates: List<TabItem>,
    outgoingAlpha: Animatable<Float, AnimationVector1D>,
    outgoingRotation: Animatable<Float, AnimationVector1D>,
    outgoingScale: Animatable<Float, AnimationVector1D>,
    incomingAlpha: Animatable<Float, AnimationVector1D>,
    incomingRotation: Animatable<Float, AnimationVector1D>,
    incomingScale: Animatable<Float, AnimationVector1D>,
    labelAlpha: Animatable<Float, AnimationVector1D>,
    labelScale: Animatable<Float, AnimationVector1D>,
    animDuration: Long,
    currentStateIndex: MutableIntState,
    slot1IsOutgoing: MutableState<Boolean>,
    slot1Source: MutableState<ImageSource?>,
    slot2Source: MutableState<ImageSource?>,
    currentLabel: MutableState<String?>
) {
    // allAnimStates must be non-empty, because currentItem() indexes it before any wrap.
    fun currentItem() = allAnimStates[currentStateIndex.intValue]
    // The index wraps: with size 3 and index 2 the next item is index 0, and a single item is its
    // own next.
    fun nextItem() = allAnimStates[(currentStateIndex.intValue + 1) % allAnimStates.size]

    val initialOutgoing = currentItem()
    val initialIncoming = nextItem()

    // The slot flag comes in as state, so a restarted loop puts the current item back into
    // whichever slot was last outgoing.
    if (slot1IsOutgoing.value) {
        slot1Source.value = initialOutgoing.imageSource
        slot2Source.value = initialIncoming.imageSource
    } else {
        slot2Source.value = initialOutgoing.imageSource
        slot1Source.value = initialIncoming.imageSource
    }
    currentLabel.value = initialOutgoing.label

    // At rest the outgoing icon is opaque, upright and full size, while the incoming icon is
    // invisible, turned -45 degrees and at half size.
    outgoingAlpha.snapTo(1f)
    outgoingRotation.snapTo(0f)
    outgoingScale.snapTo(1f)
    incomingAlpha.snapTo(0f)
    incomingRotation.snapTo(-45f)
    incomingScale.snapTo(0.5f)
    labelAlpha.snapTo(1f)
    labelScale.snapTo(1f)

    while (true) {
        delay(animDuration)

        val nextIndex = (currentStateIndex.intValue + 1) % allAnimStates.size
        val nextStateItem = allAnimStates[nextIndex]

        // Prepare swap source for the incoming state
        if (slot1IsOutgoing.value) {
            // Only the incoming slot is rewritten, so the outgoing slot keeps showing the current
            // item while it animates out.
            slot2Source.value = nextStateItem.imageSource
        } else {
            slot1Source.value = nextStateItem.imageSource
        }

        // coroutineScope returns only when its block and any child coroutines started in it have
        // finished, so the commit below waits for the animation.
        coroutineScope {
            launchSlotAnimationCoroutine(
                outgoingRotation,
                outgoingAlpha,
                outgoingScale,
                incomingRotation,
                incomingAlpha,
                incomingScale,
                nextStateItem,
                currentLabel,
                labelAlpha,
                labelScale
            )
        }

        // After animation completes, commit state flip and reset alpha/rotation/scale
        currentStateIndex.intValue = nextIndex
        // After the flip, the slot that just animated in becomes outgoing. The resets below show
        // it opaque and upright and hide the other slot again before it is given the next item.
        slot1IsOutgoing.value = !slot1IsOutgoing.value
        outgoingAlpha.snapTo(1f)
        outgoingRotation.snapTo(0f)
        outgoingScale.snapTo(1f)
        incomingAlpha.snapTo(0f)
        incomingRotation.snapTo(-45f)
        incomingScale.snapTo(0.5f)
    }
}
