/*
 * A NestedScrollView whose scrolling can be switched off by one flag, which is checked when
 * intercepting touches and on touch-down.
 */
package com.quanerex.android.addresses.core.presentation.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.widget.NestedScrollView

class AddressesScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : NestedScrollView(context, attrs, defStyle) {

    var enableScrolling = true

    /**
     * Returning false lets children receive the whole gesture instead of the scroll view taking it
     * as a drag.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent) = enableScrolling && super.onInterceptTouchEvent(ev)

    /**
     * Only ACTION_DOWN is gated; later events still reach super, so a gesture already underway
     * finishes.
     */
    override fun onTouchEvent(event: MotionEvent) = if (event.action == MotionEvent.ACTION_DOWN) {
        enableScrolling && super.onTouchEvent(event)
    } else {
        super.onTouchEvent(event)
    }
}
