/*
 * Holds a composition local that supplies an optional BadgePillStyle, null when nothing is
 * provided.
 */
package com.quanerex.android.andes.components.badge

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf

internal object BadgeStyleLocals {

    val localPillStyle: ProvidableCompositionLocal<BadgePillStyle?> = compositionLocalOf { null }
}
