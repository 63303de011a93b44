/*
 * Value form of a radio button group's layout, selection and buttons.
 */
package com.quanerex.android.credit_card_overduelate_and.overduelate.components.view.radioButtonGroup.factory

import com.quanerex.android.andesui.radiobutton.align.AndesRadioButtonAlign
import com.quanerex.android.credit_card_overduelate_and.overduelate.components.view.radioButton.RadioButtonView
import com.quanerex.android.credit_card_overduelate_and.overduelate.components.view.radioButtonGroup.distribution.RadioButtonGroupDistribution

/**
 * Selected is nullable, so a group can be described without a selection, and the data class
 * equality compares all four fields, including the button list element by element.
 */
internal data class RadioButtonGroupConfiguration constructor(
    val align: AndesRadioButtonAlign,
    val distribution: RadioButtonGroupDistribution,
    val selected: Int?,
    val radioButtons: List<RadioButtonView>
)
