/*
 * Holds the resolved values a radio button is drawn with, as produced by RadioButtonConfigMapper.
 */
package com.quanerex.android.credit_card_overduelate_and.overduelate.components.view.radioButton.factory

import com.quanerex.android.andesui.radiobutton.align.AndesRadioButtonAlign
import com.quanerex.android.credit_card_overduelate_and.overduelate.components.view.radioButton.status.RadioButtonStatus
import com.quanerex.android.credit_card_overduelate_and.overduelate.components.view.radioButton.type.RadioButtonType

/**
 * status may differ from the input attributes, because an ERROR type always arrives here
 * UNSELECTED.
 */
data class RadioButtonConfiguration(
    val text: String?,
    val secondaryText: String?,
    val textSize: Int,
    val align: AndesRadioButtonAlign,
    val status: RadioButtonStatus,
    val type: RadioButtonType
)
