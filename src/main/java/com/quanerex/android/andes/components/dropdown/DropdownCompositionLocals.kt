/*
 * Provides a composition local for an optional DropdownStyle, null unless a provider supplies one.
 */
package com.quanerex.android.andes.components.dropdown

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf

public val LocalDropdownStyle: ProvidableCompositionLocal<DropdownStyle?> = compositionLocalOf { null }
