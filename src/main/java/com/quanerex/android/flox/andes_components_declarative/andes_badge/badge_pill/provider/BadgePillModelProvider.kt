/*
 * Public contract that builds the badge pill's non-null config from within composition.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_badge.badge_pill.provider

import androidx.compose.runtime.Composable
import com.quanerex.android.flox.andes_components_declarative.andes_badge.badge_pill.model.AndesBadgePillConfig

interface BadgePillModelProvider {
    @Composable
    fun provide(): AndesBadgePillConfig
}
