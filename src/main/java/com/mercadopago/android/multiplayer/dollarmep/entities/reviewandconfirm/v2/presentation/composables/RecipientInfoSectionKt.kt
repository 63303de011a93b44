/*
 * Shows the recipient of a transfer as a vertical stack of up to four parts: a large thumbnail, a
 * title, a subtitle and a bank line. Each part is read from the card's collector and is drawn only
 * when that value is non-null, so a null card or collector leaves an empty Column. A private
 * preview renders the section for each card from a preview provider.
 */
package com.mercadopago.android.multiplayer.dollarmep.entities.reviewandconfirm.v2.presentation.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import com.quanerex.android.andes.components.text.AndesText
import com.quanerex.android.andes.components.theme.AndesTheme
import com.quanerex.android.andes.components.thumbnail.AndesThumbnail
import com.quanerex.android.andes.components.thumbnail.AndesThumbnailSize
import com.quanerex.android.andes.components.thumbnail.AndesThumbnailContentType
import com.quanerex.android.andes_integrations.andesx.theme.GlobalTheme
import com.quanerex.android.everest_canvas.compose.CanvasImage
import com.mercadopago.android.multiplayer.dollarmep.dto.TransferCheckoutRyCResponse
import com.mercadopago.android.multiplayer.dollarmep.entities.reviewandconfirm.v2.presentation.preview.CollectorCardPreviewProvider

/**
 * The parts are independent, and each top padding spaces it from whatever sits above. For example,
 * with no icon the title starts 12dp from the top instead of after a 32dp gap and the thumbnail.
 */
@Composable
fun RecipientInfoSection(
    card: TransferCheckoutRyCResponse.CollectorCard?,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top
    ) {
        card?.collector?.icon?.let { icon ->
            AndesThumbnail(
                modifier = Modifier.padding(top = 32.dp),
                size = AndesThumbnailSize.large(),
                contentType = when (icon.type) {
                    "initials" -> AndesThumbnailContentType.Text
                    else -> AndesThumbnailContentType.Image
                },
                enabled = true,
                content = {
                    // Initials are rendered as text, anything else as an image
                    if (icon.type == "initials") {
                        AndesText(
                            text = icon.value ?: "",
                            style = AndesTheme.typography.flagged.large.semibold
                        )
                    } else {
                        CanvasImage(
                            source = icon.value ?: "",
                            contentScale = ContentScale.Fit
                        )
                    }
                }
            )
        }

        card?.collector?.title?.let { title ->
            AndesText(
                modifier = Modifier.padding(top = 12.dp),
                text = title,
                style = AndesTheme.typography.flagged.medium.semibold
            )
        }

        card?.collector?.subtitle?.let { subtitle ->
            AndesText(
                modifier = Modifier.padding(top = 6.dp),
                text = subtitle,
                style = AndesTheme.typography.body.small.semibold
            )
        }

        // The bank line uses the subtitle's style, with a tighter 2dp gap so the two read as one
        // block.
        card?.collector?.bank?.let { bank ->
            AndesText(
                modifier = Modifier.padding(top = 2.dp),
                text = bank,
                style = AndesTheme.typography.body.small.semibold
            )
        }
    }
}

/**
 * Compose draws one preview per card that CollectorCardPreviewProvider yields.
 */
@Preview(showBackground = true)
@Composable
private fun PreviewRecipientInfoSection(
    @PreviewParameter(provider = CollectorCardPreviewProvider::class) card: TransferCheckoutRyCResponse.CollectorCard
) {
    GlobalTheme {
        RecipientInfoSection(
            card = card,
            modifier = Modifier.padding(16.dp)
        )
    }
}
