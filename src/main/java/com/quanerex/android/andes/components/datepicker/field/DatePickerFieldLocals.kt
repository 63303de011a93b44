/*
 * Exposes a composition local whose fallback is an all-default AndesDatePickerFieldMultipleStyle.
 */
package com.quanerex.android.andes.components.datepicker.field

import androidx.compose.runtime.compositionLocalOf

object DatePickerFieldLocals {
    val DatePickerFieldLocal = compositionLocalOf<AndesDatePickerFieldMultipleStyle> { AndesDatePickerFieldMultipleStyle() }
}
