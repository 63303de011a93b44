package com.quanerex.android.andes.components.modal

import androidx.compose.runtime.compositionLocalOf

/**
 * Each local falls back to its Unspecified value when no provider is above the reader.
 * compositionLocalOf recomposes only the readers when the provided value changes.
 */
internal object ModalCompositionLocals {
    /**
     * Modal size composition local.
     */
    val LocalModalSize =
        compositionLocalOf<ModalSize> {
            ModalSize.Unspecified
        }

    /**
     * Modal color composition local.
     */
    val LocalModalColor = compositionLocalOf { AndesModalColor.Unspecified }

    /**
     * Modal content variation composition local.
     */
    val LocalModalContentVariation =
        compositionLocalOf<AndesModalContentVariation> {
            AndesModalContentVariation.Unspecified
        }
}
