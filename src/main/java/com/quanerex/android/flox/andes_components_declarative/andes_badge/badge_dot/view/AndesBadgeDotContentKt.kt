/*
 * Renders an Andes badge dot by taking a model from a provider and passing on its hierarchy, color
 * and content description.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_badge.badge_dot.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.quanerex.android.andes.components.badge.AndesBadgeDot
import com.quanerex.android.flox.andes_components_declarative.andes_badge.badge_dot.provider.BadgeDotModelProvider

@Composable
internal fun AndesBadgeDotContent(modifier: Modifier = Modifier, provider: BadgeDotModelProvider) {
    // The provider is called again on each recomposition, because nothing here remembers its
    // result.
    val model = provider.provide()
    AndesBadgeDot(
        modifier = modifier,
        hierarchy = model.hierarchy,
        color = model.color,
        contentDescription = model.contentDescription,
    )
}
