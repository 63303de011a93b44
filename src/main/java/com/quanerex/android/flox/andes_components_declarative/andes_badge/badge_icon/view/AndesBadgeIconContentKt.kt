/*
 * Renders an Andes badge icon from the config that the provider builds on each composition. It
 * picks one of two AndesBadgeIcon calls depending on whether the config holds an icon lambda.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_badge.badge_icon.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.quanerex.android.andes.components.badge.AndesBadgeIcon
import com.quanerex.android.flox.andes_components_declarative.andes_badge.badge_icon.provider.BadgeIconModelProvider

@Composable
internal fun AndesBadgeIconContent(
    modifier: Modifier = Modifier,
    provider: BadgeIconModelProvider
){
    val config = provider.provide()
    // The icon branch passes no content description, so contentDescription reaches the badge only
    // when the icon is null.
    config.icon?.let { iconContent ->
        AndesBadgeIcon(
            hierarchy =  config.hierarchy,
            color = config.color,
            icon = iconContent,
            modifier = modifier,
            size = config.size
        )
    } ?: AndesBadgeIcon(
        hierarchy =  config.hierarchy,
        color = config.color,
        contentDescription = config.contentDescription,
        modifier = modifier,
        size = config.size
    )
}
