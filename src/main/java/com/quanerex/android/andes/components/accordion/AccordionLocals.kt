/*
 * Exposes the current AccordionStyle to composables as a composition local, defaulting to a style
 * built with every constructor default.
 */
package com.quanerex.android.andes.components.accordion

import androidx.compose.runtime.compositionLocalOf

internal val accordionLocal = compositionLocalOf<AccordionStyle> { AccordionStyle() }
