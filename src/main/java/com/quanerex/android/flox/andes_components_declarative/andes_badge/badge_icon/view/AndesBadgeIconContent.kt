package com.quanerex.android.flox.andes_components_declarative.andes_badge.badge_icon.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.quanerex.android.andes.components.badge.AndesBadgeIcon
import com.quanerex.android.flox.andes_components_declarative.andes_badge.badge_icon.model.AndesBadgeIconConfig
import com.quanerex.android.flox.andes_components_declarative.andes_badge.badge_icon.provider.AndesBadgeIconContentProvider

/**
 * Shows an Andes badge icon: with the icon brick when the configuration has one, else the plain badge.
 *
 * @param modifier modifier applied to the badge.
 * @param provider source of the badge configuration.
 */
@Composable
fun AndesBadgeIconContent(
    modifier: Modifier = Modifier,
    provider: AndesBadgeIconContentProvider
) {
    // Read again on every recomposition, so changed brick data is shown without extra state.
    val config = provider.provide()

    // Only the plain badge receives contentDescription. With an icon, the description is not
    // passed on.
    config.icon?.let {
        AndesBadgeIcon(
            modifier = modifier,
            hierarchy = config.hierarchy,
            color = config.color,
            size = config.size,
            icon = it
        )
    } ?: run {
        AndesBadgeIcon(
            modifier = modifier,
            hierarchy = config.hierarchy,
            color = config.color,
            size = config.size,
            contentDescription = config.contentDescription
        )
    }
}
