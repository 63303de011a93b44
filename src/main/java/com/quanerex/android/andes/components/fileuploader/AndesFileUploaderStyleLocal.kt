package com.quanerex.android.andes.components.fileuploader

import androidx.compose.runtime.compositionLocalOf

/**
 * Provides the file uploader style to the composition.
 */
internal val LocalAndesFileUploaderStyle = compositionLocalOf {
    // Fallback when no style is provided; this factory is not composable, so default() cannot be
    // called here.
    AndesFileUploaderStyle()
}
