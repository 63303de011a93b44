package com.quanerex.android.flox.andes_components_declarative.andes_expandable_section.provider

import androidx.compose.runtime.Composable
import com.quanerex.android.flox.andes_components_declarative.andes_expandable_section.model.ExpandableSectionConfig

/**
 * Must be called from composition. It returns a config that is declared non-null.
 */
interface AndesExpandableSectionProvider {
    @Composable
    fun provide(): ExpandableSectionConfig
}
