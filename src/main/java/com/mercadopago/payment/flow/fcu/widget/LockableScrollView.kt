/*
 * A NestedScrollView whose scrolling is switched by scrollable, which starts false, so the view
 * stays locked until something sets it true.
 */
package com.mercadopago.payment.flow.fcu.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.widget.NestedScrollView

class LockableScrollView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : NestedScrollView(context, attrs, defStyleAttr) {

  override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
    // While locked, super is never called, so the scroll view neither intercepts touches from its
    // children nor consumes them itself.
    return scrollable && super.onInterceptTouchEvent(event)
  }

  override fun onTouchEvent(ev: MotionEvent): Boolean {
    return scrollable && super.onTouchEvent(ev)
  }

  // Touch events are ignored while scrolling is locked.
  internal var scrollable = false
}
