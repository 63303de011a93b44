package com.quanerex.android.login

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View

/**
 * Touch listener of the login screen's scroll view: a touch that reaches the scroll view (outside
 * its fields) hides the keyboard and moves the focus to the scroll view, which the controller made
 * focusable in touch mode for this. The touch is not consumed, so scrolling goes on.
 */
internal class ScrollViewTouchListener(
    private val controller: LoginScreenController
) : View.OnTouchListener {

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            controller.hideKeyboard()
            controller.components.scrollView.requestFocus()
        }
        return false
    }
}
