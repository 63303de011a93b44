/*
 * Scroll callback for the item page's nested scroll view. On each change it passes the scroll
 * position and the content height to the view model's title padding computation, and it clears
 * focus from an edit field on upward scrolls.
 */
package com.quanerex.android.discounts.payers.vip.view

import androidx.appcompat.widget.AppCompatEditText
import androidx.core.widget.NestedScrollView
import androidx.core.widget.e

class ItemPageScrollListener(val activity: ItemPageActivity) : e {

    override fun b(nestedScrollView: NestedScrollView, scrollY: Int, oldScrollY: Int) {
        // This step is skipped when the container or its first child is missing; the cast requires
        // the activity's view model to be an ItemPageViewModel.
        activity.binding.containerLayout?.getChildAt(0)?.let { childAt ->
            val height = childAt.measuredHeight
            (activity.viewModel as ItemPageViewModel).computeTitlePadding(scrollY, height)
        }
        // Scrolling up drops the focus of an edited field
        if (activity.currentFocus is AppCompatEditText && scrollY < oldScrollY) {
            activity.currentFocus?.clearFocus()
        }
    }
}
