package com.quanerex.android.andes.components.fixedFooter

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf

/**
 * CompositionLocal for the fixed footer style.
 *
 * Allows providing a custom style to descendant composables.
 */
val LocalFixedFooterStyle: ProvidableCompositionLocal<AndesFixedFooterStyle> =
    compositionLocalOf { AndesFixedFooterStyle.DEFAULT }
