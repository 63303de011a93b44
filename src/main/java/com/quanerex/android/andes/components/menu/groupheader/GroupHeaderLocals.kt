/*
 * Shares a group header style down the composition; when nothing is provided, all its values are
 * unset.
 */
package com.quanerex.android.andes.components.menu.groupheader

import androidx.compose.runtime.compositionLocalOf

internal object GroupHeaderLocals {

    val LocalGroupHeader = compositionLocalOf { AndesGroupHeaderStyle() }
}
