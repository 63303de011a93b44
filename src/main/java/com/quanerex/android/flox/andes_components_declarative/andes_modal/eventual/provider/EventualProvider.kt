package com.quanerex.android.flox.andes_components_declarative.andes_modal.eventual.provider

import androidx.compose.runtime.Composable
import com.quanerex.android.flox.andes_components_declarative.andes_modal.eventual.AndesModalEventualConfig

/**
 * Builds the eventual modal configuration during composition. The result must not be null.
 */
interface EventualProvider {
    @Composable
    fun provide(): AndesModalEventualConfig
}
