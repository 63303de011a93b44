package com.quanerex.android.andes.components.bottomsheet

import androidx.compose.runtime.compositionLocalOf

object BottomSheetLocals {

    /**
     * CompositionLocal to provide AndesBottomSheet style throughout the composition tree.
     */
    internal val LocalBottomSheetStyle = compositionLocalOf<AndesBottomSheetStyle> {
        // There is no fallback style. Reading this outside an AndesBottomSheet provider fails at
        // composition time.
        throw IllegalStateException(
            "LocalBottomSheetStyle was not provided. Make sure AndesBottomSheet is used."
        )
    }

    /**
     * CompositionLocal to provide AndesBottomSheet configuration throughout the composition tree.
     */
    val LocalBottomSheetConfig = compositionLocalOf<AndesBottomSheetStyle> {
        // Also public, but reading it without a provider throws the same way.
        throw IllegalStateException(
            "LocalBottomSheetConfig was not provided. Make sure AndesBottomSheet is used."
        )
    }
}
