/*
 * Renders the optional footer of a generic modal as a column: first an evenly spaced row of canvas
 * images when assets exist, then a clickable label, then a clickable link. Both text items send
 * their action string, which may be null, to the one onTextLinkClick callback, so the caller
 * decides what each action does. Each text goes through toSpannedFromMarkdown and then toString
 * before display. Margins and alignment come from each item's optional config, falling back to
 * theme state spacing and centered text.
 */
package com.mercadopago.android.digital_accounts_components.dialog.andes_modals.ui.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp

import com.quanerex.android.andes.components.text.AndesText
import com.quanerex.android.andes.components.text.AndesTextStyle
import com.quanerex.android.andes.components.textlink.AndesTextlink
import com.quanerex.android.andes.components.textlink.TextlinkDecorationConfig
import com.quanerex.android.andes.components.textlink.TextlinkSize
import com.quanerex.android.andes.components.textlink.TextlinkStyle
import com.quanerex.android.andes.components.theme.AndesTheme
import com.quanerex.android.everest_canvas.compose.CanvasImage
import com.mercadopago.android.digital_accounts_components.dialog.extensions.toSpannedFromMarkdown
import com.mercadopago.android.digital_accounts_components.dialog.model.ModalConfiguration

@Composable
internal fun GenericModalFooter(
    footer: ModalConfiguration.Footer?,
    onTextLinkClick: (String?) -> Unit,
) {
    // A null footer renders nothing at all, not even the column's top block gap.
    if (footer == null) return

    Column(
        modifier = Modifier.padding(top = AndesTheme.spacing.dimens.blockGap),
        verticalArrangement = Arrangement.Top,
    ) {
        // A null or empty asset list skips the row, so neither its fixed row height nor its bottom
        // gap is reserved.
        if (footer.assets?.isNotEmpty() == true) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(AndesTheme.sizes.assets.rowHeight)
                    .padding(bottom = AndesTheme.spacing.dimens.blockGap),
                horizontalArrangement = Arrangement.SpaceEvenly,
            ) {
                for (asset in footer.assets) {
                    // Equal weights split the row width evenly, so three assets each get a third,
                    // with the image centered and scaled to fit inside its share.
                    Box(
                        modifier = Modifier.weight(1f),
                        contentAlignment = Alignment.Center
                    ) {
                        // An asset without a name is passed an empty picture key instead of being
                        // skipped.
                        CanvasImage(
                            pictureKey = asset.name.orEmpty(),
                            contentScale = ContentScale.Fit,
                        )
                    }
                }
            }
        }
        // The label uses the small textlink size and forces black text, while the link below keeps
        // the default size and color. Clicking it forwards label.action unchanged, even when it is
        // null.
        footer.label?.let { label ->
            AndesTextlink(
                onClick = {
                    onTextLinkClick(label.action)
                },
                size = TextlinkSize.small,
                inverted = false,
                style = TextlinkStyle(
                    decoration = TextlinkDecorationConfig(textDecoration = TextDecoration.None),
                ),
            ) {
                // Each margin is resolved on its own: marginTop 8 with no marginBottom gives 8.dp
                // on top and the theme state spacing below.
                AndesText(
                    text = label.text.orEmpty().toSpannedFromMarkdown().toString(),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = label.config?.marginTop?.dp ?: AndesTheme.spacing.dimens.state, bottom = label.config?.marginBottom?.dp ?: AndesTheme.spacing.dimens.state),
                    style = AndesTextStyle(color = Color.Black),
                    textAlign = when (label.config?.alignment) {
                        ModalConfiguration.Config.Alignment.LEFT -> TextAlign.Start
                        ModalConfiguration.Config.Alignment.RIGHT -> TextAlign.End
                        ModalConfiguration.Config.Alignment.CENTER -> TextAlign.Center
                        // Without a configured alignment the text is centered
                        null -> TextAlign.Center
                    },
                )
            }
        }
        // Rendered after the label, and only when a link is present; its action goes to the same
        // callback as the label's, so both need distinct action values if the caller must tell
        // them apart.
        footer.link?.let { link ->
            AndesTextlink(
                onClick = {
                    onTextLinkClick(link.action)
                },
                inverted = false,
                style = TextlinkStyle(
                    decoration = TextlinkDecorationConfig(textDecoration = TextDecoration.None),
                ),
            ) {
                // Margin and alignment fall back exactly as for the label, so an unset config
                // yields centered text with theme state spacing on both sides.
                AndesText(
                    text = link.text.orEmpty().toSpannedFromMarkdown().toString(),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = link.config?.marginTop?.dp ?: AndesTheme.spacing.dimens.state, bottom = link.config?.marginBottom?.dp ?: AndesTheme.spacing.dimens.state),
                    textAlign = when (link.config?.alignment) {
                        ModalConfiguration.Config.Alignment.LEFT -> TextAlign.Start
                        ModalConfiguration.Config.Alignment.RIGHT -> TextAlign.End
                        ModalConfiguration.Config.Alignment.CENTER -> TextAlign.Center
                        // Without a configured alignment the text is centered
                        null -> TextAlign.Center
                    },
                )
            }
        }
    }
}
