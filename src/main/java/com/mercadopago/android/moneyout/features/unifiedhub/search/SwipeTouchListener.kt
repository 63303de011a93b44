/*
 * Forwards touches on the recycler to SwipeButtonsCallback's gestureDetector while a row is swiped
 * open. It closes that state when a touch lands outside the row.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.search

import android.graphics.Point
import android.graphics.Rect
import android.view.MotionEvent
import android.view.View

class SwipeTouchListener(private val swipeCallback: SwipeButtonsCallback) : View.OnTouchListener {
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        with(swipeCallback) {
            // With no swiped row the event passes untouched, and the listener always returns
            // false, so the recycler still handles every touch.
            if (swipedPosition < 0) return false
            val point = Point(event.rawX.toInt(), event.rawY.toInt())

            val swipeViewHolder = recyclerView.findViewHolderForAdapterPosition(swipedPosition)
            val swipedItem = swipeViewHolder?.itemView
            val rect = Rect()
            swipedItem?.getGlobalVisibleRect(rect)

            if (event.action == MotionEvent.ACTION_DOWN
                || event.action == MotionEvent.ACTION_UP
                || event.action == MotionEvent.ACTION_MOVE
            ) {

                // Only the vertical band is checked. If the swiped row is off screen the rect
                // stays empty, the test fails and the swiped state is reset.
                if (rect.top < point.y && rect.bottom > point.y) {
                    gestureDetector.onTouchEvent(event)
                } else {
                    swipedPosition = -1
                    view.performClick()
                }
            }
            return false
        }
    }
}
