package com.quanerex.android.andes.components.amountfield

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import com.quanerex.android.andes.components.utils.defaultCursorBrush

/**
 * This data class holds all the colors necessary to customize the appearance of Andes Amount Field.
 *
 * @property textfieldIdle The color of the text in Amount Field.
 * @property textfieldActive The color of the text in Amount Field when active.
 * @property textfieldEntered The color of the text in Amount Field when entered.
 * @property prefixIdle The color of the prefix image in Amount Field.
 * @property prefixActive The color of the prefix image in Amount Field when active.
 * @property prefixEntered The color of the prefix image in Amount Field when entered.
 * @property suffixIdle The color of the suffix image in Amount Field.
 * @property suffixActive The color of the suffix image in Amount Field when active.
 * @property suffixEntered The color of the suffix image in Amount Field entered.
 * @property cursorBrush The color of the cursor in Amount Field.
 * @property equivalenceColor The color of the equivalence field in Amount Field.
 */
@Suppress("LongParameterList")
data class AndesAmountFieldColor(
    val textfieldIdle: Color = Color.Unspecified,
    val textfieldActive: Color = Color.Unspecified,
    val textfieldEntered: Color = Color.Unspecified,
    val prefixIdle: Color = Color.Unspecified,
    val prefixActive: Color = Color.Unspecified,
    val prefixEntered: Color = Color.Unspecified,
    val suffixIdle: Color = Color.Unspecified,
    val suffixActive: Color = Color.Unspecified,
    val suffixEntered: Color = Color.Unspecified,
    val cursorBrush: Brush = Brush.defaultCursorBrush,
    val equivalenceColor: Color = Color.Unspecified
) {

    companion object {
        /**
         * Every color is Color.Unspecified and the cursor uses the default brush. As a data class
         * this equals any instance built without arguments, so Default.copy(prefixIdle =
         * someColor) changes one color and keeps the rest at their defaults.
         */
        val Default: AndesAmountFieldColor = AndesAmountFieldColor()
    }
}
