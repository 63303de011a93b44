/*
 * Provides the composition local that carries an AndesBottomSheetHeaderStyle down the composable
 * tree.
 */
package com.quanerex.android.andes.components.bottomsheet.header

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf

abstract class BottomSheetHeaderLocals {
    companion object {
        /**
         * The lambda supplies the fallback style read when no provider is present.
         */
        internal val LocalBottomSheetHeaderStyle: ProvidableCompositionLocal<AndesBottomSheetHeaderStyle> =
            compositionLocalOf { AndesBottomSheetHeaderStyle(size = AndesBottomSheetHeaderSize.DEFAULT) }
    }
}
