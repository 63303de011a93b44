/*
 * Internal contract, visible only within this module, that builds the badge dot's non-null config
 * during composition.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_badge.badge_dot.provider

import androidx.compose.runtime.Composable
import com.quanerex.android.flox.andes_components_declarative.andes_badge.badge_dot.model.AndesBadgeDotConfig

internal interface BadgeDotModelProvider {
    @Composable
    fun provide(): AndesBadgeDotConfig
}
