/*
 * Renders one RowItem as a simple list row, placing its first two texts according to whether a
 * thumbnail source is present. With a thumbnail the row shows the image, a title and a
 * description; without one it shows a title and a subtitle.
 */
package com.quanerex.android.transfers_components.clipboard_ui.presentation.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import com.quanerex.android.mp3.components.image.FujiImageSource
import com.quanerex.android.mp3.components.listrow.FujiListRow
import com.quanerex.android.mp3.components.listrow.FujiListRowProperties
import com.quanerex.android.mp3.components.listrow.simple.FujiListRowSimpleLeftColumn
import com.quanerex.android.mp3.components.thumbnail.FujiThumbnailContent
import com.quanerex.android.transfers_components.clipboard_core.domain.models.RowItem

/**
 * Description: Composable that displays a row item in the clipboard UI, including thumbnail, title, and subtitle.
 * @param rowItem The RowItem to display.
 */
@Composable
fun ClipboardRow(rowItem: RowItem) {
    // The thumbnail source is read once and decides every branch below, so title, left column,
    // subtitle and description stay consistent.
    val thumbnailSource = rowItem.thumbnail?.sourceValue
    FujiListRow.Simple(
        modifier = Modifier.semantics(mergeDescendants = true) {
            testTag = TestTags.CLIPBOARD_ROW
        },
        properties =
        FujiListRowProperties.Simple(
            title =
            if (thumbnailSource == null) {
                // Without a thumbnail the order flips: texts ["A", "B"] give title "B" and
                // subtitle "A", and a missing second text yields an empty title.
                rowItem.texts
                    ?.getOrNull(1)
                    ?.text
                    .orEmpty()
            } else {
                // With a thumbnail, texts ["A", "B"] give title "A" and description "B".
                rowItem.texts
                    ?.firstOrNull()
                    ?.text
                    .orEmpty()
            },
            leftColumn =
            thumbnailSource?.let {
                FujiListRowSimpleLeftColumn.Thumbnail(thumbnail = FujiThumbnailContent.Image(image = FujiImageSource.Remote(thumbnailSource)))
            },
            subtitle =
            if (thumbnailSource == null) {
                rowItem.texts
                    ?.firstOrNull()
                    ?.text
            } else {
                // The first text already serves as the title here, so no subtitle is shown.
                null
            },
            description = if (thumbnailSource != null) rowItem.texts?.getOrNull(1)?.text else null,
        ),
    )
}
