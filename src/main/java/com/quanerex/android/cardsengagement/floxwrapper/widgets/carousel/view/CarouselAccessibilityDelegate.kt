/*
 * Moves the carousel's pager to whichever page holds the view that just gained accessibility
 * focus, so a screen reader stepping through items does not land on a page that is off screen.
 */
package com.quanerex.android.cardsengagement.floxwrapper.widgets.carousel.view

import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import androidx.core.view.AccessibilityDelegateCompat
import androidx.viewpager.widget.ViewPager
import com.quanerex.android.cardsengagement.floxwrapper.ViewIds

internal class CarouselAccessibilityDelegate(
    private val carousel: CarouselView,
    private val pager: ViewPager
) : AccessibilityDelegateCompat() {

    companion object {

        private const val DEFAULT_VALUE = 0
    }

    override fun onRequestSendAccessibilityEvent(
        host: ViewGroup,
        child: View,
        event: AccessibilityEvent
    ): Boolean {
        if (event.eventType == AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED) {
            val viewPager = carousel.findViewById<ViewPager>(ViewIds.viewPager)
            // Finds the first page child that contains the focused view; when no page does, the
            // result is -1, which skips the page switch.
            val index = (0 until viewPager.childCount).firstOrNull {
                CarouselView.containsView(viewPager.getChildAt(it), child)
            } ?: DEFAULT_VALUE.minus(1)

            val current = pager.currentItem
            if (index != -1 && index != current) {
                // Switches without animation, then posts the notifier so that it runs on a later
                // pass of the UI thread, after the page change.
                pager.setCurrentItem(index, false)
                carousel.post(AccessibilityNotifier(host, 0))
            }
        }
        return super.onRequestSendAccessibilityEvent(host, child, event)
    }
}
