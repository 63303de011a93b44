/*
 * Holds the raw inputs for one radio button: alignment, optional primary and secondary text,
 * status and type. RadioButtonConfigMapper turns these into a RadioButtonConfiguration.
 */
package com.quanerex.android.credit_card_overduelate_and.overduelate.components.view.radioButton.factory

import com.quanerex.android.andesui.radiobutton.align.AndesRadioButtonAlign
import com.quanerex.android.credit_card_overduelate_and.overduelate.components.view.radioButton.status.RadioButtonStatus
import com.quanerex.android.credit_card_overduelate_and.overduelate.components.view.radioButton.type.RadioButtonType

/**
 * The internal constructor limits creation to this module, while the read-only properties stay
 * public.
 */
data class RadioButtonAttrs internal constructor(
    val andesRadioButtonAlign: AndesRadioButtonAlign,
    val andesRadioButtonText: String?,
    val andesRadioButtonSecondaryText: String?,
    val radioButtonStatus: RadioButtonStatus,
    val radioButtonType: RadioButtonType
)
