/*
 * Scrolling the item page recomputes the title padding from the scroll offset and the first
 * content child's height, and an upward scroll clears focus from an edit field.
 */
package com.quanerex.android.discounts.payers.vip.view

import androidx.appcompat.widget.AppCompatEditText
import androidx.core.widget.NestedScrollView

class ItemPageScrollListener(val activity: ItemPageActivity) : NestedScrollView.OnScrollChangeListener {

    override fun onScrollChange(
        nestedScrollView: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int
    ) {
        // This step is skipped if the container is null or has no child; the cast on the viewModel
        // throws if it is not an ItemPageViewModel.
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
