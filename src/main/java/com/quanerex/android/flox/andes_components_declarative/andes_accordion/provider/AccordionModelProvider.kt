/*
 * Declares a single composable method through which the accordion obtains its config while
 * composing.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_accordion.provider

import androidx.compose.runtime.Composable
import com.quanerex.android.flox.andes_components_declarative.andes_accordion.model.AndesAccordionConfig

/**
 * Supplies the accordion config from inside composition.
 */
interface AccordionModelProvider {
    @Composable
    fun provide(): AndesAccordionConfig
}
