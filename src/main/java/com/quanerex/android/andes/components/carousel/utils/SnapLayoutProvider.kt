package com.quanerex.android.andes.components.carousel.utils

import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.animation.core.calculateTargetValue
import androidx.compose.foundation.gestures.snapping.SnapLayoutInfoProvider
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.PagerSnapDistance
import androidx.compose.ui.unit.Density
import kotlin.math.abs
import kotlin.math.absoluteValue
import kotlin.math.ceil
import kotlin.math.floor
import kotlin.math.sign

class SnapLayoutProvider(
    private val lazyListState: LazyListState,
    private val decayAnimationSpec: DecayAnimationSpec<Float>,
    private val lastIndex: Int,
    private val pagerSnapDistance: PagerSnapDistance,
    private val snapPosition: AlignmentStrategy,
    private val density: Density
) : SnapLayoutInfoProvider {
    override fun calculateApproachOffset(velocity: Float, decayOffset: Float): Float {
        // This is the count of visible items, and it is the unit the decay offset is scaled by
        // below.
        val layoutSize = lazyListState.layoutInfo.visibleItemsInfo.size
        var currentPage = lazyListState.firstVisibleItemIndex
        // For negative velocity the reference page is the item after the first visible one.
        if (velocity < 0) {
            currentPage++
        }
        val visibleItemOffset = lazyListState.layoutInfo.visibleItemsInfo.firstOrNull {
            it.index == currentPage
        }?.offset ?: 0
        // Example: page 2, count 3 and decay 5 give (6 + 5) / 3 ≈ 3.67.
        val pageWithNextValue =
            ((currentPage * layoutSize + decayOffset) / layoutSize)

        // Rounds toward the fling: ceil for positive velocity, floor for zero or negative, so 3.67
        // becomes 4 or 3.
        val nextCandidatePage = if (velocity > 0f) ceil(pageWithNextValue) else floor(pageWithNextValue)
        val nextCandidatePageInt = nextCandidatePage.toInt()

        val destinationPage = nextCandidatePageInt.coerceIn(0, lastIndex)

        val targetPage = pagerSnapDistance.calculateTargetPage(
            currentPage,
            destinationPage,
            velocity,
            lazyListState.layoutInfo.visibleItemsInfo.size,
            0
        ).coerceIn(0, lastIndex)

        // Compute offset from current item to the target item.
        val approachOffsetToTargetItem = ((currentPage - targetPage) * layoutSize).absoluteValue
        // The reference item's existing offset is subtracted, floored at 0.
        val approachOffset = (approachOffsetToTargetItem - visibleItemOffset.absoluteValue).coerceAtLeast(0)

        // A nonzero offset takes the velocity's sign. Zero stays 0.
        return (approachOffset
            .takeIf {
                it != 0
            }
            ?.let {
                velocity.sign * it
            } ?: approachOffset).toFloat()
    }

    /**
     * Returns the signed distance to the chosen snap point, or 0 when no bound was found.
     */
    override fun calculateSnapOffset(velocity: Float): Float {
        var lowerBoundOffset = Float.NEGATIVE_INFINITY
        var upperBoundOffset = Float.POSITIVE_INFINITY

        for (item in lazyListState.layoutInfo.visibleItemsInfo) {
            // Distance from the item to the position it should snap to.
            val offset = (item.offset - snapPosition.align(
                lazyListState.layoutInfo.viewportSize.width,
                item.size,
                lazyListState.layoutInfo.beforeContentPadding,
                lazyListState.layoutInfo.afterContentPadding
            )).toFloat()

            // Find item that is closest to the snap position, at or before it.
            if (offset <= 0 && offset > lowerBoundOffset) {
                // An item exactly at the snap point (offset 0) sets both bounds.
                lowerBoundOffset = offset
            }

            // Find item that is closest to the snap position, at or after it.
            if (offset >= 0 && offset < upperBoundOffset) {
                upperBoundOffset = offset
            }
        }

        // Check direction.
        val lessThanThreshold = abs(velocity) < with(density) { snapThreshold.toPx() }
        val finalDestination = when {
            // Below the threshold, direction is ignored and the nearer bound wins. Ties go to the
            // upper bound.
            lessThanThreshold -> {

                // Destination is the closer of both bounds.
                if (abs(upperBoundOffset) <= abs(lowerBoundOffset)) {
                    upperBoundOffset
                } else {
                    lowerBoundOffset
                }
            }
            // This is reached only by fast flings, so the else branch means fast negative
            // velocity.
            velocity > 0 -> {
                // Snap to the item after the snap position.
                upperBoundOffset
            }
            else -> {
                // Snap to the item before the snap position.
                lowerBoundOffset
            }
        }

        // A bound stays infinite when no item lies on that side of the snap point, not only when
        // the list is empty.
        if (finalDestination == Float.POSITIVE_INFINITY || finalDestination == Float.NEGATIVE_INFINITY) {
            // Handle the case where we found no items.
            return 0f
        }

        return finalDestination
    }
}
