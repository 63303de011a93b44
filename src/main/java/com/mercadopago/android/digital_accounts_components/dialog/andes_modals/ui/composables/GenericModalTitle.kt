/*
 * Renders a modal title from markdown text using the theme's title typography. The configuration
 * can set alignment, top and bottom margins and a weight override; any missing setting falls back
 * to Start alignment or the theme's state spacing.
 */
package com.mercadopago.android.digital_accounts_components.dialog.andes_modals.ui.composables

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.quanerex.android.andes.components.text.AndesText
import com.quanerex.android.andes.components.theme.AndesTheme
import com.mercadopago.android.digital_accounts_components.dialog.extensions.toSpannedFromMarkdown
import com.mercadopago.android.digital_accounts_components.dialog.model.ModalConfiguration

@Composable
fun GenericModalTitle(title: ModalConfiguration.Title?) {
    // A null title renders nothing, so no margins are reserved.
    if (title == null) return

    // Null text becomes an empty string. Only the REGULAR style sets an explicit weight; for any
    // other style, or none, the null weight keeps the typography's own weight. Margins are read as
    // dp, and a missing margin falls back to the state spacing.
    AndesText(
        text = (title.text ?: "").toSpannedFromMarkdown().toString(),
        style = AndesTheme.typography.flagged.title.state,
        fontWeight = if (title.config?.style == ModalConfiguration.Config.Style.REGULAR) FontWeight.Black else null,
        textAlign = when (title.config?.alignment) {
            ModalConfiguration.Config.Alignment.LEFT -> TextAlign.Start
            ModalConfiguration.Config.Alignment.RIGHT -> TextAlign.End
            ModalConfiguration.Config.Alignment.CENTER -> TextAlign.Center
            // A missing config or alignment falls back to Start, the same result as LEFT.
            null -> TextAlign.Start
        },
        modifier = Modifier.fillMaxWidth()
            .padding(
                top = title.config?.marginTop?.dp ?: AndesTheme.spacing.scale.state,
                bottom = title.config?.marginBottom?.dp ?: AndesTheme.spacing.scale.state
            )
    )
}
