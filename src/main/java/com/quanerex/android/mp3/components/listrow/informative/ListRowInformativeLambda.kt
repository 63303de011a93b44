/*
 * Stacks a fixed set of informative list rows in one column, each built from a
 * FujiListRowProperties.Informative value that turns on a different mix of options. The function
 * takes no parameters and keeps no state, so every recomposition draws the same rows with the same
 * literal text. The rows run from a bare title to one that sets title, description, header, badge
 * and both side columns. The order of the calls only fixes the top-to-bottom order on screen.
 */
package com.quanerex.android.mp3.components.listrow.informative

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import com.quanerex.android.mp3.components.badge.FujiBadgeFeedbackStyle
import com.quanerex.android.mp3.components.image.FujiImageSource
import com.quanerex.android.mp3.components.listrow.FujiListRow
import com.quanerex.android.mp3.components.listrow.FujiListRowProperties
import com.quanerex.android.mp3.components.thumbnail.FujiThumbnailContent

@Composable
fun ListRowInformativeLambda() {
    // Top arrangement with start alignment packs the rows from the top-left and adds no spacing
    // between them, so any gaps come from the rows themselves.
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {

        // Only the title is passed, so every other property keeps the default declared on
        // FujiListRowProperties.Informative.
        FujiListRow.Informative(
            FujiListRowProperties.Informative(
                title = "Only Title",
            )
        )

        // Sets only a left column; the right column stays at its default.
        FujiListRow.Informative(
            FujiListRowProperties.Informative(
                title = "Thumbnail + title",
                leftColumn = FujiListRowInformativeLeftColumn.Thumbnail(
                    content = FujiThumbnailContent.Text("AB"),
                )
            )
        )

        // Mirrors the row above with right-side text and no left column given.
        FujiListRow.Informative(
            FujiListRowProperties.Informative(
                title = "Title + text",
                rightColumn = FujiListRowInformativeRightColumn.Text("Value"),
            )
        )

        // First row to set size explicitly; rows that omit size use the properties default.
        FujiListRow.Informative(
            FujiListRowProperties.Informative(
                title = "Small - Thumbnail + Text",
                size = FujiListRowInformativeSize.SMALL,
                leftColumn = FujiListRowInformativeLeftColumn.Thumbnail(
                    content = FujiThumbnailContent.Text("AB")
                ),
                rightColumn = FujiListRowInformativeRightColumn.Text("Value"),
            )
        )

        // An Icon left column takes an image source directly, while Thumbnail wraps its content in
        // FujiThumbnailContent. In "$1,234" the dollar sign is followed by a digit, so Kotlin
        // keeps it as literal text, not a string template.
        FujiListRow.Informative(
            FujiListRowProperties.Informative(
                title = "Medium - Icon + Text",
                size = FujiListRowInformativeSize.MEDIUM,
                leftColumn = FujiListRowInformativeLeftColumn.Icon(
                    content = FujiImageSource.Icon.PlaceholderImage()
                ),
                rightColumn = FujiListRowInformativeRightColumn.Text("$1,234"),
            )
        )

        // The thumbnail holds an image through FujiThumbnailContent.Image instead of text, and the
        // right column is an icon.
        FujiListRow.Informative(
            FujiListRowProperties.Informative(
                title = "Small - Thumbnail + Icon",
                size = FujiListRowInformativeSize.SMALL,
                leftColumn = FujiListRowInformativeLeftColumn.Thumbnail(
                    content = FujiThumbnailContent.Image(
                        FujiImageSource.Icon.PlaceholderImage()
                    )
                ),
                rightColumn = FujiListRowInformativeRightColumn.Icon(
                    icon = FujiImageSource.Icon.ArrowRight()
                ),
            )
        )

        // The + joins three literals into one long title string; size is not passed, so the row
        // uses the default.
        FujiListRow.Informative(
            FujiListRowProperties.Informative(
                title = "Sin padding horizontal " +
                        "Sin padding horizontal " +
                        "Sin padding horizontal",
                leftColumn = FujiListRowInformativeLeftColumn.Thumbnail(
                    content = FujiThumbnailContent.Text("NO")
                ),
                rightColumn = FujiListRowInformativeRightColumn.Text("Sin padding"),
            )
        )

        // Sets every optional text field together, with a Pill badge carrying its own text.
        FujiListRow.Informative(
            properties = FujiListRowProperties.Informative(
                title = "This is a triple line text example for modal lists with all features",
                description = "Description text below the title",
                header = "Header text",
                badge = FujiListRowInformativeBadge.Pill(text = "Badge"),
                leftColumn = FujiListRowInformativeLeftColumn.Thumbnail(
                    content = FujiThumbnailContent.Image(FujiImageSource.Icon.PlaceholderImage()),
                ),
                rightColumn = FujiListRowInformativeRightColumn.Icon(
                    icon = FujiImageSource.Icon.ArrowRight()
                ),
            )
        )

        // Has a header but no description or badge; the masked card number is plain right-column
        // text.
        FujiListRow.Informative(
            properties = FujiListRowProperties.Informative(
                title = "With header only",
                header = "Payment method",
                leftColumn = FujiListRowInformativeLeftColumn.Icon(
                    content = FujiImageSource.Icon.PlaceholderImage(),
                ),
                rightColumn = FujiListRowInformativeRightColumn.Text("Visa ****1234"),
            )
        )

        // An Icon badge takes a feedback color instead of text, and no right column is given.
        FujiListRow.Informative(
            properties = FujiListRowProperties.Informative(
                title = "With badge icon",
                badge = FujiListRowInformativeBadge.Icon(
                    color = FujiBadgeFeedbackStyle.Positive()
                ),
                description = "Transaction completed successfully",
                leftColumn = FujiListRowInformativeLeftColumn.Thumbnail(
                    content = FujiThumbnailContent.Text("TX"),
                ),
            )
        )
    }
}
