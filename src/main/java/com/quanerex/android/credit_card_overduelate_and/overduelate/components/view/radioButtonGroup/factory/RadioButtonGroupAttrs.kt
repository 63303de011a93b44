/*
 * Holds the settings for a radio button group: alignment, distribution, selected index and the
 * button views to show.
 */
package com.quanerex.android.credit_card_overduelate_and.overduelate.components.view.radioButtonGroup.factory

import com.quanerex.android.andesui.radiobutton.align.AndesRadioButtonAlign
import com.quanerex.android.credit_card_overduelate_and.overduelate.components.view.radioButton.RadioButtonView
import com.quanerex.android.credit_card_overduelate_and.overduelate.components.view.radioButtonGroup.distribution.RadioButtonGroupDistribution

/**
 * Here the selected value is a non-null Int, unlike in RadioButtonGroupConfiguration, so this type
 * cannot use null to mean nothing is selected.
 */
internal data class RadioButtonGroupAttrs constructor(
    val andesRadioButtonGroupAlign: AndesRadioButtonAlign,
    val andesRadioButtonGroupDistribution: RadioButtonGroupDistribution,
    val andesRadioButtonGroupSelected: Int,
    val andesRadioButtonGroupRadioButtons: List<RadioButtonView>
)
