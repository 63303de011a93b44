/*
 * When a view inside the carousel pager gains accessibility focus, this finds which pager child
 * holds it and, if that is not the current page, scrolls the pager there with animation and posts
 * an AccessibilityNotifier for the host. The event is always passed on to the default handling
 * afterwards, so apart from the scroll, focus behaviour is unchanged.
 */
package com.quanerex.android.debit_credit_cards_eng.components.carousel.view

import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import androidx.core.view.AccessibilityDelegateCompat
import com.quanerex.android.cardsengagement.floxwrapper.widgets.carousel.view.AccessibilityNotifier

/**
 * Moves the carousel to the page that contains the view receiving
 * accessibility focus.
 */
internal class CarouselAccessibilityDelegate(private val carouselView: CarouselView) :
    AccessibilityDelegateCompat() {

    override fun onRequestSendAccessibilityEvent(
        host: ViewGroup,
        child: View,
        event: AccessibilityEvent
    ): Boolean {
        if (event.eventType == AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED) {

            val binding = carouselView.binding
            var selectedItem = -1
            // Scans the children in order and stops at the first one that contains the focused
            // view; -1 means no child did.
            for (i in ZERO until binding.pager.childCount) {
                if (CarouselView.containsView(binding.pager.getChildAt(i), child)) {
                    selectedItem = i
                    break
                }
            }

            val currentItem = binding.pager.currentItem
            if (selectedItem != -1 && selectedItem != currentItem) {
                binding.pager.setCurrentItem(selectedItem, true)
                carouselView.post(AccessibilityNotifier(host, 1))
            }
        }
        return super.onRequestSendAccessibilityEvent(host, child, event);
    }

    companion object {
        private const val ZERO = 0
    }
}
