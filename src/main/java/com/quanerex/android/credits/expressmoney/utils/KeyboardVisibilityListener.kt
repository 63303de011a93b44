/*
 * Reports when the soft keyboard opens or closes by checking, on every layout pass of the view
 * tree, how much shorter the visible window frame is than the root view. A gap of at least 148 dp,
 * converted to pixels for the display, counts as open, and the activity hears only about changes.
 */
package com.quanerex.android.credits.expressmoney.utils

import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import android.view.ViewTreeObserver
import com.quanerex.android.credits.expressmoney.views.AmountInputStepActivity

object KeyboardVisibilityListener {

    fun setKeyboardVisibilityListener(onKeyboardVisibilityListener: AmountInputStepActivity, parentView: View) {
        parentView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            // Starts false, so a first layout with the keyboard closed sends no callback.
            private var alreadyOpen = false
            private val estimatedKeyboardDP = 148
            private val rect = Rect()

            override fun onGlobalLayout() {
                val estimatedKeyboardHeight = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    estimatedKeyboardDP.toFloat(),
                    parentView.resources.displayMetrics
                ).toInt()

                parentView.getWindowVisibleDisplayFrame(rect)

                // Example: a 2000 px root and a 1200 px visible frame give 800, which counts as
                // open on a 3x display, where the threshold is 444 px.
                val heightDiff = parentView.rootView.height - (rect.bottom - rect.top)
                val isShown = heightDiff >= estimatedKeyboardHeight
                if (isShown == alreadyOpen) {
                    return
                }

                alreadyOpen = isShown
                onKeyboardVisibilityListener.onVisibilityChanged(isShown)
            }
        })
    }
}
