/*
 * Asks the provider for its config during each composition and hands the text and tooltip slots
 * directly to AndesLabel, along with the caller's modifier.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_label.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.quanerex.android.andes.components.label.AndesLabel
import com.quanerex.android.flox.andes_components_declarative.andes_label.provider.AndesLabelProvider

@Composable
fun AndesLabelContent(
    modifier: Modifier = Modifier,
    provider: AndesLabelProvider
) {
    val config = provider.provide()
    AndesLabel(
        modifier = modifier,
        content = config.text,
        tooltip = config.tooltip
    )
}
