package com.quanerex.android.mp_home.ui.stackcolumn.model

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Stable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlin.math.abs
import kotlin.math.max

/**
 * Holds the mutable state for a stacking column.
 *
 * [scrollY] is expressed in pixels; dividing it by `itemContainerPx` gives
 * the position in item slots.
 *
 * @param sourceList       The externally-owned mutable list that drives the column.
 * @param properties       Geometry configuration of the column.
 * @param itemContainerPx  Height of one item slot in pixels.
 * @param stackingOffsetPx Cascade offset between stacked cards, in pixels.
 * @param scrollY          Animatable scroll position in pixels.
 */
@Stable
internal class StackColumnState(
    private val sourceList: MutableList<Any>,
    val properties: StackingProperties,
    val itemContainerPx: Float,
    val stackingOffsetPx: Float,
    val scrollY: Animatable<Float, AnimationVector1D> = Animatable(0f),
) {
    /**
     * Copied once from sourceList into snapshot state so Compose tracks reads; removeItem then
     * removes from both lists at the same index to keep them aligned.
     */
    private val _items: SnapshotStateList<Any> = mutableStateListOf<Any>().also { list ->
        list.addAll(sourceList)
    }
    internal val items: SnapshotStateList<Any> get() = _items

    /** Maximum scroll value in pixels: one slot plus one cascade offset per item after the first. */
    val cachedMaxScroll: Float by derivedStateOf {
        // With an empty list lastIndex is -1, and max turns the negative result into 0. With 3
        // items, 100px slots and a 10px offset, the result is 2*100 + 2*10 = 220.
        val lastIndex = _items.size - 1
        max(
            0f,
            lastIndex * itemContainerPx +
                lastIndex * stackingOffsetPx,
        )
    }

    suspend fun scrollToItem(index: Int) {
        if (_items.isEmpty()) return
        val targetPx = index * itemContainerPx
        // Skips an animation when the target is within 1px.
        if (abs(targetPx - scrollY.value) < 1f) return
        scrollY.animateTo(
            targetValue = targetPx,
            animationSpec = tween(durationMillis = 500),
        )
    }

    /**
     * Returns the scale factor for [index].
     *
     * Cards more than one slot ahead of the scroll position keep full scale;
     * the others shrink by 5% per slot, down to half size.
     *
     * @param index Zero-based position of the card in [items].
     */
    fun getItemScale(index: Int): Float {
        if (_items.isEmpty() || itemContainerPx == 0f) return 1f
        // t is how far the scroll is past this card, in slots. With scrollY 300, 100px slots and
        // index 1, t = 2 and the scale is 0.9. With t = -0.5 the scale is 1.025.
        val t = scrollY.value / itemContainerPx - index
        return if (t < -1f) 1f else (1f - t * 0.05f).coerceAtLeast(0.5f)
    }

    /**
     * Returns the vertical translation in pixels for [index].
     *
     * Each card carries a cascade offset of `stackingOffsetPx * index` until the
     * scroll position reaches it, which then shrinks linearly to zero over
     * [CASCADE_TRANSITION_THRESHOLD] slots.
     *
     * @param index Zero-based position of the card in [items].
     */
    fun getItemTranslation(index: Int): Float {
        // Card 0 never moves, because its cascade and its scroll clamp are both zero.
        if (index == 0 || _items.isEmpty()) return 0f

        val currentScrollY = scrollY.value
        val scrollFraction = if (itemContainerPx != 0f) currentScrollY / itemContainerPx else 0f
        val shiftedScrollPosition = scrollFraction - index

        val cascadeOffset = when {
            shiftedScrollPosition <= 0f -> stackingOffsetPx * index
            shiftedScrollPosition <= CASCADE_TRANSITION_THRESHOLD ->
                stackingOffsetPx * index * (1f - shiftedScrollPosition / CASCADE_TRANSITION_THRESHOLD)
            else -> 0f
        }

        // With index 2, 100px slots, a 10px offset and scrollY 300: the cascade is 10, so the
        // result is 200 + 10 - 200 = 10.
        return index * itemContainerPx + cascadeOffset -
            currentScrollY.coerceIn(
                minimumValue = 0f,
                maximumValue = itemContainerPx * index,
            )
    }

    /**
     * Removes the item at [index] and adjusts [scrollY] so the visible scroll
     * position stays coherent:
     *
     * - **Item before cursor** → scroll becomes `currentSlot - 1`.
     * - **Item at or after cursor** → cursor clamped to `lastIndex`.
     * - List becomes empty → scroll snapped to 0.
     *
     * @param index The index of the item to remove (no-op when past the end).
     */
    suspend fun removeItem(index: Int) {
        if (index >= _items.size) return

        // Read before removal, while the slot still refers to the old indices.
        val slotPosition = scrollY.value / itemContainerPx

        _items.removeAt(index)
        sourceList.removeAt(index)

        val removingSlot = index.toFloat()

        val cursorSlot = when {
            removingSlot < slotPosition -> {
                (slotPosition - 1f).coerceAtLeast(0f)
            }
            // This branch is taken only when the cursor sits exactly on the removed last item.
            removingSlot == slotPosition && index >= _items.size -> {
                (_items.size - 1).toFloat().coerceAtLeast(0f)
            }
            else -> {
                slotPosition.coerceAtMost((_items.size - 1).toFloat().coerceAtLeast(0f))
            }
        }

        // cachedMaxScroll already reflects the new size.
        scrollY.snapTo((cursorSlot * itemContainerPx).coerceIn(0f, cachedMaxScroll))
    }

    /**
     * Clamps [targetPx] to the valid scroll range and snaps [scrollY] to it if
     * the delta exceeds [SCROLL_STARTING_VALUE].
     */
    suspend fun snapScrollTo(targetPx: Float) {
        val clamped = targetPx.coerceIn(0f, cachedMaxScroll)
        // Skips snapTo for deltas of 0.1px or less.
        if (abs(scrollY.value - clamped) > SCROLL_STARTING_VALUE) {
            scrollY.snapTo(clamped)
        }
    }

    companion object {
        /** Number of slots over which a card's cascade offset shrinks to zero. */
        private const val CASCADE_TRANSITION_THRESHOLD = 2f

        /** Minimum pixel delta before issuing a [Animatable.snapTo] call. */
        private const val SCROLL_STARTING_VALUE = 0.1f
    }
}
