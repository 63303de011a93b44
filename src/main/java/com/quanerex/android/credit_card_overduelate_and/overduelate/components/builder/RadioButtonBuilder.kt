/*
 * Collects radio-button settings in mutable properties and copies them onto a RadioButtonView in
 * applyTo. Status and type can be assigned as enums or parsed from strings. applyTo reads the
 * values at call time, so later changes do not reach the view.
 */
package com.quanerex.android.credit_card_overduelate_and.overduelate.components.builder

import com.quanerex.android.andesui.radiobutton.align.AndesRadioButtonAlign
import com.quanerex.android.credit_card_overduelate_and.overduelate.components.view.radioButton.RadioButtonView
import com.quanerex.android.credit_card_overduelate_and.overduelate.components.view.radioButton.status.RadioButtonStatus
import com.quanerex.android.credit_card_overduelate_and.overduelate.components.view.radioButton.type.RadioButtonType

class RadioButtonBuilder {
    var text: String? = null
    var detail: String? = null
    var status: RadioButtonStatus? = RadioButtonStatus.UNSELECTED
    var alignment: AndesRadioButtonAlign? = AndesRadioButtonAlign.LEFT
    var type: RadioButtonType? = RadioButtonType.IDLE
    var event: (() -> Unit)? = null

    fun applyTo(view: RadioButtonView) {
        // Only text is required. A null text throws IllegalStateException before the view is
        // touched, while null optional fields below are simply skipped.
        val buttonText = text ?: throw IllegalStateException("Text is needed for RadioButtonView.")

        view.setText(buttonText)
        detail?.let { view.setDetail(it) }
        alignment?.let { view.setAlignment(it) }
        event?.let { view.setEvent(it) }
        status?.let { view.setStatus(it) }
        type?.let { view.setType(it) }
    }

    fun setStatus(status: String?) {
        // The string is uppercased before lookup, so "unselected" gives UNSELECTED. Null clears
        // the status so applyTo skips it, and an unknown name makes valueOf throw
        // IllegalArgumentException.
        this.status = status?.let { RadioButtonStatus.valueOf(it.uppercase()) }
    }

    fun setType(type: String?) {
        // Parsed the same way as setStatus, so "idle" gives IDLE.
        this.type = type?.let { RadioButtonType.valueOf(it.uppercase()) }
    }
}
