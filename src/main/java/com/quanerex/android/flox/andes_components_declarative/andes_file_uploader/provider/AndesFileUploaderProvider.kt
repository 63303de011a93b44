package com.quanerex.android.flox.andes_components_declarative.andes_file_uploader.provider

import androidx.compose.runtime.Composable
import com.quanerex.android.flox.andes_components_declarative.andes_file_uploader.model.AndesFileUploaderConfig

/**
 * Supplies the file uploader config from inside composition. The result may be null, so callers
 * must handle a missing config.
 */
interface AndesFileUploaderProvider {
    @Composable
    fun provide(): AndesFileUploaderConfig?
}
