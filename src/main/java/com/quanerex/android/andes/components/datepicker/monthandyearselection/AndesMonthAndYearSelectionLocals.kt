package com.quanerex.android.andes.components.datepicker.monthandyearselection

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf

/**
 * Provides access to current Month and year Selection style properties.
 */
object AndesMonthAndYearSelectionLocals {
    /**
     * Access a locally scoped instance of [AndesMonthAndYearSelectionStyle], which can be retrieved from either
     * an explicitly provided value via [LocalAndesMonthAndYearSelectionStyle.provides] or the default instance
     * [AndesMonthAndYearSelectionStyle.Default].
     */
    val LocalAndesMonthAndYearSelectionStyle: ProvidableCompositionLocal<AndesMonthAndYearSelectionStyle> =
        compositionLocalOf { AndesMonthAndYearSelectionStyle.Default }
}
