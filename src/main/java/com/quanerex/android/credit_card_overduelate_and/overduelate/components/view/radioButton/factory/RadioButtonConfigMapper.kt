/*
 * Converts RadioButtonAttrs into the RadioButtonConfiguration a radio button is drawn with. It
 * copies the texts and alignment, fixes the text size, and forces the status to UNSELECTED when
 * the type is ERROR.
 */
package com.quanerex.android.credit_card_overduelate_and.overduelate.components.view.radioButton.factory

import com.quanerex.android.credit_card_overduelate_and.overduelate.components.view.radioButton.status.RadioButtonStatus
import com.quanerex.android.credit_card_overduelate_and.overduelate.components.view.radioButton.type.RadioButtonType

internal object RadioButtonConfigMapper {

    fun toConfiguration(andesRadioButtonAttrs: RadioButtonAttrs): RadioButtonConfiguration {
        val type = andesRadioButtonAttrs.radioButtonType
        // An error radio button is always shown unselected
        val status = if (type == RadioButtonType.ERROR) RadioButtonStatus.UNSELECTED else andesRadioButtonAttrs.radioButtonStatus
        return RadioButtonConfiguration(
            andesRadioButtonAttrs.andesRadioButtonText,
            andesRadioButtonAttrs.andesRadioButtonSecondaryText,
            16,
            andesRadioButtonAttrs.andesRadioButtonAlign,
            status,
            type
        )
    }
}
