/*
 * Composition local that carries the split button style, falling back to DEFAULT.
 */
package com.quanerex.android.andes.components.button.split

import androidx.compose.runtime.compositionLocalOf

internal val LocalAndesButtonSplitStyle = compositionLocalOf { AndesButtonSplitStyle.DEFAULT }
