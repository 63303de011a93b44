package com.quanerex.android.flox.andes_components_declarative.andes_radio_button.utils

import com.quanerex.android.andesui.radiobutton.align.AndesRadioButtonAlign
import com.quanerex.android.flox.andes_components_declarative.andes_radio_button.utils.AndesRadioButtonDataKeys.LabelPosition

/**
 * Null, empty or unknown input falls back to LEFT. Matching ignores case, so "right" maps to
 * RIGHT.
 */
internal fun String?.toLabelPositionEnum(): AndesRadioButtonAlign {
    val string = this?.uppercase()

    return when (string) {
        LabelPosition.LEFT.toString() -> AndesRadioButtonAlign.LEFT
        LabelPosition.RIGHT.toString() -> AndesRadioButtonAlign.RIGHT
        else -> AndesRadioButtonAlign.LEFT
    }
}
