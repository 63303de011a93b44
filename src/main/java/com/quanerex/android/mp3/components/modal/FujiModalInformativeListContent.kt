/*
 * Shows a modal whose body is a list of informative rows instead of text, passed as a one-element
 * pages list. It has primary and secondary buttons and an empty dismiss handler.
 */
package com.quanerex.android.mp3.components.modal

import androidx.compose.runtime.Composable
import com.quanerex.android.mp3.components.image.FujiImageSource
import com.quanerex.android.mp3.components.listrow.FujiListRowProperties
import com.quanerex.android.mp3.components.listrow.informative.FujiListRowInformativeLeftColumn

/**
 * Fuji modal example with list.
 */
@Composable
internal fun FujiModalInformativeListContent() {
    // Only one page is supplied, so the list content is set through pages rather than through a
    // contentType on the properties.
    val pages = listOf(
        FujiModalPage(
            title = "Modal with Informative List",
            contentType = FujiModalPageContentType.List(
                FujiListRowProperties.Informative(
                    title = "First row (required) " +
                        "- Double line text example for modal lists",
                    leftColumn = FujiListRowInformativeLeftColumn.Icon(
                        FujiImageSource.Icon.Close()
                    )
                ),
                FujiListRowProperties.Informative(
                    title = "Second row (optional) " +
                        "- Another double line example",
                    leftColumn = FujiListRowInformativeLeftColumn.Icon(
                        FujiImageSource.Icon.Close()
                    )
                ),
                FujiListRowProperties.Informative(
                    title = "Third row (optional) " +
                        "- Single line example",
                    leftColumn = FujiListRowInformativeLeftColumn.Icon(
                        FujiImageSource.Icon.Close()
                    )
                )
            )
        )
    )
    // Title and contentType are omitted at this level, because the single page already supplies
    // them.
    FujiModal(
        FujiModalProperties(
            buttonPrimary = FujiModalButton(
                text = "Primary Action",
                onClick = {}
            ),
            buttonSecondary = FujiModalButton(
                text = "Secondary Action",
                onClick = {}
            ),
            onDismissRequest = {},
            pages = pages
        )
    )
}
