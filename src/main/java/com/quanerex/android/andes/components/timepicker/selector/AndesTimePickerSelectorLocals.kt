/*
 * Exposes the time picker selector style as a composition local; reads outside any provider
 * receive AndesTimePickerSelectorStyle.Unspecified.
 */
package com.quanerex.android.andes.components.timepicker.selector

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf

internal object AndesTimePickerSelectorLocals {

    val LocalAndesTimePickerSelectorStyle: ProvidableCompositionLocal<AndesTimePickerSelectorStyle> =
        compositionLocalOf { AndesTimePickerSelectorStyle.Unspecified }

}
