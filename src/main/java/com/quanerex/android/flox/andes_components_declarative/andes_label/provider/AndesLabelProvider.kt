package com.quanerex.android.flox.andes_components_declarative.andes_label.provider

import androidx.compose.runtime.Composable
import com.quanerex.android.flox.andes_components_declarative.andes_label.model.AndesLabelConfig

/**
 * Supplies a label configuration during composition, so provide must be called from inside a
 * composable scope.
 */
interface AndesLabelProvider {
    @Composable
    fun provide(): AndesLabelConfig
}
