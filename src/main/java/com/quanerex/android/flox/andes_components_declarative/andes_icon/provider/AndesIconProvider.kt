package com.quanerex.android.flox.andes_components_declarative.andes_icon.provider

import androidx.compose.runtime.Composable
import com.quanerex.android.flox.andes_components_declarative.andes_icon.model.AndesIconConfig

/**
 * Supplies an icon configuration during composition, so provide must be called from inside a
 * composable scope.
 */
interface AndesIconProvider {
    @Composable
    fun provide(): AndesIconConfig
}
