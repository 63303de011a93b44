package com.quanerex.android.andes.components.modal

import androidx.compose.runtime.compositionLocalOf

/**
 * Each local holds the style of one modal kind (eventual, confirmation, custom content) and falls
 * back to null (no style) when no provider is above the reader.
 * compositionLocalOf recomposes only the readers when the provided value changes.
 */
internal object ModalCompositionLocals {
    /**
     * Modal size composition local.
     */
    val LocalModalSize =
        compositionLocalOf<AndesModalStyle?> { null }

    /**
     * Modal color composition local.
     */
    val LocalModalColor = compositionLocalOf<AndesModalStyle?> { null }

    /**
     * Modal content variation composition local.
     */
    val LocalModalContentVariation =
        compositionLocalOf<AndesModalStyle?> { null }
}
