/*
 * Composition locals that carry the split searchbox color and style down the UI tree, defaulting
 * to DEFAULT.
 */
package com.quanerex.android.andes.components.searchbox

import androidx.compose.runtime.compositionLocalOf

internal object SearchboxSplitLocals {
    internal val localSplitColor = compositionLocalOf { AndesSearchboxSplitColor.DEFAULT }
    internal val localSplitStyle = compositionLocalOf { SearchboxSplitStyle.DEFAULT }
}
