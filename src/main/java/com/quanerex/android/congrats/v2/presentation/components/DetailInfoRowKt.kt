/*
 * Lays out a feedback-screen detail row: an optional 32-size thumbnail beside a column holding an
 * optional overline, a required description, an optional detail line and an optional text link.
 * Both children report their measured pixel heights into remembered state through onSizeChanged. A
 * derived policy compares those heights and sets the row's vertical alignment and the column's
 * vertical arrangement. Tapping the link turns the link model into a FeedbackScreenEvent and sends
 * it through the local event dispatcher.
 */
package com.quanerex.android.congrats.v2.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp

import com.quanerex.android.congrats.v2.model.row.DetailInfoRowModel
import com.quanerex.android.congrats.v2.model.row.ThumbnailType
import com.quanerex.android.congrats.v2.viewmodel.FeedbackScreenEvent
import com.quanerex.android.mp3.common.architecture.getLocalEventDispatcher
import com.quanerex.android.mp3.components.cross.FujiColorToken
import com.quanerex.android.mp3.components.cross.FujiTypographyToken
import com.quanerex.android.mp3.components.image.FujiImageSource
import com.quanerex.android.mp3.components.text.FujiText
import com.quanerex.android.mp3.components.text.FujiTextProperties
import com.quanerex.android.mp3.components.textlink.FujiTextLink
import com.quanerex.android.mp3.components.textlink.FujiTextLinkProperties
import com.quanerex.android.mp3.components.thumbnail.FujiThumbnail
import com.quanerex.android.mp3.components.thumbnail.FujiThumbnailContent
import com.quanerex.android.mp3.components.thumbnail.FujiThumbnailProperties
import com.quanerex.android.mp3.components.thumbnail.FujiThumbnailSize

/**
 * Horizontal gap between the thumbnail and the text column, applied through Arrangement.spacedBy.
 */
val RowSpacing = 12.dp

@Composable
fun DetailInfoRow(detailInfoRowModel: DetailInfoRowModel, modifier: Modifier = Modifier) {
    // Only the link's onClick uses the dispatcher; it is typed to FeedbackScreenEvent.
    val dispatchEvent = getLocalEventDispatcher<FeedbackScreenEvent>()
    // Captured here because toEvent needs a Context and the click lambda runs outside composition.
    val context = LocalContext.current

    // Both heights start at 0, so the first frame is composed before any measurement. Each
    // onSizeChanged write then triggers recomposition with the real values.
    var thumbnailHeightPx by remember { mutableStateOf(0) }
    var contentHeightPx by remember { mutableStateOf(0) }
    // Picks the row and column alignment from the measured heights of the text column and the thumbnail.
    val policy by remember {
        derivedStateOf {
            // With text 120px and thumbnail 96px the policy is TOP; at 96 versus 96, or 0 versus 0
            // on the first frame, it is CENTER. With no thumbnail ever shown, thumbnailHeightPx
            // stays 0, so any measured text gives TOP.
            if (contentHeightPx > thumbnailHeightPx) AlignmentConfig.TOP else AlignmentConfig.CENTER
        }
    }

    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(RowSpacing),
        verticalAlignment = policy.rowAlignment
    ) {
        // When thumbnail is null, no thumbnail is drawn and thumbnailHeightPx keeps whatever value
        // it last held.
        detailInfoRowModel.thumbnail?.let {
            // The same value string is read as a remote image source, a custom icon, or literal
            // text, depending on the type. The when has a branch for each of the three
            // ThumbnailType cases.
            val thumbnailContent = when (it.type) {
                ThumbnailType.IMAGE -> FujiThumbnailContent.Image(FujiImageSource.Remote(it.value))
                ThumbnailType.ICON -> FujiThumbnailContent.Icon(FujiImageSource.Icon.Custom(it.value))
                ThumbnailType.TEXT -> FujiThumbnailContent.Text(it.value)
            }
            FujiThumbnail.Simple(
                properties = FujiThumbnailProperties.Simple(
                    content = thumbnailContent,
                    size = FujiThumbnailSize.SIZE_32
                ),
                modifier = Modifier.onSizeChanged { size -> thumbnailHeightPx = size.height }
            )
        }

        // As the last child of the Row, fillMaxWidth takes the width left after the thumbnail and
        // the spacing.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .onSizeChanged { size -> contentHeightPx = size.height },
            verticalArrangement = policy.columnArrangement,
            horizontalAlignment = Alignment.Start
        ) {
            // The overline is skipped when null, so the description becomes the column's first
            // line.
            detailInfoRowModel.overline?.let {
                FujiText(
                    properties = FujiTextProperties(
                        text = it,
                        style = FujiTypographyToken.BODY_MEDIUM_DEFAULT,
                        color = FujiColorToken.TEXT_SECONDARY
                    ),
                    modifier = Modifier.fillMaxWidth()
                )
            }
            // The description is the only text rendered in every case.
            FujiText(
                properties = FujiTextProperties(
                    text = detailInfoRowModel.description,
                    style = FujiTypographyToken.BODY_LARGE_DEFAULT,
                    color = FujiColorToken.TEXT_PRIMARY
                ),
                modifier = Modifier.fillMaxWidth()
            )
            detailInfoRowModel.detail?.let {
                FujiText(
                    properties = FujiTextProperties(
                        text = it,
                        style = FujiTypographyToken.BODY_LARGE_DEFAULT,
                        color = FujiColorToken.TEXT_SECONDARY
                    ),
                    modifier = Modifier.fillMaxWidth()
                )
            }
            // The event is built at click time from the current link model and context, not during
            // composition.
            detailInfoRowModel.link?.let {
                FujiTextLink(
                    FujiTextLinkProperties(
                        text = it.label,
                        onClick = { dispatchEvent(it.toEvent(context)) }
                    )
                )
            }
        }
    }
}
