/*
 * Turns off ViewPager touch paging unless swipePagingEnabled is set; the three overrides forward
 * to ViewPager only when the flag is true, and otherwise report the event as unhandled.
 */
package com.quanerex.android.cash_rails.tab.presentation.container.viewpager

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 * This view pager can have swipe page changes disabled
 */
class NonSwipeableViewPager(
    context: Context,
    attrs: AttributeSet
) : ViewPager(context, attrs) {
    /**
     * Defaults to false, so swiping is off right after inflation.
     */
    var swipePagingEnabled = false

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        return if (swipePagingEnabled) super.onInterceptTouchEvent(event) else false
    }

    override fun onTouchEvent(event: MotionEvent): Boolean = if (swipePagingEnabled) super.onTouchEvent(event) else false

    override fun performClick(): Boolean {
        return if (swipePagingEnabled) super.performClick() else false
    }
}
