package com.quanerex.android.andesui.radiobuttongroup

import com.quanerex.android.andesui.radiobutton.type.AndesRadioButtonType

/** One option of a radio button group: its [label] and its [type]. */
data class RadioButtonItem @JvmOverloads constructor(
    val label: String,
    val type: AndesRadioButtonType = AndesRadioButtonType.IDLE,
)
