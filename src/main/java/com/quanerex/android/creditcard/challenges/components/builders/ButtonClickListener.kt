/*
 * Runs an EventButtonModel's event on click. When the model asks for a spinner, it first switches
 * the button to loading and makes it unclickable.
 */
package com.quanerex.android.creditcard.challenges.components.builders

import android.view.View
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.credits.ui_components.components.models.EventButtonModel

internal class ButtonClickListener(
    private val model: EventButtonModel,
    private val button: AndesButton
) : View.OnClickListener {
    override fun onClick(view: View) {
        model.apply {
            // A null showSpinner counts as false.
            if (showSpinner == true) {
                button.isLoading = true
                button.isClickable = false
            }
            event()
        }
    }
}
