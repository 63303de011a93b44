/*
 * Adjusts the horizontal padding of the section's flagged view as the list scrolls. It reads the
 * section's layout manager and end check, and keeps the last start and end flags on the section to
 * decide whether to apply padding again.
 */
package com.quanerex.android.loyalty_ui_components.components.flyingCards

import androidx.recyclerview.widget.RecyclerView

/**
 * Listener to handle horizontal scroll events and update padding dinamically.
 */
class FlyingCardsScrollListener(
    private val section: BaseFlyingCardsSection
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val itemCount = recyclerView.adapter?.itemCount ?: 0
        val layoutManager = section.layoutManager
        // Start holds when f1 returns 0, or when i1 is 0, k1 is 1 and the scroll moves backward
        // (dx < 0).
        val isAtStart = layoutManager.f1() == 0 ||
                (layoutManager.i1() == 0 && layoutManager.k1() == 1 && dx < 0)
        val isAtEnd = section.isAtEnd(dx)

        // Padding is applied only when both flags differ from the stored ones.
        if (isAtStart != section.lastAtStart && isAtEnd != section.lastAtEnd) {
            // Every branch currently yields paddingStartEnd for both sides.
            val (startPadding, endPadding) = when {
                itemCount <= 1 -> section.paddingStartEnd to section.paddingStartEnd
                isAtStart -> section.paddingStartEnd to section.paddingStartEnd
                isAtEnd -> section.paddingStartEnd to section.paddingStartEnd
                else -> section.paddingStartEnd to section.paddingStartEnd
            }
            section.binding.apply {
                flagged.setPadding(startPadding, flagged.paddingTop, endPadding, flagged.paddingBottom)
            }
            // The flags are saved so the next scroll event compares against this state.
            section.lastAtStart = isAtStart
            section.lastAtEnd = isAtEnd
        }
    }
}
