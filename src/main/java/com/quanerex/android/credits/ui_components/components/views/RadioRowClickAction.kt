/*
 * This function object is invoked with a radio row's button and forwards the row model's event and
 * that button to the owner's selectRadioButton, which handles the selection.
 */
package com.quanerex.android.credits.ui_components.components.views

import com.quanerex.android.andesui.radiobutton.AndesRadioButton
import com.quanerex.android.credits.ui_components.components.models.RadioRowModel

class RadioRowClickAction(
    val owner: RadioListView,
    val model: RadioRowModel,
    val index : Int
) : (AndesRadioButton) -> Unit {

    override fun invoke(radioButtonView: AndesRadioButton) {
        // Both branches make the same call, so the behaviour is identical whether or not index
        // equals DEFAULT_INDEX.
        when (index) {
            DEFAULT_INDEX -> {
                owner.selectRadioButton(model.event, radioButtonView)
            }
            else -> owner.selectRadioButton(model.event, radioButtonView)
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
