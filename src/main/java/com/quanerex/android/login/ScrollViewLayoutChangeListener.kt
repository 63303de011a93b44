package com.quanerex.android.login

import android.view.View

/**
 * Layout listener of the login screen's scroll view: when the scroll view gets shorter (the
 * keyboard came up) while the text field has the focus, it scrolls so the text field stays in
 * sight.
 */
internal class ScrollViewLayoutChangeListener(
    private val controller: LoginScreenController
) : View.OnLayoutChangeListener {

    override fun onLayoutChange(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        val textfield = controller.components.textfield
        if (bottom < oldBottom && textfield.hasFocus()) {
            controller.components.scrollView.smoothScrollTo(0, textfield.top)
        }
    }
}
