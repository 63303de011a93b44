/*
 * Provides the group style; readers without a provider get an all-unspecified style.
 */
package com.quanerex.android.andes.components.boxselector

import androidx.compose.runtime.compositionLocalOf

internal val LocalBoxSelectorGroupStyle = compositionLocalOf { AndesBoxSelectorGroupStyle() }
