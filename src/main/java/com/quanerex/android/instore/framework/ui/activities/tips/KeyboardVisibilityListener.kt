/*
 * Infers whether the soft keyboard is open from how much of the root view lies below the visible
 * window frame, re-checked on every global layout. On opening it scrolls the nested scroll view to
 * its end; on closing it clears the text field's focus and passes the typed amount to the
 * fragment, or only resets a pending tip selection. The otherAmountFocused flag keeps each
 * transition from running twice.
 */
package com.quanerex.android.instore.framework.ui.activities.tips

import android.graphics.Rect
import android.view.ViewTreeObserver
import androidx.core.view.children

internal class KeyboardVisibilityListener(
  private val fragment: TipSelectionFragment,
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        val rect = Rect()
        fragment.contentConstraintLayout?.getWindowVisibleDisplayFrame(rect)
        // Nothing runs while contentConstraintLayout is null. On a 2000 px root, a hidden strip
        // over 300 px counts as the keyboard.
        fragment.contentConstraintLayout?.rootView?.height?.let { screenHeight ->
            val keypadHeight = screenHeight - rect.bottom
            // Check if height difference exceeds 15% of the screen.
            if (keypadHeight > screenHeight * 0.15) {
                // If it's not already shown, scroll down to the bottom of nested scroll view.
                if (!fragment.otherAmountFocused) {
                    fragment.otherAmountFocused = true
                    fragment.nestedScrollView.apply {
                        // For example, a last child bottom of 1200, height 800 and scrollY 300
                        // give a 100 px scroll; zero or less means the end is already visible.
                        children.lastOrNull()?.let { view ->
                            val newOffset = (view.bottom + paddingBottom) - (height + scrollY)
                            if (newOffset > 0) {
                                smoothScrollBy(0, newOffset)
                            }
                        }
                    }
                }
            } else {
                // If the keyboard was already shown, then remove focus.
                if (fragment.otherAmountFocused) {
                    fragment.otherAmountFocused = false
                    fragment.andesTextField.clearFocus()
                    fragment.andesTextField.text.toString().also { otherAmount ->
                        if (!fragment.tipSelectionPending) {
                            fragment.onOtherAmountChanged(otherAmount)
                        } else {
                            fragment.tipSelectionPending = false
                        }
                    }
                }
            }
        }
    }
}
