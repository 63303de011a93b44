/*
 * Provides the tooltip style down the tree; null unless something provides one.
 */
package com.quanerex.android.andes.components.tooltip

import androidx.compose.runtime.compositionLocalOf

internal val LocalTooltipStyle = compositionLocalOf<AndesTooltipStyle?> { null }
