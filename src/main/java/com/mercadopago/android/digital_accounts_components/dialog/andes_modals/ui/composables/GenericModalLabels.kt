/*
 * Draws a modal's labels as a vertical stack of rows, each showing an optional image followed by
 * one line of text built from the label's markdown. The labels config sets the space above and
 * below the stack, and the theme gap is used wherever a margin is not given. Each label's own
 * config chooses its text alignment.
 */
package com.mercadopago.android.digital_accounts_components.dialog.andes_modals.ui.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.quanerex.android.andes.components.text.AndesText
import com.quanerex.android.andes.components.theme.AndesTheme
import com.quanerex.android.everest_canvas.compose.CanvasImage
import com.mercadopago.android.digital_accounts_components.dialog.extensions.toSpannedFromMarkdown
import com.mercadopago.android.digital_accounts_components.dialog.model.ModalConfiguration

@Composable
fun GenericModalLabels(
    labels: List<ModalConfiguration.Label>?,
    labelsConfig: ModalConfiguration.ConfigLabels?
) {
    // Because of this early return, a null or empty list draws nothing, not even an empty column
    // with its top and bottom margins.
    if (labels.isNullOrEmpty()) return

    Column(
        verticalArrangement = Arrangement.Top,
        modifier = Modifier.fillMaxWidth()
            .padding(
                top = labelsConfig?.marginTop?.dp ?: AndesTheme.spacing.scale.gap,
                bottom = labelsConfig?.marginBottom?.dp ?: AndesTheme.spacing.scale.gap
            )
    ) {
        labels.forEach { label ->
            Row(verticalAlignment = Alignment.CenterVertically) {
                // A label with no asset gets a text-only row, with no leading gap.
                label.asset?.let { asset ->
                    Box(
                        modifier = Modifier.padding(end = AndesTheme.spacing.scale.gap)
                            // The configured size is truncated to whole dp.
                            .size(asset.size?.toInt()?.dp ?: AndesTheme.sizes.flagged.icon)
                    ) {
                        // FillWidth scales the image to the width of the sized box, which
                        // fillMaxSize makes it cover.
                        CanvasImage(
                            source = asset.name.orEmpty(),
                            contentScale = ContentScale.FillWidth,
                            modifier = Modifier.fillMaxSize()
                        )
                    }
                }
                // toString keeps only the characters of the converted markdown, so AndesText
                // receives plain text. A null label text is converted as an empty string.
                AndesText(
                    text = (label.text ?: "").toSpannedFromMarkdown().toString(),
                    textAlign = when (label.config?.alignment) {
                        ModalConfiguration.Config.Alignment.LEFT -> TextAlign.Start
                        ModalConfiguration.Config.Alignment.RIGHT -> TextAlign.End
                        ModalConfiguration.Config.Alignment.CENTER -> TextAlign.Center
                        // Start is used when the label has no config or no alignment, which is the
                        // same result as LEFT.
                        null -> TextAlign.Start
                    },
                    modifier = Modifier.fillMaxWidth()
                        .padding(horizontal = 0.dp, vertical = 0.dp)
                )
            }
        }
    }
}
