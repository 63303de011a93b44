/*
 * Bundles the typed settings needed to draw an Andes badge icon.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_badge.badge_icon.model

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import com.quanerex.android.andes.components.badge.AndesBadgeColor
import com.quanerex.android.andes.components.badge.AndesBadgeHierarchy
import com.quanerex.android.andes.components.badge.AndesBadgeIconSize

/**
 * The icon slot is an optional composable lambda run in a BoxScope, and both it and
 * contentDescription may be null.
 */
data class AndesBadgeIconConfig(
    val hierarchy: AndesBadgeHierarchy,
    val color: AndesBadgeColor,
    val size: AndesBadgeIconSize,
    val icon: (@Composable BoxScope.() -> Unit)?,
    val contentDescription: String?,
)
