/*
 * Composition local holding the list row style, defaulting to AndesListRowStyle.Default.
 */
package com.quanerex.android.andes.components.listrow

import androidx.compose.runtime.compositionLocalOf

internal val LocalAndesListRowStyle = compositionLocalOf { AndesListRowStyle.Default }
