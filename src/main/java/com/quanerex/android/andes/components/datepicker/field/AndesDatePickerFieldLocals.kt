/*
 * Shares one date picker field size configuration with the composables nested below its provider.
 */
package com.quanerex.android.andes.components.datepicker.field

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf

/**
 * Without a provider, readers get AndesDatePickerFieldSize.Default, whose dimensions are mostly
 * unspecified.
 */
val LocalDatePickerFieldSize: ProvidableCompositionLocal<AndesDatePickerFieldSize> =
    compositionLocalOf { AndesDatePickerFieldSize.Default }
