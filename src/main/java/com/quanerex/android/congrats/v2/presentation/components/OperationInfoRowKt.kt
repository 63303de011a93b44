/*
 * Composes one horizontal row with a thumbnail on the left and a text column on the right. The
 * thumbnail's content is picked from the variant of the model's placeholder. The column shows the
 * title and then, only when present, the subtitle. The caller's modifier applies to the outer row,
 * and no state is held here beyond what the model supplies.
 */
package com.quanerex.android.congrats.v2.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.quanerex.android.ccapsdui.model.thumbnail.Thumbnail
import com.quanerex.android.congrats.model.row.operationinfo.OperationInfoRow
import com.quanerex.android.mp3.components.cross.FujiColorToken
import com.quanerex.android.mp3.components.cross.FujiTypographyToken
import com.quanerex.android.mp3.components.image.FujiImageSource
import com.quanerex.android.mp3.components.text.FujiText
import com.quanerex.android.mp3.components.text.FujiTextProperties
import com.quanerex.android.mp3.components.thumbnail.FujiThumbnail
import com.quanerex.android.mp3.components.thumbnail.FujiThumbnailContent
import com.quanerex.android.mp3.components.thumbnail.FujiThumbnailProperties
import com.quanerex.android.mp3.components.thumbnail.FujiThumbnailSize

/**
 * Renders an [OperationInfoRow] UI model using Fuji components.
 *
 * It displays:
 * - A simple thumbnail (32dp)
 * - A title (primary text)
 * - An optional subtitle (secondary text)
 */
@Composable
fun OperationInfoRow(
    operationInfo: OperationInfoRow,
    modifier: Modifier = Modifier
) {
    // Top alignment keeps the thumbnail level with the title when a subtitle adds a second line,
    // and the 12dp gap separates the thumbnail from the text.
    Row(
        modifier = modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.Top
    ) {
        // Icon assets become custom icon sources, Image assets are passed as remote URLs, and Text
        // placeholders pass their text. Because this when is an expression, it must cover every
        // placeholder type, so a new type needs its own branch here.
        FujiThumbnail.Simple(
            properties = FujiThumbnailProperties.Simple(
                content = when (val thumbnail = operationInfo.thumbnail.placeholder) {
                    is Thumbnail.Placeholder.Icon -> FujiThumbnailContent.Icon(
                        source = FujiImageSource.Icon.Custom(thumbnail.asset)
                    )

                    is Thumbnail.Placeholder.Image -> FujiThumbnailContent.Image(
                        source = FujiImageSource.Remote(url = thumbnail.asset)
                    )

                    is Thumbnail.Placeholder.Text -> FujiThumbnailContent.Text(
                        text = thumbnail.text
                    )
                },
                size = FujiThumbnailSize.SIZE_32
            )
        )

        // The weight gives the column all the width left after the thumbnail and gap, so long text
        // wraps instead of pushing the thumbnail off the row.
        Column(
            modifier = Modifier
                .weight(1f),
            verticalArrangement = Arrangement.spacedBy(2.dp)
        ) {
            // The title is always rendered and spans the column's full width.
            FujiText(
                properties = FujiTextProperties(
                    text = operationInfo.title,
                    style = FujiTypographyToken.BODY_LARGE_DEFAULT,
                    color = FujiColorToken.TEXT_PRIMARY
                ),
                modifier = Modifier.fillMaxWidth()
            )

            // A null subtitle renders nothing and leaves only the title. An empty string is not
            // null, so it still adds a text element and the 2dp spacing.
            operationInfo.subtitle?.let { subtitle ->
                FujiText(
                    properties = FujiTextProperties(
                        text = subtitle,
                        style = FujiTypographyToken.BODY_MEDIUM_DEFAULT,
                        color = FujiColorToken.TEXT_SECONDARY
                    ),
                    modifier = Modifier.fillMaxWidth()
                )
            }
        }
    }
}
