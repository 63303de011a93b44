/*
 * Renders an icon from the configuration its provider returns, passing vector, description, size
 * and tint to AndesIcon together with the caller's modifier.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_icon.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.quanerex.android.andes.components.icon.AndesIcon
import com.quanerex.android.flox.andes_components_declarative.andes_icon.provider.AndesIconProvider

@Composable
fun AndesIconContent(modifier: Modifier = Modifier, provider: AndesIconProvider) {
    // The provider is asked afresh on every recomposition, since its result is not remembered
    // here.
    val config = provider.provide()
    val imageVector = config.imageVector
    // Nothing is drawn when the provider resolves no icon
    if (imageVector != null) {
        AndesIcon(
            icon = imageVector,
            contentDescription = config.contentDescription,
            modifier = modifier,
            size = config.size,
            color = config.tint,
        )
    }
}
