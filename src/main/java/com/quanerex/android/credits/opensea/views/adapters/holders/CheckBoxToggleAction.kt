/*
 * Flips the button view's buttonEnabled flag each time it is invoked, reading its current value
 * first.
 */
package com.quanerex.android.credits.opensea.views.adapters.holders

import com.quanerex.android.credits.ui_components.components.views.ButtonView

class CheckBoxToggleAction(private val button: ButtonView) : () -> Unit {
    override fun invoke() {
        button.buttonEnabled = !button.buttonEnabled
    }
}
