/*
 * Renders an Andes badge pill from the configuration a BadgePillModelProvider supplies, passing
 * the caller's modifier straight through.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_badge.badge_pill.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.quanerex.android.andes.components.badge.AndesBadgePill
import com.quanerex.android.flox.andes_components_declarative.andes_badge.badge_pill.provider.BadgePillModelProvider

@Composable
fun AndesBadgePillContent(
    modifier: Modifier = Modifier,
    provider:BadgePillModelProvider,
) {
    // provide() runs on every composition, so the badge shows whatever the provider returns at
    // that moment.
    val badgePillConfig = provider.provide()

    // The configuration's leadingIcon fills the component's icon slot, while trailingIcon keeps
    // its own slot.
    AndesBadgePill(
        modifier = modifier,
        hierarchy = badgePillConfig.hierarchy,
        color = badgePillConfig.color,
        size = badgePillConfig.size,
        icon = badgePillConfig.leadingIcon,
        trailingIcon = badgePillConfig.trailingIcon,
        text = badgePillConfig.text,
    )
}
